package com.ixvenex.webapp.providers.fav.ui;

import androidx.fragment.app.Fragment;

/**
 * The "Favorites" section.
 */
public class FavFragment extends Fragment {
}
