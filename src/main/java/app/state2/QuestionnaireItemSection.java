/*
 * A named group of questionnaire items that can be passed through an Android Parcel and compared
 * by value. The parcel layout is the name, then the item count, then each item written by the item
 * itself; the CREATOR reads back in that exact order, so a change to one side needs the same
 * change to the other.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.QuestionnaireItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * アンケート項目のセクション
 */
public final class QuestionnaireItemSection implements Parcelable {

    public static final Parcelable.Creator<QuestionnaireItemSection> CREATOR;

    /**
     * セクション名
     */
    @Nullable
    public final String name;
    /**
     * セクションが含むアンケートアイテムリスト
     */
    @NotNull
    public final ArrayList<QuestionnaireItem> items;

    public QuestionnaireItemSection(@Nullable String name, @NotNull ArrayList<QuestionnaireItem> items) {
        super();
        this.name = name;
        this.items = items;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuestionnaireItemSection(name=");
        sb.append(this.name);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A null name counts as 0, so a section with no name hashes to the items' list hash.
        int result = this.name == null ? 0 : this.name.hashCode();
        return result * 31 + this.items.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireItemSection)) {
            return false;
        }
        QuestionnaireItemSection that = (QuestionnaireItemSection) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel other, int flags) {
        other.writeString(this.name);
        // The count is written first so the reader knows how many items to rebuild; an empty list
        // writes just 0.
        other.writeInt(this.items.size());
        Iterator<QuestionnaireItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(other, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Reading the name first matches writeToParcel; a null name written there comes
                // back as null.
                String name = parcel.readString();
                int count = parcel.readInt();
                // The count presizes the list, and the loop reads exactly that many items, each
                // consuming its own data from the parcel before the next starts.
                ArrayList<QuestionnaireItem> items = new ArrayList<>(count);
                for (int i = 0; i != count; ++i) {
                    items.add(QuestionnaireItem.CREATOR.createFromParcel(parcel));
                }
                return new QuestionnaireItemSection(name, items);
            }

            @Override
            public Object[] newArray(int size) {
                return new QuestionnaireItemSection[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
}
