package com.rallemex.shoppingguide.util.update;

/**
 * State of the update check in this run: 4096 not yet checked, 4098 done (no
 * newer version, or the user answered the dialog).
 */
public final class UpdateUtil {
    public static final int STATE_UNCHECKED = 4096;
    public static final int STATE_DONE = 4098;

    private static int state = STATE_UNCHECKED;

    private UpdateUtil() {
    }

    public static int getState() {
        return state;
    }

    public static void setState(int newState) {
        state = newState;
    }
}
