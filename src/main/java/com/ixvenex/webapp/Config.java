/*
 * Holds fixed settings for the web view, intent and notification keys, push status bit flags and
 * promo type codes, and builds the navigation drawer. configureMenu fills the given SimpleMenu
 * with top-level entries and then a Communicate submenu, and reports completion through the
 * callback only after every entry is added. A few fields are not final, and configureMenu reads
 * WEBSITE_NAME and WEBSITE_URL when it runs, so any change to them must happen before it is
 * called.
 */
package com.ixvenex.webapp;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.drawer.NavItem;
import com.ixvenex.webapp.drawer.SimpleMenu;
import com.ixvenex.webapp.drawer.SimpleSubMenu;
import com.ixvenex.webapp.providers.Provider;
import com.ixvenex.webapp.providers.fav.ui.FavFragment;
import com.ixvenex.webapp.providers.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Config {
    //Webview Parameters
    public static final String [] OPEN_OUTSIDE_WEBVIEW = {"market://", "play.google.com", "plus.google.com", "mailto:", "tel:", "vid:", "geo:", "whatsapp:", "sms:", "intent://"};
    public static final String [] OPEN_ALL_OUTSIDE_EXCEPT = new String[]{};
    public static final String SHARE_DATA = "SHARE_DATA";
    public static final boolean TABLET_LAYOUT = true;
    public static final boolean WEBVIEW_GEOLOCATION = false;
    /**
     * Unlike most of its neighbours this flag is not final, so it can be changed at run time; the
     * same holds for LIGHT_TOOLBAR_THEME and the two website fields below.
     */
    public static boolean BOTTOM_TABS = false;
    public static final boolean OPEN_INLINE_EXTERNAL = false;
    public static final boolean OPEN_EXPLICIT_EXTERNAL = true;
    public static final boolean FORCE_HIDE_NAVIGATION = false;
    public static final boolean FORCE_HIDE_TOOLBAR_TITLE = false;
    public static final boolean FORCE_HIDE_OPTIONS_MENU = false;
    public static final boolean HIDE_TOOLBAR = false;
    public static final boolean HIDE_DRAWER = false;
    public static final boolean HIDING_TOOLBAR = true;
    public static final boolean EDITABLE_VIEWMODE = true;
    public static final boolean DRAWER_OPEN_START = false; //Set drawer to open on the start of the apk.
    public static boolean LIGHT_TOOLBAR_THEME = true;

    /**
     * These hold the same values as the generated build constants but are separate literals, so
     * editing one does not change the other.
     */
    public static String WEBSITE_URL = "https://www.examplesite.example/";
    public static String WEBSITE_NAME = "examplesite";

    public static final String CONFIG_URL = "";
    public static final String CONTENT_PATH = "words";
    /**
     * Notifier passes the literal levels rather than this constant, so the two have to be kept
     * equal by hand.
     */
    public static final String CONTENT_PUSHES = "levels";

    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String COMING_SOON = "COMING_SOON";
    public static final String DOWNLOAD_LINK = "DOWNLOAD_LINK";
    public static final String NOTIFICATION_CHANNEL_NAME = "Notifications";

    public static final String TAG_PROVIDER = ".xvsgkuftiw.tag.provider";

    public static final String OPEN_ACTION = "OPEN_ACTION";
    public static final String CLOSE_ACTION = "CLOSE_ACTION";
    public static final String SHARE_ACTION = "SHARE_ACTION";
    public static final String CURRENT_TAG = "CURRENT_TAG";

    public final static int LOCAL_NOTIFICATION_ID = 99;
    public final static int REMOTE_NOTIFICATION_ID = 100;

    /**
     * Each error and success value is a single distinct bit (4, 8, 16, 32 and 1024), so statuses
     * can be combined; for example 4 | 32 = 36, and zero means no bit is set.
     */
    public static int PUSH_STATUS_ZERO = 0;
    public static int PUSH_ERROR_SERVER = 4;
    public static int PUSH_ERROR_INSTALLED = 8;
    public static int PUSH_ERROR_OTHER = 0b10000;
    public static int PUSH_ERROR_SHOWN = 0b100000;
    public static int PUSH_SUCCESS_SHOWN = 0b10000000000;

    //Promo types
    public static final int SIMPLE_PUSH_PROMO = 10;
    /**
     * Notifier passes the literal 11 and LCNotifier the literal 20 to Pusher, which equal
     * ADVANCED_PUSH_PROMO and LOCAL_PUSH_PROMO, so changing these values does not change those
     * calls.
     */
    public static final int ADVANCED_PUSH_PROMO = 11;

    public static final int LOCAL_PUSH_PROMO = 20;
    public static final int CROSS_PROMO = 30;

    /**
     * Each entry gets its own one-element NavItem list. Apart from the first three, every item
     * uses plain Fragment.class and differs only by its Provider constant, which it passes as
     * name, type and sole argument.
     */
    public static void configureMenu(SimpleMenu m, ConfigParser.CallBack cb) {
        List<NavItem> lItems = new ArrayList<>();
        // The website fields are read at call time, so this first entry shows whatever they hold
        // when the menu is built.
        lItems.add(new NavItem(Config.WEBSITE_NAME, WebviewFragment.class, Provider.WEBVIEW, new String[]{Config.WEBSITE_URL}));
        m.add(Config.WEBSITE_NAME, R.drawable.ic_action_name, lItems);

        List<NavItem> fItems = new ArrayList<>();
        fItems.add(new NavItem(Provider.FAVORITES, FavFragment.class, Provider.FAVORITES, new String[]{Provider.FAVORITES}));
        m.add("Favorites", R.drawable.ic_action_favorite, fItems);

        List<NavItem> sItems = new ArrayList<>();
        sItems.add(new NavItem(Provider.SETTINGS, SettingsFragment.class, Provider.SETTINGS, new String[]{Provider.SETTINGS}));
        m.add("Settings", R.drawable.ic_action_app_settings, sItems);

        List<NavItem> rItems = new ArrayList<>();
        rItems.add(new NavItem(Provider.RATE_US, Fragment.class, Provider.RATE_US, new String[]{Provider.RATE_US}));
        m.add("Rate us", R.drawable.ic_action_rate, rItems);

        List<NavItem> mItems = new ArrayList<>();
        mItems.add(new NavItem(Provider.MORE_APPS, Fragment.class, Provider.MORE_APPS, new String[]{Provider.MORE_APPS}));
        m.add("More Apps", R.drawable.ic_action_more_apps, mItems);


        List<NavItem> ppItems = new ArrayList<>();
        ppItems.add(new NavItem(Provider.PRIVACY, Fragment.class, Provider.PRIVACY, new String[]{Provider.PRIVACY}));
        m.add("Privacy Policy", R.drawable.ic_action_privacy, ppItems);

        List<NavItem> pItems = new ArrayList<>();
        pItems.add(new NavItem(Provider.DROIDPANDA, Fragment.class, Provider.DROIDPANDA, new String[]{Provider.DROIDPANDA}));
        m.add("ExampleStudio", R.drawable.ic_action_droid, pItems);

        // The submenu is created with m as its parent, and the next three entries are added to it
        // rather than to m.
        SimpleSubMenu ssm = new SimpleSubMenu(m, "Communicate");

        List<NavItem> shItems = new ArrayList<>();
        shItems.add(new NavItem(Provider.SHARE, Fragment.class, Provider.SHARE, new String[]{Provider.SHARE}));
        ssm.add("Share", R.drawable.ic_action_shareapp, shItems);

        List<NavItem> aItems = new ArrayList<>();
        aItems.add(new NavItem(Provider.ABOUT, Fragment.class, Provider.ABOUT, new String[]{Provider.ABOUT}));
        ssm.add("About", R.drawable.ic_action_info, aItems);

        List<NavItem> cItems = new ArrayList<>();
        cItems.add(new NavItem(Provider.CONTACT_US, Fragment.class, Provider.CONTACT_US, new String[]{Provider.CONTACT_US}));
        ssm.add("Contact us", R.drawable.ic_action_contact, cItems);


        // Reached once, after every entry is added, and always with false; an exception from any
        // add call skips it.
        cb.configLoaded(false);
    }
}
