/*
 * Carries three push service credentials as final strings, set once in the constructor and only
 * read back afterwards; the constructor does not check any of them for null.
 */
package com.lordatix.lib_base.entity;

/** The push service's app id, key and master secret. */
public class GetuiMetaData {
    private final String id;
    private final String key;
    private final String security;

    public GetuiMetaData(String id, String key, String security) {
        this.id = id;
        this.key = key;
        this.security = security;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getSecurity() {
        return security;
    }
}
