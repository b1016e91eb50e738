/*
 * Static helpers for the in-app views. They convert between pixels and dips through the SDK
 * context, measure an activity's visible window, and apply title or content text styling from
 * message fields. They also download an image on a shared single-thread executor, waiting at most
 * three seconds for it. downloadImage uses isFileValid to decide whether the downloaded path can
 * be decoded or counts as a failure.
 */
package com.mob.pushsdk.inapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.base.async.SafeTaskExecutor;
import com.mob.pushsdk.base.log.PushLogger;
import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.ResHelper;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class InAppViewUtils {

    /**
     * Single-threaded, so downloads run one at a time. A download still running after its caller's
     * 3-second wait delays the next queued one.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A path is valid only when it is non-empty, the file exists and it is longer than zero bytes.
     * Any error returns false.
     */
    public static boolean isFileValid(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                final File file = new File(path);
                final boolean exists = file.exists();
                final long length = file.length();
                if (exists && length > 0) {
                    return true;
                }
                PushLogger.getInstance().debug(",File:" + path + ",Ex:" + exists + ",len:" + length);
            } else {
                PushLogger.getInstance().debug(",File path Empty");
            }
        } catch (final Throwable t) {
            PushLogger.getInstance().debug(",checkE:" + t.getMessage());
            PushLogger.getInstance().error(t);
        }
        return false;
    }

    public static int pxToDip(int pxValue) {
        return ResHelper.pxToDip(MobSDK.getContext(), pxValue);
    }

    public static int getScreenWidth(Activity activity) {
        Rect rect = new Rect();
        // The visible display frame of the decor view leaves out areas covered by system
        // decorations such as the status bar.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.width();
    }

    public static int dipToPx(int dips) {
        return ResHelper.dipToPx(MobSDK.getContext(), dips);
    }

    public static int getScreenHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    public static void applyTextStyle(TextView textView, boolean isTitle, MobPushInAppMessage message) {
        try {
            // valueOf("END") resolves to TruncateAt.END, so overflowing text is cut at the end
            // with an ellipsis.
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            boolean isBold;
            if (isTitle) {
                isBold = message.isTitleBold();
            } else {
                isBold = message.isContentBold();
            }
            // Bold is only ever switched on; a false flag leaves the paint's current setting
            // alone.
            if (isBold) {
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
            }
            int textSize;
            if (isTitle) {
                textSize = message.getTitleSize();
            } else {
                textSize = message.getContentSize();
            }
            // The size is in the TextView's default unit, scaled pixels. A value of zero or less
            // keeps the existing size.
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            int align;
            if (isTitle) {
                align = message.getTitleAlign();
            } else {
                align = message.getContentAlign();
            }
            // 1: start, 2: center, 3: end
            int alignValue = -999;
            if (1 == align) {
                alignValue = Gravity.START;
            } else if (2 == align) {
                alignValue = Gravity.CENTER;
            } else if (3 == align) {
                alignValue = Gravity.END;
            }
            if (alignValue != -999) {
                textView.setGravity(alignValue);
            }
            // An inner try, so a malformed color string that parseColor rejects skips only the
            // color, keeping the styles already applied.
            try {
                String textColor;
                if (isTitle) {
                    textColor = message.getTitleColor();
                } else {
                    textColor = message.getContentColor();
                }
                if (!TextUtils.isEmpty(textColor)) {
                    int color = Color.parseColor(textColor);
                    textView.setTextColor(color);
                }
            } catch (Throwable t) {
                PushLogger.getInstance().trace(t);
            }
        } catch (Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }

    /**
     * 下载图片 限制链接请求时长3s
     *
     * @param url          图片连接
     * @param throwOnFail 下载失败是否抛异常
     * @return 下载的图片
     */
    public static Bitmap downloadImage(String url, boolean throwOnFail) throws Throwable {
        // A one-element array lets the anonymous task hand back the path. It starts as an empty
        // string, so a download that never finishes fails isFileValid.
        final String[] pathArray = new String[]{""};
        final CountDownLatch latch = new CountDownLatch(1);
        executor.execute(new SafeTaskExecutor.SafeTask() {
            @Override
            public void safeRun() {
                try {
                    pathArray[0] = BitmapHelper.downloadBitmap(MobSDK.getContext(), url);
                } catch (final Throwable t) {
                    PushLogger.getInstance().debug("downloadImage error:" + t);
                } finally {
                    // Counted down on success and on failure, so a failed download is reported
                    // as such and not as a timeout.
                    latch.countDown();
                }
            }
        });
        // Returns false if three seconds pass first. The download is not cancelled and may still
        // finish later.
        boolean finished = latch.await(3, TimeUnit.SECONDS);
        String path = pathArray[0];
        // An invalid path after a timeout is reported as a timeout, and after a finished task as a
        // download failure. The error is thrown or null is returned, depending on throwOnFail.
        if (!isFileValid(path)) {
            Throwable throwable;
            if (!finished) {
                throwable = new Throwable("downLoad image timeOut");
            } else {
                throwable = new Throwable("downLoad image Fail,Path:" + url);
            }
            PushLogger.getInstance().debug("downloadImage:" + throwable);
            if (throwOnFail) {
                throw throwable;
            } else {
                return null;
            }
        }
        // Decoding runs on the caller's thread, after the wait, and is not covered by the
        // three-second limit.
        return BitmapHelper.getBitmap(path);
    }
}
