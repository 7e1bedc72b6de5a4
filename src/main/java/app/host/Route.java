/*
 * Every failure goes to the activity's showError, with the activity as the first argument and null
 * as the second.
 */
package app.host;

import io.reactivex.functions.Consumer;

/** Shows a failed request of the main screen as an error dialog. */
public final class Route implements Consumer<Throwable> {
    public final MainActivity activity;
    public final int kind;

    public Route(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        this.activity.showError(this.activity, null, error);
    }
}
