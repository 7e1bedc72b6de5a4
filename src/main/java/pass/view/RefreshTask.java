package pass.view;

import android.os.Handler;

import app.analytics.event.ImageViewExtensionsKt;

import com.solbevia.fespli.model.Image;

import java.util.List;
import java.util.TimerTask;

/**
 * Timer task that moves the owner's animation forward by one frame each time it fires.
 */
public final class RefreshTask
extends TimerTask {
    public static final int START_INDEX = 0;
    public final SimplePassView owner;

    public RefreshTask(SimplePassView simplePassView) {
        this.owner = simplePassView;
    }

    @Override
    public void run() {
        // The task runs on the Timer's thread, so the image change is posted to the view's handler
        // to run on the UI thread.
        Handler handler = this.owner.getHandler();
        // The handler is null while the view is detached; that tick is skipped.
        if (handler == null) {
            return;
        }
        SimplePassView owner = this.owner;
        // Shows the next animation frame on the UI thread
        handler.post(() -> {
            List<Image> images = owner.getImages();
            // With no frames loaded there is nothing to show, and the modulo below would divide by
            // zero.
            if (images.isEmpty()) {
                return;
            }
            // The index wraps with modulo, so with three frames it runs 0, 1, 2, 0 and so on.
            owner.setIndex((owner.getIndex() + 1) % images.size());
            ImageViewExtensionsKt.loadImage(owner.animImage, images.get(owner.getIndex()), null, null, null, false, null, 62);
        });
    }
}
