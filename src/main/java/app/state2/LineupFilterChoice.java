/*
 * A lineup filter choice, a pair of id and title that can be put in an Android Parcel and compared
 * by value. WriteToParcel and the CREATOR must agree on field order: the id is written and read
 * first, then the title.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * ラインナップのフィルター選択肢
 */
public final class LineupFilterChoice implements Parcelable {

    public static final Parcelable.Creator<LineupFilterChoice> CREATOR;

    /**
     * 選択肢のID
     */
    public final String id;
    /**
     * 選択肢のタイトル
     */
    public final String title;

    public LineupFilterChoice(@NotNull String id, @NotNull String title) {
        super();
        this.id = id;
        this.title = title;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LineupFilterChoice(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines as idHash*31 + titleHash; a null id or title here would throw, since
        // String.hashCode is called directly.
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupFilterChoice)) {
            return false;
        }
        LineupFilterChoice that = (LineupFilterChoice) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first readString fills id and the
                // second fills title, matching the write order.
                return new LineupFilterChoice(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int size) {
                return new LineupFilterChoice[size];
            }
        }
        // Android uses CREATOR to rebuild instances from a Parcel.
        CREATOR = new ParcelCreator();
    }
}
