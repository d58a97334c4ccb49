/*
 * A fixed pair of a fragment class and the string array handed to it.
 */
package com.ixvenex.webapp.drawer;

import androidx.fragment.app.Fragment;

/**
 * One screen of a drawer section: the fragment class that shows it and the data handed to it.
 */
public class NavItem {
    private final Class<? extends Fragment> fragment;
    private final String[] data;

    /**
     * text and provider are taken but not kept, so nothing can read them back.
     */
    public NavItem(String text, Class<? extends Fragment> fragment, String provider, String[] data) {
        this.fragment = fragment;
        // Stored without copying, so later changes to the caller's array show through getData.
        this.data = data;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public String[] getData() {
        return data;
    }
}
