// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package drawing;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path the shapes are tested against, over android.graphics.Path.
 */
public final class ShapePath {
    public final Path path = new Path();

    public void addBounds(RectF rect) {
        path.addRect(rect, Path.Direction.CCW);
    }

    /** Mode 0 is difference, 1 intersection, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(ShapePath first, ShapePath second, int mode) {
        Path.Op op = mode == 0 ? Path.Op.DIFFERENCE : mode == 1 ? Path.Op.INTERSECT : mode == 3 ? Path.Op.XOR : mode == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return path.op(first.path, second.path, op);
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public void reset() {
        path.reset();
    }
}
