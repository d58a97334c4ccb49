/*
 * Drives MainActivity through Robolectric. After setup, the test expects the options menu to be
 * filled by Config, the first section's WebviewFragment to have loaded Config.WEBSITE_URL, and
 * choosing item 1 to put FavFragment in the content area.
 */
package com.ixvenex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import com.ixvenex.webapp.providers.fav.ui.FavFragment;
import com.ixvenex.webapp.providers.web.WebviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Appends ';' after every title, hence the trailing ';' in the expected strings.
     */
    private static String titles(Menu menu) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void menuOpensFirstSectionThenTheSelectedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("examplesite;Favorites;Settings;Rate us;More Apps;Privacy Policy;ExampleStudio;Communicate;", titles(menu));
        // Item 7 is the submenu entry; getSubMenu lists the sections added through SimpleSubMenu.
        assertEquals("Share;About;Contact us;", titles(menu.getItem(7).getSubMenu()));
        Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof WebviewFragment);
        assertEquals(Config.WEBSITE_URL, shadowOf((WebView) shown.getView()).getLastLoadedUrl());

        activity.onOptionsItemSelected(menu.getItem(1));
        // The fragment transaction is committed asynchronously, so the main looper is idled before
        // looking the fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof FavFragment);
    }
}
