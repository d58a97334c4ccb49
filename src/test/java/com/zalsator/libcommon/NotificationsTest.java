/*
 * Checks pushes and the promo chain through the notifications posted under ids 99 and 100. push
 * feeds a start Intent to the Firebase stub, and the WorkManager stub runs the worker on the main
 * looper. install adds a peer package whose provider authority matches KPSingleton's.
 */
package com.zalsator.libcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.ixvenex.webapp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final long DAY = 86400000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** Another app's tag provider: answers as this app's does, and keeps what is inserted. */
    public static class OtherTagProvider extends TagProvider {
        /**
         * Static so the test can read it whichever instance received the insert; cleared before
         * use.
         */
        static ContentValues inserted;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            return uri;
        }
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        ProviderInfo provider = new ProviderInfo();
        provider.authority = packageName + ".xvsgkuftiw.tag.provider";
        provider.name = OtherTagProvider.class.getName();
        info.providers = new ProviderInfo[]{provider};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void push() {
        Intent intent = new Intent().putExtra("t", "Title").putExtra("m", "Text").putExtra("d", "https://a.example/").putExtra("pt", "x");
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
        // The WorkManager stub posts the worker to the main looper, so idling runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles hour by hour until a notification is posted, eight days at most; returns when. */
    private long nextPost() {
        // A sticky battery Intent without EXTRA_BATTERY_LOW lets the WorkManager stub's
        // battery-not-low check pass; with no such Intent that check fails.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        for (int h = 0; h < 8 * 24 && shadowOf(manager).getAllNotifications().isEmpty(); h++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        }
        // Robolectric's paused looper advances this clock in idleFor, so differences of these
        // values measure simulated time.
        return SystemClock.uptimeMillis();
    }

    @Test
    public void pushIsPostedByTheOnlyTaggedApp() {
        push();
        assertEquals("Title", shadowOf(shadowOf(manager).getNotification(100)).getContentTitle());
    }

    @Test
    public void pushGoesToTheAppAtTheDaysIndex() {
        install("com.other.app");
        OtherTagProvider.inserted = null;
        // With this app and com.other.app both tagged, the list has two entries, hence the % 2
        // below.
        List<? extends KPSingleton.TagPush> apps = KPSingleton.getInstance().getInstalledTagProviderApps(app, "levelsdfefbjfi", "");
        // The mask keeps the index non-negative: a hash of -5 becomes 268435451, and 268435451 % 2
        // is 1.
        boolean toOther = apps.get((KPUtils.getTodayAsDateString().hashCode() & 0xFFFFFFF) % 2).packageName.equals("com.other.app");
        push();
        assertEquals(toOther, OtherTagProvider.inserted != null && "Title".equals(OtherTagProvider.inserted.getAsString("t")));
        // Exactly one side posts: either the peer through its insert, or this app under id 100.
        assertEquals(!toOther, shadowOf(manager).getNotification(100) != null);
    }

    @Test
    public void promoChainPostsAndRequeuesOneToSevenDaysLater() {
        Robolectric.buildActivity(MainActivity.class).setup();
        long first = nextPost();
        assertTrue(shadowOf(manager).getNotification(99) != null);
        // Cleared so the next nextPost waits for a new post instead of stopping at once.
        manager.cancelAll();
        long days = nextPost() - first;
        // nextPost can see each post up to an hour late, so the gap may fall up to an hour short
        // of a full day.
        assertTrue(shadowOf(manager).getNotification(99) != null && days > DAY - 3600000L && days <= 7 * DAY);
    }

    @Test
    public void promoIsPostedOnlyByTheAppRankedLast() {
        install("com.third.app"); // equal promo count, lower hash: this app ranks last
        // No activity is built here, so the chain is started directly.
        LCNotifier.processNotification(app);
        nextPost();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        manager.cancelAll();
        install("com.other.app"); // equal promo count, higher hash: it ranks last
        nextPost();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
