// Stand-in for Compose ui-graphics' ImageBitmap: a bitmap that Compose can draw.
package image;

public interface ImageBitmap {
}
