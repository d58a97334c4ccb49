/*
 * Each push's data map is copied key by key into WorkManager input, and a Notifier worker is
 * queued with no delay or constraints. The message callback therefore only schedules the work.
 */
package com.zalsator.libcommon;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives remote pushes and hands each to Notifier.
 */
public class PushService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Data.Builder builder = new Data.Builder();
        message.getData().forEach(builder::putString);
        WorkManager.getInstance(getApplicationContext())
                .enqueue(new OneTimeWorkRequest.Builder(Notifier.class).setInputData(builder.build()).build());
    }
}
