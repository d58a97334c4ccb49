/*
 * Compile-time String constants, so their values are copied into every class that reads them, and
 * changing one needs those classes rebuilt too.
 */
package com.ixvenex.webapp.providers;

/**
 * Names the kind of content behind each drawer section.
 */
public class Provider {
    public static final String WEBVIEW = "webview";
    public static final String FAVORITES = "favorites";
    public static final String SETTINGS = "settings";
    public static final String RATE_US = "rate_us";
    public static final String MORE_APPS = "more_apps";
    public static final String PRIVACY = "privacy";
    public static final String DROIDPANDA = "droidpanda";
    public static final String SHARE = "share";
    public static final String ABOUT = "about";
    public static final String CONTACT_US = "contact_us";
}
