/*
 * Worker that shows a pushed message, either through a local Pusher or by handing it to one of
 * several installed apps chosen by the current date.
 */
package com.zalsator.libcommon;

import android.content.ContentValues;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.Map;

public class Notifier extends Worker {
    private static final String TAG = Notifier.class.getName();
    private Map<String, Object> pushData;
    private Context mContext;

    public Notifier(@NonNull Context context, WorkerParameters params) {
        super(context, params);

        mContext = context;
        pushData = getInputData().getKeyValueMap();
    }

    @Override
    @NonNull
    public Result doWork() {
        onRequestPush();
        return Result.success();
    }

    private void onRequestPush() {
        if (pushData != null) {
            List<KPSingleton.TagPush> data;
            // An mp value of y selects the shared levels lookup key, and any other value selects
            // the app-specific key; pt must be present in both cases.
            if (pushData.containsKey("mp") && pushData.get("mp").toString().equals("y")) {
                data = KPSingleton.getInstance().getInstalledTagProviderApps(mContext, "levels", pushData.get("pt").toString());
            } else {
                data = KPSingleton.getInstance().getInstalledTagProviderApps(mContext, "levelsdfefbjfi", pushData.get("pt").toString());
            }

            if (data != null) {
                if (data.size() > 1) {
                    // Masking with 0xFFFFFFF clears the top bits, so the remainder is never
                    // negative; a masked hash of 10 with three apps picks index 1.
                    int todayHash = (KPUtils.getTodayAsDateString().hashCode() & 0xFFFFFFF) % data.size();
                    ContentValues values = new ContentValues();
                    for (Map.Entry<String, Object> entry : pushData.entrySet()) {
                        // Every input value must be a String, or the cast throws.
                        values.put(entry.getKey(), (String)entry.getValue());
                    }
                    // The hand-off always uses the app-specific key, even when the lookup used the
                    // shared one.
                    KPSingleton.getInstance().showPendingPush(mContext, data.get(todayHash).packageName, "levelsdfefbjfi", values);
                } else {
                    // With zero or one app, the message is shown here as promo type 11.
                    Pusher pusher = new Pusher(mContext, pushData, 11);
                    pusher.showNotificationMessage(mContext);
                }
            }
        }
    }
}
