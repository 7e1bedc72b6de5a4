/*
 * Sends a Throwable that arrives as an event to DialogHost's shared error display, passing the
 * main activity in both of its first two slots. Both kinds take the same path, so the kind value
 * does not change the result.
 */
package ui;

import app.host.MainActivity;
import app.analytics.event.DialogHost;

import events.EventConsumer;

public final class ErrorConsumer implements EventConsumer {
    public final int kind;
    public final MainActivity activity;

    public ErrorConsumer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void consume(Object o1) {
        switch (kind) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    Throwable error = (Throwable) o1;
                    // The input must be a Throwable; any other object fails this cast.
                    DialogHost.DefaultImpls.showError(activity, activity, null, error);
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    Throwable error = (Throwable) o1;
                    DialogHost.DefaultImpls.showError(activity, activity, null, error);
                    return;
                }
        }
    }
}
