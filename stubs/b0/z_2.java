// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: CaptureConfig and its builder.
package b0;

public final class z_2 {
    public final int templateType;
    public final d0_2 config;

    public z_2(int templateType, d0_2 config) {
        this.templateType = templateType;
        this.config = config;
    }

    public static final class a_2 {
        public int c;
        public boolean e;
        public d0_2 options;
        public Object callback;

        /** Adds implementation options. */
        public void c(d0_2 config) {
            // This replaces any earlier options, while CameraX's builder merges the new options
            // into those it holds.
            this.options = config;
        }

        /** Adds a capture callback. */
        public void b(Object callback) {
            this.callback = callback;
        }

        /** Builds the config. */
        public z_2 d() {
            return new z_2(c, options);
        }
    }
}
