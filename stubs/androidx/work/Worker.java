// Stand-in for AndroidX WorkManager's Worker.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final Data getInputData() {
        return params.getInputData();
    }

    public abstract Result doWork();

    /**
     * Only success exists here; AndroidX also has failure and retry.
     */
    public static class Result {
        public static Result success() {
            return new Result();
        }
    }
}
