// Stand-in for AndroidX WorkManager: runs each request's worker on the main looper once its delay
// has passed, while its constraints hold; else it tries again later.
package androidx.work;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class WorkManager {
    private static final List<OneTimeWorkRequest> pending = new ArrayList<>();
    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }

    public void enqueue(OneTimeWorkRequest request) {
        pending.add(request);
        run(request, request.delayMillis);
    }

    public void cancelAllWorkByTag(String tag) {
        pending.removeIf(request -> request.tags.contains(tag));
    }

    private void run(OneTimeWorkRequest request, long delayMillis) {
        // Workers run on the main thread here; AndroidX runs Worker.doWork on a background
        // executor.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!pending.contains(request)) {
                return;
            }
            if (!holds(request.constraints)) {
                // Rechecks every 15 minutes while constraints fail; AndroidX instead waits for the
                // constraints to change.
                run(request, 15 * 60 * 1000L);
                return;
            }
            pending.remove(request);
            try {
                request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.inputData)).doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, delayMillis);
    }

    private boolean holds(Constraints c) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return (c.networkType == null || network != null && network.isConnected())
                && (!c.batteryNotLow || battery != null && !battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false));
    }
}
