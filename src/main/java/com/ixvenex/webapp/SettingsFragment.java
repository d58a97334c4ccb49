package com.ixvenex.webapp;

import androidx.fragment.app.Fragment;

/**
 * The "Settings" section.
 */
public class SettingsFragment extends Fragment {
}
