/*
 * Builds the parameter map every backend call sends. It copies the caller's parameters into a
 * key-sorted map and adds the common fields. It then signs that map, and createBody turns the
 * result into a POST form. ApiClient.params calls sign directly.
 */
package com.lordatix.lib_net.request;

import android.content.Context;

import com.lordatix.lib_base.BaseConstants;
import com.lordatix.lib_base.util.AppUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Signs the backend's requests: adds the common parameters (app version, OS, time, the user's
 * token) and "sign", the MD5 of every other parameter as key=value in key order joined by "&",
 * followed by the app secret.
 */
public final class RequestSigner {
    public static final String APP_SECRET = "shoppingguide-app-secret";

    private RequestSigner() {
    }

    public static Map<String, String> sign(Map<String, String> params, Context context) {
        // The TreeMap copy keeps the caller's map unchanged and iterates keys alphabetically,
        // which fixes the order the signature text uses.
        Map<String, String> signed = new TreeMap<>(params);
        signed.put("app_version", AppUtil.getAppVersion(context));
        signed.put("os", BaseConstants.OS_TYPE);
        // Uses seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        signed.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        signed.put("tuserid", AppUtil.getTuserId(context));
        // Drops any caller-supplied sign so it is not fed into its own hash.
        signed.remove("sign");
        // With params {r=x}, the hashed text is
        // "app_version=…&os=android&r=x&timestamp=…&tuserid=…" followed by the app secret; sign
        // itself is added after hashing.
        signed.put("sign", signature(signed));
        return signed;
    }

    /** The signed parameters as a form body for a POST. */
    public static RequestBody createBody(Map<String, String> params, Context context) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : sign(params, context).entrySet()) {
            // A null value is sent as an empty field, matching how signature hashes it, so body
            // and sign agree.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return body.build();
    }

    private static String signature(Map<String, String> sortedParams) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        text.append(APP_SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two lowercase hex digits, giving a 32-character string for
                // MD5's 16 bytes.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
