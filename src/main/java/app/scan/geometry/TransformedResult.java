/*
 * Maps an ML Kit barcode's bounding box and corner points through a Matrix, such as a transform
 * from image to view space. It writes the results back into the Rect and Point objects the barcode
 * returned and keeps only the barcode itself. A null matrix, or a null box or corner array, leaves
 * those values untouched. The int casts truncate toward zero, so a mapped 10.9 becomes 10.
 */
package app.scan.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.common.Barcode;

public class TransformedResult {
    public final Barcode source;

    public TransformedResult(Barcode result, Matrix matrix) {
        source = result;
        Rect boundingBox = result.getBoundingBox();
        if (boundingBox != null && matrix != null) {
            RectF newBoundingBox = new RectF(boundingBox);
            // mapRect gives the axis-aligned bounds of the transformed rectangle, so under
            // rotation the box can grow.
            matrix.mapRect(newBoundingBox);
            boundingBox.set(
                    (int) newBoundingBox.left,
                    (int) newBoundingBox.top,
                    (int) newBoundingBox.right,
                    (int) newBoundingBox.bottom);
        }
        Point[] cornerPoints = result.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            // mapPoints takes flat x,y pairs, so four corners become eight floats laid out
            // x0,y0,x1,y1 and so on.
            float[] floatPoints = new float[cornerPoints.length * 2];
            for (int i = 0; i < cornerPoints.length; i++) {
                floatPoints[i * 2] = cornerPoints[i].x;
                floatPoints[i * 2 + 1] = cornerPoints[i].y;
            }
            matrix.mapPoints(floatPoints);
            for (int i = 0; i < cornerPoints.length; i++) {
                cornerPoints[i].set((int) floatPoints[i * 2], (int) floatPoints[i * 2 + 1]);
            }
        }
    }
}
