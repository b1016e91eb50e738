package com.rallemex.shoppingguide.util.web;

import com.lordatix.lib_base.BaseApplication;
import com.lordatix.lib_base.util.AppUtil;

public final class UserAgentUtil {
    private UserAgentUtil() {
    }

    /** The web view's user agent with the app's name and version appended, for the pages to see. */
    public static String getUserAgent(String currentUserAgent) {
        // The result is the current agent, a space, then "ShoppingGuide/" and the app version. A
        // null agent puts the text "null" first.
        return currentUserAgent + " ShoppingGuide/" + AppUtil.getAppVersion(BaseApplication.getContext());
    }
}
