package com.lordatix.lib_base;

/**
 * Constants only; RequestSigner sends OS_TYPE as the signed "os" parameter.
 */
public final class BaseConstants {
    /** The "osType" the backend is told for this client. */
    public static final String OS_TYPE = "android";

    private BaseConstants() {
    }
}
