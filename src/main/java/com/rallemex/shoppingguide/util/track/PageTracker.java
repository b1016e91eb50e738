/*
 * Reports to the Baidu statistics service: page starts and named events. Several methods join
 * their details with "|" into one label string.
 */
package com.rallemex.shoppingguide.util.track;

import android.content.Context;

import com.baidu.mobstat.StatService;

/** Page and module views and clicks, reported to the statistics service. */
public final class PageTracker {
    private PageTracker() {
    }

    public static void trackPage(Context context, String pageName) {
        // Only the start of the page is reported here.
        StatService.onPageStart(context, pageName);
    }

    public static void trackPageDetail(Context context, String index, String sub, String name, String id) {
        // A null part is joined as the text "null": index "1" with a null sub gives "1|null|...".
        StatService.onEvent(context, "page_detail", index + "|" + sub + "|" + name + "|" + id);
    }

    public static void trackPageClick(Context context, String position, String moduleTitle, String jumpType, String jumpValue) {
        StatService.onEvent(context, "page_click", position + "|" + moduleTitle + "|" + jumpType + "|" + jumpValue);
    }

    public static void trackModuleClick(Context context, String position, String moduleKey, String name,
                                        String jumpType, String jumpValue) {
        // Unlike the other methods, this one uses the caller's moduleKey as the event id instead
        // of a fixed name.
        StatService.onEvent(context, moduleKey, position + "|" + name + "|" + jumpType + "|" + jumpValue);
    }

    public static void trackCategoryClick(Context context, String name) {
        StatService.onEvent(context, "category_click", name);
    }

    public static void trackModuleView(Context context, String title) {
        StatService.onEvent(context, "module_view", title);
    }

    /**
     * The argument order differs from StatService: here the label comes first, but in the call it
     * comes second.
     */
    public static void onEvent(Context context, String label, String eventId) {
        StatService.onEvent(context, eventId, label);
    }
}
