// Stand-in for Compose ui-graphics' ImageBitmapConfig argument of ImageBitmap(...).
package colors;

public interface BitmapConfigProvider {
}
