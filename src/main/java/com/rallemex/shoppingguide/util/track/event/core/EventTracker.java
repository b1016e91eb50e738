package com.rallemex.shoppingguide.util.track.event.core;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.lordatix.lib_base.entity.JumpBean;

import java.util.Properties;

/** Analytics events, reported to the statistics service, and the page routes they carry. */
public final class EventTracker {
    private EventTracker() {
    }

    /**
     * Logs one statistics event labelled "page/name|elementType" plus "|properties" when they are
     * not null. For example, page "home", name "banner" and type "image" give "home/banner|image".
     */
    public static void trackEvent(Context context, String action, String elementName, String pageName,
                                  String elementType, Properties properties) {
        // The route is built unencoded. The properties are appended in Properties' own toString
        // form.
        StatService.onEvent(context, action, buildStatKey(false, pageName, elementName) + "|" + elementType
                + (properties == null ? "" : "|" + properties));
    }

    /** Adds the jump's type, value and title to the event's properties. */
    public static Properties appendJumpProperties(Properties properties, JumpBean jumpBean) {
        // This mutates and returns the given Properties, which must not be null. Properties
        // rejects null values, so a null value or title is left out while the jump type is always
        // put.
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        if (jumpBean.getJump_value() != null) {
            properties.put("jump_value", jumpBean.getJump_value());
        }
        if (jumpBean.getJump_title() != null) {
            properties.put("jump_title", jumpBean.getJump_title());
        }
        return properties;
    }

    /** The route of an element on a page: "page/name", or the page alone when there is no name. */
    public static String buildStatKey(boolean encoded, String page, String name) {
        // A null or empty name gives the page alone.
        String route = TextUtils.isEmpty(name) ? page : page + "/" + name;
        // Uri.encode also escapes the slash, so "home/banner" becomes "home%2Fbanner".
        return encoded ? android.net.Uri.encode(route) : route;
    }
}
