// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: CaptureBundles and CaptureStage.
package app.camera;

import java.util.Collections;
import java.util.List;

import app.capture.CaptureSettings;
import app.capture.OptionSet;
import app.capture.StageBundle;

public final class CaptureBundles {
    private CaptureBundles() {
    }

    /** A bundle of one default stage. */
    public static StageBundle single() {
        return new DefaultBundle(Collections.singletonList(new Stage(0)));
    }

    public static final class DefaultBundle implements StageBundle {
        public final List<Stage> stages;

        public DefaultBundle(List<Stage> stages) {
            this.stages = stages;
        }
    }

    /** One stage of a capture. */
    public static final class Stage {
        private final int id;

        public Stage(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public CaptureSettings settings() {
            return new CaptureSettings(-1, new OptionSet(), Collections.emptyList(), Collections.emptyList());
        }
    }
}
