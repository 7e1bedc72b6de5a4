// Stand-in for CameraX's ImageCapture (camera-core): takes a picture from the frame the caller hands in.
package androidx.camera.core;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    private int targetRotation;
    private final Queue<Runnable> pending = new ArrayDeque<>();
    private ImageProxy frame;

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** A capture waits for the next frame handed in with onFrame; an unbound capture fails at once. */
    public void takePicture(final Executor executor, final OnImageCapturedCallback callback) {
        if (!bound) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null));
                }
            });
            return;
        }
        pending.add(new Runnable() {
            @Override
            public void run() {
                final ImageProxy image = frame;
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCaptureSuccess(image);
                    }
                });
            }
        });
    }

    /** The camera device: hands one frame to every capture waiting for it. */
    public void onFrame(ImageProxy image) {
        frame = image;
        while (!pending.isEmpty()) {
            pending.poll().run();
        }
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final Defaults DEFAULT_CONFIG = new Defaults();

    public static final class Defaults {
    }

    /** A queued capture; an error is handed to its callback. */
    public static final class ImageCaptureRequest {
        public Executor executor;
        public OnImageCapturedCallback callback;

        public void notifyCallbackError(final ImageCaptureException exception) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(exception);
                }
            });
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
