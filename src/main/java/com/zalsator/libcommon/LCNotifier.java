/*
 * Background worker that shows a locally scheduled promo notification and then schedules its own
 * next run. doWork checks for promos and decides which installed app shows the message through
 * Pusher. It then calls processNotification, which replaces any pending work tagged pn2 with a
 * one-time request carrying a random promo. That input data is what the next run hands to Pusher,
 * so the chain continues until no promo is available.
 */
package com.zalsator.libcommon;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalsator.libcommon.models.PromoItemEntity;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class LCNotifier extends Worker {
    private Context mContext;
    private Pusher mPusher;
    private Map<String, Object> mData;
    private static final String TAG = LCNotifier.class.getName();

    /**
     * Shared by all instances and reseeded from the clock before each schedule.
     */
    private static Random rand = new Random();

    public LCNotifier(@NonNull Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        mContext = context;
        mData = workerParams.getInputData().getKeyValueMap();
        mPusher = new Pusher(mContext, mData, 20);
    }

    @Override
    @NonNull
    public Result doWork() {
        onRequestPush();
        return Result.success();
    }

    private void onRequestPush() {
        // When no promo is reported, nothing is shown and processNotification is not called, so no
        // further run is scheduled.
        if (KPSingleton.getInstance().hasPromo(mContext) > 0) {
            String packageName = mContext.getApplicationContext().getPackageName();
            List<KPSingleton.TagPromo> data = KPSingleton.getInstance().getInstalledTagProviderAppsForPromo(mContext, "itemsdfefbjfi");
            if (data.size() > 1) {
                KPSingleton.TagPromo[] dValues = data.toArray(new KPSingleton.TagPromo[data.size()]);
                Arrays.sort(dValues, new Comparator<KPSingleton.TagPromo>() {
                    @Override
                    public int compare(KPSingleton.TagPromo v1, KPSingleton.TagPromo v2) {
                        // Sorts by promo_count in ascending order and breaks ties by the package
                        // name's hash; with counts 3 and 5, the app with 5 sorts last, and this
                        // app shows the message only if it is that last one.
                        return Integer.compare((v1.promo_count != v2.promo_count) ? v1.promo_count : v1.packageName.hashCode(), (v1.promo_count != v2.promo_count) ? v2.promo_count : v2.packageName.hashCode());
                    }
                });
                if (dValues[dValues.length - 1].packageName.equals(packageName)) {
                    mPusher.showNotificationMessage(mContext);
                }
            } else {
                // With zero or one entry, no ranking is needed and the message is shown directly.
                mPusher.showNotificationMessage(mContext);
            }

            // Rescheduling happens whether or not this app showed the message.
            processNotification(getApplicationContext());
        }
    }

    static void processNotification(Context context) {

        try {
            // Cancelling first keeps repeated calls from stacking runs, and a failure here is
            // ignored so that scheduling still goes ahead.
            WorkManager.getInstance(context.getApplicationContext()).cancelAllWorkByTag("pn2");
        } catch (Exception ex) {
        }

        // If no promo is returned, the pn2 work has already been cancelled and nothing replaces
        // it.
        PromoItemEntity pt = KPSingleton.getInstance().getRandomPromo();
        if (pt != null) {
            rand.setSeed(System.currentTimeMillis());
            Data.Builder builder = new Data.Builder();
            builder.putString("t", pt.promo_title);
            builder.putString("m", pt.promo_desc);
            builder.putString("i", pt.promo_img);
            builder.putString("d", pt.promo_value);
            builder.putString("pt", KPUtils.getTodayAsDateString());
            // nextInt(10) yields 0 to 9, and only 8 and 9 exceed 7, so pm is yes two times in ten.
            builder.putString("pm", rand.nextInt(10) > 7 ? "yes" : "no");

            // For example, if nextInt returns 2, the delay is (2 + 1) * 86,400,000 = 259,200,000
            // ms, which is three days.
            long extraDelay = (rand.nextInt(7) + 1L) * 86400000L; // one to seven days

            Constraints constraints = new Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest lcWork = new OneTimeWorkRequest.Builder(LCNotifier.class)
                    .setInitialDelay(extraDelay, TimeUnit.MILLISECONDS)
                    .setInputData(builder.build())
                    .setConstraints(constraints)
                    .addTag("pn2")
                    .build();

            WorkManager.getInstance(context.getApplicationContext())
                    .enqueue(lcWork);
        }
    }
}
