/*
 * Reports one page named "app_session" to the statistics service through BaseApplication's
 * context. That context must already be set by onCreate. Pair start with stop.
 */
package com.lordatix.lib_stat.session;

import com.baidu.mobstat.StatService;
import com.lordatix.lib_base.BaseApplication;

/** The app's usage session, reported to the statistics service. */
public final class StatUtil {
    private static final String SESSION = "app_session";

    private StatUtil() {
    }

    public static void start() {
        StatService.onPageStart(BaseApplication.getContext(), SESSION);
    }

    public static void stop() {
        StatService.onPageEnd(BaseApplication.getContext(), SESSION);
    }
}
