// Stand-in for CameraX's CompareSizesByArea (camera-core internal): orders sizes by area.
package sizes;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Size> {
    private final boolean reverse;

    public SizeComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public int compare(Size a, Size b) {
        int result = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return reverse ? -result : result;
    }
}
