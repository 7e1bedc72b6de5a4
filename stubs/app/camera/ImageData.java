// Stand-in for CameraX's TagBundle (camera-core internal): the tags attached to a captured image.
package app.camera;

public class ImageData {
}
