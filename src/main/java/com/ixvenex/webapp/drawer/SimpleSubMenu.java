/*
 * The submenu entry is added to the Menu as soon as this is constructed; its sections go through
 * SimpleMenu.add so their ids share the one counter.
 */
package com.ixvenex.webapp.drawer;

import android.view.SubMenu;

import java.util.List;

/**
 * A titled SubMenu of a SimpleMenu, whose sections are kept and selected as the SimpleMenu's.
 */
public class SimpleSubMenu {
    private final SimpleMenu menu;
    private final SubMenu subMenu;

    public SimpleSubMenu(SimpleMenu menu, String title) {
        this.menu = menu;
        subMenu = menu.getMenu().addSubMenu(title);
    }

    public void add(String title, int icon, List<NavItem> items) {
        menu.add(subMenu, title, icon, items);
    }
}
