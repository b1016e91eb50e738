/*
 * Keeps one instance that records the last uploaded push client id in the "push" preferences.
 */
package com.lordatix.push.store;

import android.content.Context;
import android.text.TextUtils;

/** Remembers the push client id last uploaded to the backend. */
public class PushUploadStore {
    private static final PushUploadStore INSTANCE = new PushUploadStore();
    private static final String PREFS = "push";
    private static final String KEY = "uploaded_cid";

    public static PushUploadStore getInstance() {
        return INSTANCE;
    }

    public void saveUploaded(Context context, String clientId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, clientId).apply();
    }

    public boolean isUploaded(Context context) {
        // Reports false for a missing id and also for an empty one, so saving "" makes the id
        // count as not uploaded again.
        return !TextUtils.isEmpty(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null));
    }
}
