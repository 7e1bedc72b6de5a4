/*
 * Immutable two-int position (section, item) that can be passed through an Android Parcel and
 * compared by value. writeToParcel and the CREATOR must stay in step: both handle section first,
 * then item.
 */
package app.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IndexPath implements Parcelable {
    public final int section;
    public final int item;

    public IndexPath(int section, int item) {
        this.section = section;
        this.item = item;
    }

    /**
     * Writes exactly two ints; any field added here must also be read back, in the same order, by
     * the creator below.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter( out, "out" );
        out.writeInt( this.section );
        out.writeInt( this.item );
    }

    public int describeContents() {
        return 0;
    }
    @NotNull public static final Creator<IndexPath> CREATOR;

    static {
        final class IndexPathCreator implements Parcelable.Creator<IndexPath> {
            @Override
            public IndexPath createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the first int read becomes section
                // and the second becomes item, matching writeToParcel.
                return new IndexPath( in.readInt(), in.readInt() );
            }

            @Override
            public IndexPath[] newArray(int size) {
                return new IndexPath[size];
            }
        }
        CREATOR = new IndexPathCreator();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexPath)){
            return false;
        } else {
            IndexPath that = (IndexPath) other;
            if (this.section != that.section) {
                return false;
            } else {
                return this.item == that.item;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields so equal paths hash alike; for section 1, item 2 this gives 1 * 31
        // + 2 = 33.
        return this.section * 31 + this.item;
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append( "IndexPath(section=" );
        builder.append( this.section );
        builder.append( ", item=" );
        builder.append( this.item );
        builder.append( ')' );
        return builder.toString();
    }
}
