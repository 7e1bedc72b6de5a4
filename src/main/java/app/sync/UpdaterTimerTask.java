/*
 * Timer task that runs on the timer thread and posts an UpdaterEnableRunnable for the service to
 * the service's handler.
 */
package app.sync;

import androidx.appcompat.widget.UpdaterEnableRunnable;

import com.solbevia.fespli.service.UpdaterService;

import java.util.TimerTask;

public final class UpdaterTimerTask extends TimerTask {
    public final UpdaterService service;

    @Override
    public void run() {
        UpdaterService service = this.service;
        // Posting moves the work from the timer thread to the handler's thread.
        service.handler.post(new UpdaterEnableRunnable(service, 16));
    }

    public UpdaterTimerTask(UpdaterService service) {
        this.service = service;
    }
}
