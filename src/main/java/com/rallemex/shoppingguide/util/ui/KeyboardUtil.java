/*
 * Hides the soft keyboard of the window the given view is attached to, through the system input
 * method manager; hideKeyboard is the zero-flags case.
 */
package com.rallemex.shoppingguide.util.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    public static void hideKeyboard(View view) {
        hideKeyboardWithFlags(view, 0);
    }

    public static void hideKeyboardWithFlags(View view, int flags) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
}
