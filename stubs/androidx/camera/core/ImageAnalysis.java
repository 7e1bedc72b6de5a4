// Stand-in for CameraX's ImageAnalysis (camera-core): hands each frame the caller passes in to the analyzer.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** The camera device: one frame for the analyzer; without an analyzer the frame is closed. */
    public void onFrame(final ImageProxy image) {
        final Analyzer current = analyzer;
        if (current == null) {
            image.close();
            return;
        }
        // Every frame is posted to the executor; CameraX's default keep-only-latest strategy drops
        // frames while the analyzer is busy.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                current.analyze(image);
            }
        });
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
