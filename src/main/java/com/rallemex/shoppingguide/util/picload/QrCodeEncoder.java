/*
 * Renders text into a fixed 400 by 400 pixel QR code bitmap with ZXing's writer, copying its
 * module matrix pixel by pixel.
 */
package com.rallemex.shoppingguide.util.picload;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public final class QrCodeEncoder {
    private static final int SIZE = 400;

    private QrCodeEncoder() {
    }

    /** A black-on-white QR code of the text, or null when it can't be encoded. */
    public static Bitmap encode(String text) {
        try {
            // The margin hint of 1 makes the blank border one module wide.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                    Collections.singletonMap(EncodeHintType.MARGIN, 1));
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Fills row by row: pixel (x, y) lands at index y * 400 + x, so (3, 2) lands
                    // at 803.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
