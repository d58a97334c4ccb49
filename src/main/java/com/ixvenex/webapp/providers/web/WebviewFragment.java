/*
 * The view is a bare WebView made in code with default settings; nothing is inflated.
 */
package com.ixvenex.webapp.providers.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.MainActivity;

/**
 * Shows the website whose address is its NavItem's data[0].
 */
public class WebviewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Throws when the arguments are missing or the data array is null or empty; MainActivity
        // supplies them through Fragment.instantiate.
        webView.loadUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]);
        return webView;
    }
}
