/*
 * onCreate asks for the notification permission and starts KPSingleton's promos. Later,
 * onCreateOptionsMenu wraps the Menu in a SimpleMenu for Config to fill, and configLoaded then
 * selects item 0, so the first section opens once the menu exists.
 */
package com.ixvenex.webapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.ixvenex.webapp.drawer.NavItem;
import com.ixvenex.webapp.drawer.SimpleMenu;
import com.zalsator.libcommon.KPSingleton;

import java.util.List;

/**
 * The launcher: fills the menu from Config and shows the first NavItem of the selected section.
 */
public class MainActivity extends Activity implements ConfigParser.CallBack {
    // The key of the NavItem's data in a fragment's arguments.
    public static final String FRAGMENT_DATA = "FRAGMENT_DATA";

    /**
     * Null until onCreateOptionsMenu runs, yet configLoaded and onOptionsItemSelected both
     * dereference it.
     */
    private SimpleMenu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        // Throws IllegalStateException out of hasPromo when promos.json cannot be read or parsed,
        // which fails onCreate.
        KPSingleton.getInstance().startPromos(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        super.onCreateOptionsMenu(m);
        menu = new SimpleMenu(m);
        Config.configureMenu(menu, this);
        return true;
    }

    @Override
    public void configLoaded(boolean facingError) {
        onOptionsItemSelected(menu.getMenu().getItem(0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        List<NavItem> items = menu.getNavItems(item);
        if (items == null) {
            return super.onOptionsItemSelected(item);
        }
        Bundle args = new Bundle();
        // Only the section's first NavItem is shown; a section with an empty list throws here.
        args.putStringArray(FRAGMENT_DATA, items.get(0).getData());
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, android.app.Fragment.instantiate(this, items.get(0).getFragment().getName(), args))
                .commit();
        return true;
    }
}
