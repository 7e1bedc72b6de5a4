/*
 * Hands each Android activity lifecycle callback to the executor held by the dispatcher, wrapping
 * the activity, and the bundle where there is one, in a per-callback task object. Saving instance
 * state is the only callback that waits for a result. It queues its task with a BundleWaiter,
 * waits for a bundle with a limit of 50, and copies whatever arrives into the framework's bundle
 * before returning.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks, each handed to the executor as a task.
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final ExecutorHolder dispatcher;

    public ActivityLifecycleObserver(ExecutorHolder dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatcher.executor.execute(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatcher.executor.execute(new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatcher.executor.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatcher.executor.execute(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleWaiter waiter = new BundleWaiter();
        dispatcher.executor.execute(new ActivitySaveStateTask(this, activity, waiter));
        // The wait has to happen inside this callback, because the framework bundle must be filled
        // before the method returns. When awaitBundle yields null, the bundle is left untouched.
        Bundle waitedBundle = waiter.awaitBundle(50L);
        if (waitedBundle != null) {
            bundle.putAll(waitedBundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatcher.executor.execute(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatcher.executor.execute(new ActivityStoppedTask(this, activity));
    }
}
