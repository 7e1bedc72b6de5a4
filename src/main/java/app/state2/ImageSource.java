/*
 * Represents an image as either an in-memory bitmap or an image model object, using two final
 * subclasses of an abstract base. Each subclass compares, hashes and prints only its single field,
 * so two wrappers holding equal content are interchangeable as map keys or list entries.
 */
package app.state2;

import android.graphics.Bitmap;

import com.solbevia.fespli.model.Image;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    /**
     * Takes a marker argument that is ignored. Both base constructors are empty, so the subclasses
     * carry all the state.
     */
    public ImageSource(DefaultConstructorMarker marker) {
    }

    public ImageSource() {
    }

    public static final class BitmapItem extends ImageSource {
        public final Bitmap bitmap;

        /**
         * The bitmap is not null-checked here. equals tolerates a null bitmap through the
         * null-safe areEqual, but hashCode dereferences it and needs a non-null value.
         */
        public BitmapItem(Bitmap bitmap) {
            super();
            this.bitmap = bitmap;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof BitmapItem)) return false;
                if (!Intrinsics.areEqual((Object) bitmap, (Object) ((BitmapItem) obj).bitmap)) return false;
            }
            return true;
        }

        public int hashCode() {
            return bitmap.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("B(bitmap=");
            stringBuilder.append(bitmap);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class ImageModel extends ImageSource {
        public final Image image;

        public ImageModel(Image image) {
            super();
            // Rejects a null image immediately with a NullPointerException that names the
            // parameter. This lets hashCode call image.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ImageModel)) return false;
                if (!Intrinsics.areEqual((Object) image, (Object) ((ImageModel) obj).image)) return false;
            }
            return true;
        }

        public int hashCode() {
            return image.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("I(image=");
            stringBuilder.append(image);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
