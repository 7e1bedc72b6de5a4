package app.lineup;

import android.view.PixelCopy;

import app.callbacks.Logger;

public final class PixelCopyLogger implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Stateless, so one shared instance serves every copy request.
     */
    public static final PixelCopyLogger INSTANCE = new PixelCopyLogger();

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        // Any result code other than SUCCESS is logged as a failure with its numeric
        // value.
        if (copyResult == PixelCopy.SUCCESS) {
            Logger.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
