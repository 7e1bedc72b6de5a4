/*
 * Defines the row models of the admission completion list as three value classes under one base
 * type: a header holding warning messages, a row with a title, a detail and an ok flag, and a row
 * with a bitmap and a photo time. Each class compares, hashes and prints itself by its fields. The
 * adapter relies on the subclass type to choose a row layout.
 */
package admission;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilderEnds;

import unnamed.StringBuilders;

import app.callbacks.ViewBindings;

/**
 * The adapter's getItemViewType and onCreateViewHolder handle exactly these three subclasses, so a
 * new subclass needs a new view type there.
 */
public abstract class AdmissionItem {

    public static final class Header extends AdmissionItem {

        public static final Companion Companion = new Companion(null);
        /**
         * An empty list means the success state; each entry is shown as one warning paragraph.
         */
        public final List<String> messages;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        public Header(List<String> list) {
            super((DefaultConstructorMarker) null);
            this.messages = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header other = (Header) obj;
            // Lists are compared by content, so two headers holding equal messages in the same
            // order are equal.
            if (!Intrinsics.areEqual(this.messages, other.messages)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.messages.hashCode();
        }

        @Override
        public String toString() {
            return ViewBindings.appendListSuffix(StringBuilders.create("Header(messages="), this.messages, ')');
        }
    }

    public static final class Info extends AdmissionItem {

        public final String title;

        public final String detail;

        /**
         * Chooses the detail color: true uses the secondary text color, false the alert color.
         */
        public final boolean ok;

        public Info(String title, String detail, boolean ok) {
            super((DefaultConstructorMarker) null);
            this.title = title;
            this.detail = detail;
            this.ok = ok;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            Info other = (Info) obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return this.ok == other.ok;
        }

        @Override
        public int hashCode() {
            // Combines nullable title and detail, with null counting as 0, then adds 1 when ok is
            // true. For example, null title, null detail and ok true give ((0 * 31) + 0) * 31 + 1
            // = 1.
            int hashCode = (((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
            boolean z = this.ok;
            return hashCode + (z ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("Info(title=");
            sb.append(this.title);
            sb.append(", detail=");
            sb.append(this.detail);
            sb.append(", ok=");
            return StringBuilderEnds.appendAndClose(sb, this.ok, ')');
        }
    }

    public static final class Image extends AdmissionItem {

        public final String title;

        public final String detail;

        public final Bitmap bitmap;

        public final Date takenAt;

        public Image(String title, String detail, Bitmap bitmap, Date takenAt) {
            super((DefaultConstructorMarker) null);
            // takenAt must not be null; title, detail and bitmap are stored without checks.
            Intrinsics.checkNotNullParameter(takenAt, "takenAt");
            this.title = title;
            this.detail = detail;
            this.bitmap = bitmap;
            this.takenAt = takenAt;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            Image other = (Image) obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.takenAt, other.takenAt)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = ((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.detail == null ? 0 : this.detail.hashCode());
            // Folds title, detail, bitmap and takenAt in that order with the factor 31, the same
            // fields that equals compares.
            return this.takenAt.hashCode() + ((this.bitmap.hashCode() + (hashCode * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("Image(title=");
            sb.append((Object) this.title);
            sb.append(", detail=");
            sb.append((Object) this.detail);
            sb.append(", bitmap=");
            sb.append(this.bitmap);
            sb.append(", takenAt=");
            sb.append(this.takenAt);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The subclass constructors call this one with a null marker.
     */
    public AdmissionItem(DefaultConstructorMarker marker) {
    }

    public AdmissionItem() {
    }
}
