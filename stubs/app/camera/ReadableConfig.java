// Stand-in for CameraX's ReadableConfig (camera-core internal): a config that reads through another one.
package app.camera;

public interface ReadableConfig extends Config {
    Config getConfig();
}
