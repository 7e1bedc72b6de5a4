/*
 * Defines the row models for a questionnaire image list as a closed set of four immutable item
 * kinds: header text, an image with a date and description, a title-and-detail info row, and a
 * confirm row that holds no data. The abstract base has a private constructor, so only these
 * nested classes can extend it, and code that handles a ListItem can branch on exactly these four
 * types. Each kind has value equality, a matching hash code and a readable toString, so two
 * distinct objects with equal fields compare equal.
 */
package questionnaire;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    /**
     * Private so that no class outside this file can add a new item kind.
     */
    private ListItem() {

    }

    public static final class ListItemHeader extends ListItem {
        public final String description;
        public ListItemHeader(String description) {
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ListItem.ListItemHeader)) return false;
            ListItem.ListItemHeader header = (ListItem.ListItemHeader)other;
            // Intrinsics.areEqual treats two nulls as equal, so two headers with null descriptions
            // match each other.
            if (!Intrinsics.areEqual(this.description, header.description)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            String description = this.description;
            // A null description hashes to 0, which keeps hashCode consistent with equals treating
            // two nulls as equal.
            return description != null ? description.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Header(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ListItemImage extends ListItem {
        public final Bitmap bitmap;
        public final Date date;
        public final String description;
        public ListItemImage(Bitmap bitmap, Date date, String description) {
            this.bitmap = bitmap;
            this.date = date;
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another ListItemImage can match, so a header with the same description is never
            // equal to an image.
            if (!(other instanceof ListItem.ListItemImage)) return false;
            ListItem.ListItemImage image = (ListItem.ListItemImage)other;
            if (!Intrinsics.areEqual(this.bitmap, image.bitmap)) return false;

            if (!Intrinsics.areEqual(this.date, image.date)) return false;

            if (!Intrinsics.areEqual(this.description, image.description)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int descriptionHash = 0;
            Bitmap bitmap = this.bitmap;

            int bitmapHash = bitmap != null ? bitmap.hashCode() : 0;
            Date date = this.date;
            int dateHash = date != null ? date.hashCode() : 0;
            String description = this.description;

            if (description != null) descriptionHash = description.hashCode();

            // Combines the three field hashes in declaration order with multiplier 31, wrapping on
            // int overflow. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and swapping
            // the values of two fields changes the result.
            return ((bitmapHash * 31 + dateHash) * 31 + descriptionHash);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Image(bitmap=");
            sb.append(this.bitmap);
            sb.append(", date=");
            sb.append(this.date);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ListItemInfo extends ListItem {
        public final String title;
        public final String detail;
        public ListItemInfo(String title, String detail) {
            this.title = title;
            this.detail = detail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ListItem.ListItemInfo)) return false;


            ListItem.ListItemInfo info = (ListItem.ListItemInfo)other;
            if (!Intrinsics.areEqual(this.title, info.title)) return false;

            if (!Intrinsics.areEqual(this.detail, info.detail)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            String value = this.title;
            int detailHash = 0;
            int titleHash = value != null ? value.hashCode() : 0;
            value = this.detail;
            if (value != null) detailHash = value.hashCode();

            // Uses the same scheme for two fields: a title hash of 1 and a detail hash of 2 give
            // 1*31+2 = 33.
            return titleHash * 31 + detailHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Info(title=");
            sb.append(this.title);
            sb.append(", detail=");
            sb.append(this.detail);
            sb.append(')');
            return sb.toString();
        }
    }

    // Carries no data: all of its properties are always null or false.
    public static final class ListItemConfirm extends ListItem {

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ListItem.ListItemConfirm)) return false;

            Objects.requireNonNull((ListItem.ListItemConfirm)other);
            // No field of the other object is compared, and these null-to-null checks always pass,
            // so every ListItemConfirm equals every other one.
            if (!Intrinsics.areEqual((Object) null, null)) return false;

            if (!Intrinsics.areEqual((Object) null, null)) return false;

            if (!Intrinsics.areEqual((Object) null, null)) return false;

            if (!Intrinsics.areEqual((Object) null, null)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The constant 0 agrees with equals, since all instances are equal.
            return 0;
        }

        @Override
        public String toString() {
            return "Confirm(title=null, subtitle=null, content=null, checkButtonTitle=null, isChecked=false)";
        }
    }
}
