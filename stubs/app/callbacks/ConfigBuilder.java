// Stand-in for CameraX's ExtendableBuilder (camera-core internal): a builder over a mutable config.
package app.callbacks;

import app.camera.MutableConfig;

public interface ConfigBuilder<T> {
    MutableConfig getMutableConfig();
}
