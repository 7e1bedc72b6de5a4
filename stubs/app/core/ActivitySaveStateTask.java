// Stand-in for Play services measurement's lifecycle task: one activity callback run on the worker.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class ActivitySaveStateTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;
    public final BundleWaiter waiter;

    public ActivitySaveStateTask(ActivityLifecycleObserver observer, Activity activity, BundleWaiter waiter) {
        this.observer = observer;
        this.activity = activity;
        this.waiter = waiter;
    }

    @Override
    public void run() {
    }
}
