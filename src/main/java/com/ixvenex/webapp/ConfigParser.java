/*
 * A lone callback type; MainActivity implements it and ignores facingError.
 */
package com.ixvenex.webapp;

/**
 * Holds the callback that Config.configureMenu calls once the menu is filled.
 */
public class ConfigParser {
    public interface CallBack {
        void configLoaded(boolean facingError);
    }
}
