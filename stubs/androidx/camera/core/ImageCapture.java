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
        // A bound capture here completes only on the next onFrame call, whereas CameraX takes the
        // picture from the camera itself.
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
        // Every waiting capture gets this same ImageProxy, and the default onCaptureSuccess closes
        // it, so one image can be closed once per capture; CameraX gives each capture its own
        // image.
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

    // CameraX's take-picture internals (minified names the app's code uses).
    /** The image reader. */
    public final ImageReaderProxy z = new ImageReaderProxy();
    /** The lazily created capture state. */
    public final java.util.concurrent.atomic.AtomicReference<Object> n = new java.util.concurrent.atomic.AtomicReference<>();
    /** The processing reader, when a capture processor is set. */
    public Reader A;
    /** The capture processor, or null. */
    public Object v;
    /** Most stages a bundle may have. */
    public int u_3 = 1;
    /** The shared capture config. */
    public final app.capture.CaptureSettings s = new app.capture.CaptureSettings.Builder().build();
    /** The session config builder with its repeating callbacks. */
    public final app.capture.CaptureSettings.Builder y = new app.capture.CaptureSettings.Builder();
    /** The capture surface. */
    public Object D;
    /** The meta-data callback added to each request. */
    public Object C;
    /** Capture and flash modes. */
    public int m;
    public int o;
    /** The executor results are delivered on. */
    public java.util.concurrent.Executor r = Runnable::run;

    /** Creates the capture state. */
    public Object F() {
        return new Object();
    }

    /** The bundle to capture with. */
    public app.capture.StageBundle D(app.capture.StageBundle bundle) {
        return bundle;
    }

    /** The image format. */
    public int e() {
        return 256;
    }

    /** The camera control. */
    public Control b() {
        return new Control();
    }

    /** A take-picture request: rotation and JPEG quality. */
    public static final class g {
        public final int a;
        public final int b;

        public g(int rotation, int quality) {
            this.a = rotation;
            this.b = quality;
        }
    }

    public static final class ImageReaderProxy {
        public void setImageListener(Object listener, java.util.concurrent.Executor executor) {
        }
    }

    public static final class Reader {
        public final Object a = new Object();
        public java.util.concurrent.Executor u;
        public Object t;
        public String p = "CaptureStage";

        public void l(app.capture.StageBundle bundle) {
        }
    }

    public static final class Control {
        /** There is no camera, so submitted captures fail. */
        public app.listenable.PendingResult<Object> submitCaptures(java.util.List<app.capture.CaptureSettings> configs, int captureMode, int flashMode) {
            return new app.futureutil.ImmediateResult.Failed<>(new IllegalStateException("Camera is not active."));
        }
    }
}
