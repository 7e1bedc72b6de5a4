/*
 * Holds one named filter section with its list of choices as a Parcelable value whose equals and
 * hashCode compare both fields. writeToParcel emits the name and then the choice list, and
 * LineupFilterSectionCreator reads back the name, an int count and that many LineupFilterChoice
 * items in the same order, so a change to one side must be mirrored in the other.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;
import app.camera.ParcelUtils;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineupFilterSection implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<LineupFilterSection> CREATOR = new LineupFilterSectionCreator();
    public final String name;
    public final ArrayList<LineupFilterChoice> choices;

    public LineupFilterSection(String name, ArrayList<LineupFilterChoice> arrayList) {
        // Only the name is null-checked here; the choices list is stored as passed.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.choices = arrayList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupFilterSection)) {
            return false;
        }
        LineupFilterSection lineupFilterSection = (LineupFilterSection) obj;
        if (!Intrinsics.areEqual(this.name, lineupFilterSection.name)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and defers to ArrayList.equals, so two sections match
        // only when their choices are equal element by element and in the same order.
        if (!Intrinsics.areEqual(this.choices, lineupFilterSection.choices)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Name hash times 31 plus the choices hash, built from the same two fields equals
        // compares, so equal sections hash alike.
        return this.choices.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder outline20 = StringBuilders.create("LineupFilterSection(name=");
        outline20.append(this.name);
        outline20.append(", choices=");
        return ViewBindings.appendListSuffix(outline20, this.choices, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        // The reader takes an int count right after the name, so this helper's output must lead
        // with that count; the loop then writes each choice in list order.
        Iterator<LineupFilterChoice> it = ParcelUtils.writeListAndGetIterator(this.choices, parcel);
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class LineupFilterSectionCreator implements Parcelable.Creator<LineupFilterSection> {
        @Override // android.os.Parcelable.Creator
        public LineupFilterSection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Element count written by writeToParcel; it also sizes the list up front.
            int readInt = parcel.readInt();
            ArrayList<LineupFilterChoice> arrayList = new ArrayList<>(readInt);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != readInt; i = EnumUtils.readItem(LineupFilterChoice.CREATOR, parcel, arrayList, i, 1)) {
            }
            return new LineupFilterSection(readString, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public LineupFilterSection[] newArray(int i) {
            return new LineupFilterSection[i];
        }
    }
}
