// Stand-in for Play services measurement's lifecycle task: one activity callback run on the worker.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Bundle bundle;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleObserver observer, Bundle bundle, Activity activity) {
        this.observer = observer;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
