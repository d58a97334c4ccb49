/*
 * Each call creates the channel and builds a notification whose tap opens the d value through
 * ACTION_VIEW. It posts it under an id chosen by promo type, so a later post of the same kind
 * replaces the earlier one.
 */
package com.zalsator.libcommon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * Posts a push's or promo's notification: title "t", text "m", opening link "d" when tapped.
 */
public class Pusher {
    private Map<String, Object> mData;
    private int mPromoType;

    public Pusher(Context context, Map<String, Object> data, int promoType) {
        mData = data;
        mPromoType = promoType;
    }

    public void showNotificationMessage(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating an existing channel again is allowed; Android keeps the importance the user
        // set.
        manager.createNotificationChannel(new NotificationChannel("Notifications", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        // A missing key becomes the text null through String.valueOf, both here and for the title
        // and text.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(mData.get("d"))));
        Notification notification = new Notification.Builder(context, "Notifications")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(String.valueOf(mData.get("t")))
                .setContentText(String.valueOf(mData.get("m")))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        // 20 is Config.LOCAL_PUSH_PROMO; 99 and 100 are Config.LOCAL_ and REMOTE_NOTIFICATION_ID.
        manager.notify(mPromoType == 20 ? 99 : 100, notification);
    }
}
