// Stand-in for Play services measurement's lifecycle task: one activity callback run on the worker.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityDestroyedTask implements Runnable {
    public final ActivityLifecycleObserver observer;
    public final Activity activity;

    public ActivityDestroyedTask(ActivityLifecycleObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
