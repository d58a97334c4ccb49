// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a push arrives as the Intent
// that starts the service, its extras the message's data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Map<String, String> data = new HashMap<>();
        for (String key : intent.getExtras().keySet()) {
            data.put(key, intent.getStringExtra(key));
        }
        // Called on the main thread here; Firebase calls it on a background thread.
        onMessageReceived(new RemoteMessage(data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
