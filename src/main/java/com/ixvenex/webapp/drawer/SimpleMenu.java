/*
 * One SparseArray numbers every section 1, 2, 3 and onward, whether it goes into the top Menu or a
 * SubMenu, so a selected item's id alone finds its NavItems.
 */
package com.ixvenex.webapp.drawer;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

/**
 * Adds drawer sections to a Menu in call order and keeps each section's NavItems by item id.
 */
public class SimpleMenu {
    private final Menu menu;
    private final SparseArray<List<NavItem>> sections = new SparseArray<>();

    public SimpleMenu(Menu menu) {
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }

    public void add(String title, int icon, List<NavItem> items) {
        add(menu, title, icon, items);
    }

    /**
     * Package-private for SimpleSubMenu's use; with three sections already added, a submenu's
     * first section gets id 4.
     */
    void add(Menu target, String title, int icon, List<NavItem> items) {
        // Ids start at 1: 0 is Menu.NONE, the id of a submenu's own item.
        int id = sections.size() + 1;
        sections.put(id, items);
        target.add(Menu.NONE, id, Menu.NONE, title).setIcon(icon);
    }

    /** The NavItems of a selected item, or null for an item that is no section. */
    public List<NavItem> getNavItems(MenuItem item) {
        return sections.get(item.getItemId());
    }
}
