// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: CaptureConfig and its builder.
package app.capture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptureSettings {
    public static final OptionSet.Key OPTION_ROTATION = new OptionSet.Key("camerax.core.captureConfig.rotation");
    public static final OptionSet.Key OPTION_QUALITY = new OptionSet.Key("camerax.core.captureConfig.jpegQuality");

    public final int templateType;
    public final OptionSet options;
    public final List<Object> surfaces;
    public final List<Object> callbacks;

    public CaptureSettings(int templateType, OptionSet options, List<Object> surfaces, List<Object> callbacks) {
        this.templateType = templateType;
        this.options = options;
        this.surfaces = surfaces;
        this.callbacks = callbacks;
    }

    /** Tags attached to a request. */
    public static final class Tags {
        public final Map<String, Object> values = new LinkedHashMap<>();
    }

    public static final class Builder {
        public int templateType = -1;
        public final OptionSet optionStore = new MutableOptionSet();
        public final List<Object> surfaces = new ArrayList<>();
        public final List<Object> callbacks = new ArrayList<>();
        public final Tags tags = new Tags();

        public void addCallback(Object callback) {
            callbacks.add(callback);
        }

        public void addCallbacks(List<?> more) {
            callbacks.addAll(more);
        }

        public void addOptions(OptionSet options) {
            optionStore.values.putAll(options.values);
        }

        public CaptureSettings build() {
            // The option store is passed on, not copied, and tags are dropped; CameraX builds from
            // a copy of the options and keeps the tags.
            return new CaptureSettings(templateType, optionStore, new ArrayList<>(surfaces), new ArrayList<>(callbacks));
        }
    }
}
