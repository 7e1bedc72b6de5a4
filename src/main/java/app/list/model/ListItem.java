/*
 * Defines two row kinds for a sectioned list: a titled Item tied to an IndexPath, and a Header
 * with an optional title. Both are parcelable and compared by value. Both subclasses chain to the
 * marker constructor with null, and each pairs its writeToParcel with a CREATOR that reads the
 * same fields in the same order.
 */
package app.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListItem implements Parcelable {
    /**
     * Both constructors do nothing; the subclasses pick this overload by passing null, and the
     * marker value is ignored.
     */
    public ListItem(DefaultConstructorMarker marker) {}

    public ListItem() {}

    public static final class Item extends ListItem {
        @NotNull
        public final IndexPath indexPath;
        @NotNull
        public final String title;

        /**
         * Rejects a null index path or title with the checks below, so a Parcel holding a null
         * string for the title cannot be turned back into an Item.
         */
        public Item(@NotNull IndexPath indexPath, @NotNull String title) {
            super( null );
            Intrinsics.checkNotNullParameter( indexPath, "indexPath" );
            Intrinsics.checkNotNullParameter( title, "title" );
            this.indexPath = indexPath;
            this.title = title;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter( out, "out" );
            // The index path's two ints go first and the title after them; ItemCreator reads them
            // back in that order.
            this.indexPath.writeToParcel( out, flags );
            out.writeString( this.title );
        }

        public int describeContents() {
            return 0;
        }
        @NotNull public static final Creator<Item> CREATOR;

        static {
            final class ItemCreator implements Parcelable.Creator<Item> {
                @Override
                public Item createFromParcel(Parcel in) {
                    // Hands the first two ints to IndexPath's creator before reading the title,
                    // mirroring writeToParcel; the order of these calls is what keeps the fields
                    // aligned.
                    return new Item( IndexPath.CREATOR.createFromParcel( in ), in.readString() );
                }

                @Override
                public Item[] newArray(int size) {
                    return new Item[size];
                }
            }

            CREATOR = new ItemCreator();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                Item that = (Item) other;
                if (!Intrinsics.areEqual( this.indexPath, that.indexPath )) {
                    return false;
                } else {
                    return Intrinsics.areEqual( this.title, that.title );
                }
            }
        }

        @Override
        public int hashCode() {
            // Mixes both fields; for an index path hashing to 33 and a title hashing to h, the
            // result is 33 * 31 + h = 1023 + h.
            return this.indexPath.hashCode() * 31 + this.title.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append( "Item(indexPath=" );
            builder.append( this.indexPath );
            builder.append( ", title=" );
            builder.append( this.title );
            builder.append( ')' );
            return builder.toString();
        }
    }

    public static final class Header extends ListItem {
        @Nullable
        public final String title;

        /**
         * The title may be null; writeString and readString carry null through the Parcel
         * unchanged, so a header with no title survives the round trip.
         */
        public Header(@Nullable String title) {
            super( null );
            this.title = title;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter( out, "out" );
            out.writeString( this.title );
        }

        public int describeContents() {
            return 0;
        }

        @NotNull
        public static final Creator<Header> CREATOR;

        static {
            final class HeaderCreator implements Parcelable.Creator<Header> {
                @Override
                public Header createFromParcel(@NotNull Parcel in) {
                    Intrinsics.checkNotNullParameter( in, "parcel" );
                    return new Header( in.readString() );
                }

                @Override
                public Header[] newArray(int size) {
                    return new Header[size];
                }
            }

            CREATOR = new HeaderCreator();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Header)) {
                return false;
            } else {
                Header that = (Header) other;
                // areEqual treats two null titles as equal, so two untitled headers compare equal.
                return Intrinsics.areEqual( this.title, that.title );
            }
        }

        @Override
        public int hashCode() {
            // A null title hashes to 0, consistent with equals treating null titles as equal.
            return this.title == null ? 0 : this.title.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append( "Header(title=" );
            builder.append( this.title );
            builder.append( ')' );
            return builder.toString();
        }
    }
}
