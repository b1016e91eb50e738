package com.lordatix.lib_base.config;

/**
 * IS_DEBUG is a compile-time constant that other classes inline, so changing it needs a full
 * rebuild.
 */
public final class DebugConfig {
    /** Debug switch: statistics debug mode and the app's debug log. */
    public static final boolean IS_DEBUG = false;

    private DebugConfig() {
    }
}
