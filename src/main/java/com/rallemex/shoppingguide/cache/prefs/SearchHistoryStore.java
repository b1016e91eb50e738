/*
 * Stores the search words as one Gson JSON list in the "search" preferences. Each add reads the
 * list, changes it and writes all of it back.
 */
package com.rallemex.shoppingguide.cache.prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The words searched on this device, newest first, each once, at most ten. */
public final class SearchHistoryStore {
    private static final int MAX = 10;

    private SearchHistoryStore() {
    }

    public static List<String> read(Context context) {
        String json = context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("history", null);
        // Returns a new empty list when nothing is stored, so add can always edit the result.
        return json == null ? new ArrayList<String>() : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void add(Context context, String word) {
        List<String> words = read(context);
        // Removes an earlier copy so each word appears once. For example, adding b to [a, b, c]
        // gives [b, a, c].
        words.remove(word);
        words.add(0, word);
        // Keeps only the first ten words. With ten stored, a new word makes eleven, and the oldest
        // one is dropped.
        save(context, words.subList(0, Math.min(MAX, words.size())));
    }

    public static void clear(Context context) {
        save(context, new ArrayList<String>());
    }

    private static void save(Context context, List<String> words) {
        context.getSharedPreferences("search", Context.MODE_PRIVATE).edit().putString("history", new Gson().toJson(words)).apply();
    }
}
