/*
 * Defines a family of questionnaire row types: Header carries two optional strings, Footer carries
 * submission flags, and TextField, Textarea, ChoicesInline and ChoicesDialog each wrap a
 * QuestionnaireItem, the two choice rows also holding a list of choices or of choice sections.
 * getItem lets callers read the item without knowing the concrete type and gives null for Header
 * and Footer. Each subtype has value-based equals and hashCode over its own fields; only
 * ChoicesDialog is Parcelable, writing its item and then its sections.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireChoiceSection;
import com.solbevia.fespli.model.QuestionnaireItem;

import app.camera.EnumUtils;
import app.camera.ParcelUtils;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * アンケートの行
 */
public abstract class QuestionnaireRow {

    /**
     * canSubmit is the only mutable field among all the row types, so it can be changed on an
     * existing Footer, while required is fixed at construction.
     */
    public static final class Footer extends QuestionnaireRow {
        public boolean canSubmit;
        public final boolean required;

        public Footer(boolean canSubmit, boolean required) {
            // Every subtype passes null to select the marker constructor of QuestionnaireRow,
            // which just delegates to the no-argument one.
            super(null);
            this.canSubmit = canSubmit;
            this.required = required;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Footer)) {
                return false;
            }
            Footer footer = (Footer) obj;
            if (this.canSubmit != footer.canSubmit) {
                return false;
            }
            if (this.required != footer.required) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Booleans hash as 1 or 0: canSubmit true with required false gives 31, both true
            // gives 32.
            int i4 = (this.canSubmit ? 1 : 0) * 31;
            return i4 + (this.required ? 1 : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("Footer(canSubmit=");
            outline20.append(this.canSubmit);
            outline20.append(", isRequired=");
            outline20.append(this.required);
            outline20.append(')');
            return outline20.toString();
        }
    }

    public static final class Header extends QuestionnaireRow {
        /**
         * Both strings may be null; equals and hashCode treat null as an ordinary value.
         */
        public final String description;
        public final String message;

        public Header(String description, String message) {
            super(null);
            this.description = description;
            this.message = message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header header = (Header) obj;
            if (!Intrinsics.areEqual(this.description, header.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, header.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.description;
            int i = 0;
            // A null field contributes 0; otherwise the description hash is weighted by 31 and the
            // message hash is added.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.message;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("Header(description=");
            outline20.append(this.description);
            outline20.append(", message=");
            outline20.append(this.message);
            outline20.append(')');
            return outline20.toString();
        }
    }

    /**
     * Pairs an item with a flat list of choices.
     */
    public static final class ChoicesInline extends QuestionnaireRow {
        public final ArrayList<QuestionnaireChoice> choices;
        public final QuestionnaireItem item;

        /**
         * Choices are passed through Intrinsics.checkNotNullParameter; item is not.
         */
        public ChoicesInline(QuestionnaireItem questionnaireItem, ArrayList<QuestionnaireChoice> choices) {
            super(null);
            Intrinsics.checkNotNullParameter(choices, "choices");
            this.item = questionnaireItem;
            this.choices = choices;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoicesInline)) {
                return false;
            }
            ChoicesInline choicesInline = (ChoicesInline) obj;
            if (!Intrinsics.areEqual(this.item, choicesInline.item)) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so reordered choices make two
            // rows unequal.
            if (!Intrinsics.areEqual(this.choices, choicesInline.choices)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Mirrors equals: item hash weighted by 31 plus the choices hash.
            return this.choices.hashCode() + (this.item.hashCode() * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("ChoicesInline(item=");
            outline20.append(this.item);
            outline20.append(", choices=");
            return ViewBindings.appendListSuffix(outline20, this.choices, ')');
        }
    }

    /**
     * Pairs an item with a list of QuestionnaireChoiceSection and can be written to a Parcel; the
     * item must be non-null, the sections are stored as given.
     */
    public static final class ChoicesDialog extends QuestionnaireRow implements Parcelable {
        public static final Parcelable.Creator<ChoicesDialog> CREATOR = new ChoicesDialogCreator();
        public final ArrayList<QuestionnaireChoiceSection> sections;
        public final QuestionnaireItem item;

        public ChoicesDialog(QuestionnaireItem questionnaireItem, ArrayList<QuestionnaireChoiceSection> arrayList) {
            super(null);
            Intrinsics.checkNotNullParameter(questionnaireItem, "item");
            this.item = questionnaireItem;
            this.sections = arrayList;
        }

        public int describeContents() {
            // Returns 0: the row declares no file descriptors among its contents.
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoicesDialog)) {
                return false;
            }
            ChoicesDialog choicesDialog = (ChoicesDialog) obj;
            if (!Intrinsics.areEqual(this.item, choicesDialog.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sections, choicesDialog.sections)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sections.hashCode() + (this.item.hashCode() * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("ChoicesDialog(item=");
            outline20.append(this.item);
            outline20.append(", sections=");
            return ViewBindings.appendListSuffix(outline20, this.sections, ')');
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Write order is the item first, then the section count and the sections;
            // ChoicesDialogCreator reads in exactly this order, so the two must change together.
            this.item.writeToParcel(parcel, i);
            Iterator<com.solbevia.fespli.model.QuestionnaireChoiceSection> it = ParcelUtils.writeListAndGetIterator(this.sections, parcel);
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, i);
            }
        }

        public static final class ChoicesDialogCreator implements Parcelable.Creator<ChoicesDialog> {
            @Override // android.os.Parcelable.Creator
            public ChoicesDialog createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The item is read first because writeToParcel wrote it first; reading the count
                // before it would misalign every later value.
                QuestionnaireItem createFromParcel = QuestionnaireItem.CREATOR.createFromParcel(parcel);
                // Number of sections to read; also used as the initial capacity.
                int readInt = parcel.readInt();
                ArrayList<QuestionnaireChoiceSection> arrayList = new ArrayList<>(readInt);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != readInt; i = EnumUtils.readItem(QuestionnaireChoiceSection.CREATOR, parcel, arrayList, i, 1)) {
                }
                // Rebuilds the row through the public constructor, so the item null check runs
                // again on decoded data.
                return new ChoicesDialog(createFromParcel, arrayList);
            }

            @Override // android.os.Parcelable.Creator
            public ChoicesDialog[] newArray(int i) {
                return new ChoicesDialog[i];
            }
        }
    }

    /**
     * Wraps one item; equality and hash come from the item alone, so two TextField rows with equal
     * items are interchangeable.
     */
    public static final class TextField extends QuestionnaireRow {
        public final QuestionnaireItem item;

        public TextField(QuestionnaireItem questionnaireItem) {
            super(null);
            this.item = questionnaireItem;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextField)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((TextField) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("TextField(item=");
            outline20.append(this.item);
            outline20.append(')');
            return outline20.toString();
        }
    }

    /**
     * Same shape as TextField but a distinct type: a Textarea never equals a TextField even with
     * an equal item, since equals checks for Textarea.
     */
    public static final class Textarea extends QuestionnaireRow {
        public final QuestionnaireItem item;

        public Textarea(QuestionnaireItem questionnaireItem) {
            super(null);
            this.item = questionnaireItem;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Textarea)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((Textarea) obj).item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder outline20 = StringBuilders.create("Textarea(item=");
            outline20.append(this.item);
            outline20.append(')');
            return outline20.toString();
        }
    }

    /**
     * No-argument base constructor; subclasses reach it through the marker overload below.
     */
    public QuestionnaireRow() {
    }

    public QuestionnaireRow(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Checks the four item-bearing subtypes in turn; Header, Footer or any other subclass falls
     * through to null, so callers must handle a null result.
     */
    public final QuestionnaireItem getItem() {
        if (this instanceof TextField) {
            return ((TextField) this).item;
        }
        if (this instanceof Textarea) {
            return ((Textarea) this).item;
        }
        if (this instanceof ChoicesInline) {
            return ((ChoicesInline) this).item;
        }
        if (this instanceof ChoicesDialog) {
            return ((ChoicesDialog) this).item;
        }
        return null;
    }
}
