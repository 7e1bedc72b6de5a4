/*
 * Holds lineup filter selections as a map from section key to the list of choices picked in that
 * section, with equality and hashing based on that map alone. It is an Android Parcelable:
 * writeToParcel and CREATOR share one layout. That layout is the section count, then for each
 * section its key, its choice count and each choice as written by LineupFilterChoice.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LineupFilter implements Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
     * be made in the other as well.
     */
    public static final Creator<LineupFilter> CREATOR = new Creator<LineupFilter>() {
        @Override
        public LineupFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int sectionCount = parcel.readInt();
            HashMap<String, ArrayList<LineupFilterChoice>> hashMap = new HashMap<>(sectionCount);
            for (int i = 0; i != sectionCount; i++) {
                String section = parcel.readString();
                int choiceCount = parcel.readInt();
                ArrayList<LineupFilterChoice> choices = new ArrayList<>(choiceCount);
                for (int j = 0; j != choiceCount; j++) {
                    choices.add(LineupFilterChoice.CREATOR.createFromParcel(parcel));
                }
                // If the same key appeared twice in a parcel, the later list would replace the
                // earlier one.
                hashMap.put(section, choices);
            }
            return new LineupFilter(hashMap);
        }

        @Override
        public LineupFilter[] newArray(int size) {
            return new LineupFilter[size];
        }
    };
    /**
     * Stored by reference, so later changes made through the caller's map show up here and in
     * equals and hashCode.
     */
    public final HashMap<String, ArrayList<LineupFilterChoice>> choicesForSection;

    public LineupFilter() {
        // Builds a filter with a fresh empty map, so countChoices returns 0.
        this(null, 1);
    }

    public LineupFilter(HashMap<String, ArrayList<LineupFilterChoice>> choicesForSection) {
        Intrinsics.checkNotNullParameter(choicesForSection, "choicesForSection");
        this.choicesForSection = choicesForSection;
    }

    /**
     * Only the low bit of the mask is read and the map argument is never used; with the bit set a
     * new empty map is passed on, and with it clear null is passed on, which the main
     * constructor's null check rejects.
     */
    public LineupFilter(HashMap hashMap, int i) {
        this((i & 1) != 0 ? new HashMap() : null);
    }

    /**
     * Adds up the list sizes over all sections, e.g. sections holding 2 and 3 choices give 5; an
     * empty map or empty lists give 0.
     */
    public final int countChoices() {
        Collection<ArrayList<LineupFilterChoice>> values = this.choicesForSection.values();
        Intrinsics.checkNotNullExpressionValue(values, "choicesForSection.values");
        int sum = 0;
        for (ArrayList<LineupFilterChoice> choices : values) {
            sum += choices.size();
        }
        return sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupFilter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.choicesForSection, (Object) ((LineupFilter) other).choicesForSection);
    }

    @Override
    public int hashCode() {
        return this.choicesForSection.hashCode();
    }

    @Override
    public String toString() {
        return "LineupFilter(choicesForSection=" + this.choicesForSection + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        HashMap<String, ArrayList<LineupFilterChoice>> choices = this.choicesForSection;
        // For {"stage": [a, b]} the parcel holds 1, "stage", 2, then a and b, each written by its
        // own writeToParcel.
        out.writeInt(choices.size());
        for (Map.Entry<String, ArrayList<LineupFilterChoice>> entry : choices.entrySet()) {
            out.writeString(entry.getKey());
            ArrayList<LineupFilterChoice> sectionChoices = entry.getValue();
            out.writeInt(sectionChoices.size());
            Iterator<LineupFilterChoice> iterator = sectionChoices.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }
        }
    }
}
