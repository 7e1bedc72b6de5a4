/*
 * Wrapping the call in a Runnable lets the link be posted to a handler and opened later on that
 * handler's thread. The activity and uri are fixed when the task is built.
 */
package app.dispatch;

import android.net.Uri;

import app.host.MainActivity;

/**
 * Posted to the main handler: opens uri in the activity (a launch, notification or new-intent
 * link).
 */
public final class UriTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final int kind;

    public UriTask(MainActivity activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.openUrl(uri);
    }
}
