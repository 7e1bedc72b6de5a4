/*
 * Defines the row types of the user edit list: an avatar row pairing the stored Image with an
 * optional local Bitmap, key/value profile rows, a social identity row, a footer and a
 * placeholder. The fragment rebuilds its list from these on each refresh. ImageItem, SocialItem
 * and ProfileItem compare and hash by their fields, so two rows with equal content are equal.
 */
package app.useredit;

import android.graphics.Bitmap;

import unnamed.StringBuilderEnds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.Image;

/**
 * Both constructors do nothing; the marker argument is ignored, and subclasses pass null for it.
 */
public abstract class ListItem {
    public ListItem(DefaultConstructorMarker marker) {
    }

    public ListItem() {
    }

    /**
     * Footer row with no state. Since equals is not overridden, two footers are equal only when
     * they are the same object.
     */
    public static final class FooterItem extends ListItem {
        /**
         * Shared instance that refreshItems appends as the last row of every rebuilt list.
         */
        public static final FooterItem instance = new FooterItem();

        public FooterItem() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Avatar row: image is the stored image and bitmap a locally chosen picture, and either may be
     * null.
     */
    public static final class ImageItem extends ListItem {
        public final Bitmap bitmap;
        public final Image image;

        public ImageItem(Image image, Bitmap bitmap) {
            super((DefaultConstructorMarker) null);
            this.image = image;
            this.bitmap = bitmap;
        }

        @Override
        public String toString() {
            return "Img(img=" + ((Object) this.image) + ", bitmap=" + ((Object) this.bitmap) + ')';
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as image * 31 + bitmap, with null counting as 0, so with
            // both fields null the result is 0.
            Image image2 = this.image;
            int i = 0;
            int hashCode = (image2 == null ? 0 : image2.hashCode()) * 31;
            Bitmap bitmap2 = this.bitmap;
            if (bitmap2 != null) {
                i = bitmap2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageItem)) {
                return false;
            }
            ImageItem imageItem = (ImageItem) other;
            // Intrinsics.areEqual treats two nulls as equal, so two rows with no image and no
            // bitmap are equal.
            if (!Intrinsics.areEqual((Object) this.image, (Object) imageItem.image)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.bitmap, (Object) imageItem.bitmap);
        }
    }

    /**
     * Carries no fields and keeps the identity-based equals inherited from Object.
     */
    public static final class PlaceholderItem extends ListItem {
    }

    /**
     * Row for a linked account; its fields are mutable and are set after construction.
     */
    public static final class SocialItem extends ListItem {
        public Identity identity;
        public String key;

        @Override
        public String toString() {
            return "SocialItem(key=" + this.key + ", identity=" + ((Object) this.identity) + ')';
        }

        @Override
        public int hashCode() {
            int i = 0;
            // key must be non-null here or hashCode throws NullPointerException, while a null
            // identity adds 0.
            int hashCode = this.key.hashCode() * 31;
            Identity identity2 = this.identity;
            if (identity2 != null) {
                i = identity2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SocialItem)) {
                return false;
            }
            SocialItem socialItem = (SocialItem) other;
            if (!Intrinsics.areEqual((Object) this.key, (Object) socialItem.key)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.identity, (Object) socialItem.identity);
        }
    }

    /**
     * Editable text row: key selects which User field onFieldTextChanged writes, and value is the
     * text shown, which may be null.
     */
    public static final class ProfileItem extends ListItem {
        public final String key;
        public final String value;

        public ProfileItem(String key, String value) {
            super((DefaultConstructorMarker) null);
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            // Produces text such as ProfileItem(key=k, value=v), with the helper appending the
            // value and the closing parenthesis.
            return StringBuilderEnds.appendAndFinish(new StringBuilder().append("ProfileItem(key=")
                    .append(key).append(", value="), value, ')');
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Same 31-multiplier scheme as the other rows: a null key throws, and a null value
            // contributes 0.
            int hashCode = this.key.hashCode() * 31;
            String value2 = this.value;
            if (value2 != null) {
                i = value2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileItem)) {
                return false;
            }
            ProfileItem profileItem = (ProfileItem) other;
            if (!Intrinsics.areEqual((Object) this.key, (Object) profileItem.key)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.value, (Object) profileItem.value);
        }
    }
}
