package com.lordatix.lib_base;

/**
 * Constants only; the sender and the reader of a page's Bundle must both use KEY_BEAN.
 */
public final class LibConstants {
    /** Bundle key of the goods bean handed to a page. */
    public static final String KEY_BEAN = "key_bean";

    private LibConstants() {
    }
}
