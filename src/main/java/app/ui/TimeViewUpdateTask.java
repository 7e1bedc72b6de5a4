/*
 * A TimerTask that posts a ViewUpdateRunnable for the TimeView to the view's handler on each run.
 */
package app.ui;

import android.os.Handler;

import com.solbevia.fespli.view.TimeView;

import java.util.TimerTask;

public final class TimeViewUpdateTask extends TimerTask {
    public static final int DEFAULT_OFFSET = 0;
    public final TimeView timeView;

    public TimeViewUpdateTask(TimeView timeView) {
        super();
        this.timeView = timeView;
    }

    @Override
    public void run() {
        Handler handler = this.timeView.getHandler();
        // A detached view has no handler, so that tick is skipped.
        if (handler != null) {
            handler.post(new androidx.activity.ViewUpdateRunnable(this.timeView, 19));
        }
    }
}
