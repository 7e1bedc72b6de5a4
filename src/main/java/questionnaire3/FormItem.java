/*
 * Value types for the rows of a questionnaire form. NoItem is a field-less singleton. Normal,
 * TextArea and TextField carry a name, a value and a validity flag, and TextArea adds a detail
 * value. Identity carries a name value and an email. Each data type compares, hashes and prints
 * field by field, so two items with equal fields are equal.
 */
package questionnaire3;

import app.callbacks.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

public abstract class FormItem {
    public FormItem() {
    }

    /**
     * Every subclass calls this with null; the marker only selects this overload, which delegates
     * to the no-argument constructor.
     */
    public FormItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }


    public static final class NoItem extends FormItem {
        /**
         * NoItem does not override equals, so comparisons are by identity; use INSTANCE rather
         * than creating new objects.
         */
        public static final NoItem INSTANCE = new NoItem();

        public NoItem() {
            super(null);
        }
    }

    public static final class Normal extends FormItem {
        public final boolean isValid;
        public final String name;
        public final String value;

        /**
         * A null name throws at once; value may be null and compares through null-tolerant
         * areEqual.
         */
        public Normal(String name, String value, boolean isValid) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.value = value;
            this.isValid = isValid;
        }

        /**
         * Equality needs the same class and equal name, value and isValid, checked in that order,
         * with null values matching each other.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Normal)) {
                return false;
            }
            Normal normal = (Normal) obj;
            if (!Intrinsics.areEqual(this.name, normal.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, normal.value)) {
                return false;
            }
            return this.isValid == normal.isValid;
        }

        /**
         * The name hash is multiplied by 31 and value is folded in; the final step adds 1 when
         * isValid is true and 0 when it is false.
         */
        public int hashCode() {
            int hashCode = this.name.hashCode();
            int combine = CombineFunction.combine(this.value, hashCode * 31, 31);
            boolean z = this.isValid;
            // When z is false, the ternary yields 0, so i ends as 1 for valid and 0 for invalid.
            int i = 1;
            if (!z) {
                i = z ? 1 : 0;
            }
            return combine + i;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.of("Normal(name=");
            builder.append(this.name);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(", isValid=");
            return StringUtil.appendAndBuild(builder, this.isValid, ')');
        }
    }

    /**
     * Like Normal, but detailValue also takes part in equals, hashCode and toString.
     */
    public static final class TextArea extends FormItem {
        public final String detailValue;
        public final boolean isValid;
        public final String name;
        public final String value;

        /**
         * Only name must be non-null; value and detailValue may both be null.
         */
        public TextArea(String name, String value, String detailValue, boolean isValid) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.value = value;
            this.detailValue = detailValue;
            this.isValid = isValid;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextArea)) {
                return false;
            }
            TextArea textArea = (TextArea) obj;
            if (!Intrinsics.areEqual(this.name, textArea.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, textArea.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detailValue, textArea.detailValue)) {
                return false;
            }
            return this.isValid == textArea.isValid;
        }

        public int hashCode() {
            int hashCode = this.name.hashCode();
            int combine = CombineFunction.combine(this.value, hashCode * 31, 31);
            // detailValue is folded in after value, so swapping the two strings generally changes
            // the hash.
            int combine2 = CombineFunction.combine(this.detailValue, combine, 31);
            boolean z = this.isValid;
            int i = 1;
            if (!z) {
                i = z ? 1 : 0;
            }
            return combine2 + i;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.of("TextArea(name=");
            builder.append(this.name);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(", detailValue=");
            builder.append(this.detailValue);
            builder.append(", isValid=");
            return StringUtil.appendAndBuild(builder, this.isValid, ')');
        }
    }

    public static final class TextField extends FormItem {
        public final boolean isValid;
        public final String name;
        public final String value;

        /**
         * Unlike Normal and TextArea, name is not null-checked here; equals and hashCode treat a
         * null name like any other value.
         */
        public TextField(String name, String value, boolean isValid) {
            super(null);
            this.name = name;
            this.value = value;
            this.isValid = isValid;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextField)) {
                return false;
            }
            TextField textField = (TextField) obj;
            if (!Intrinsics.areEqual(this.name, textField.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, textField.value)) {
                return false;
            }
            return this.isValid == textField.isValid;
        }

        public int hashCode() {
            // A null name hashes as 0 instead of throwing, which matches the null-tolerant equals.
            int hashCode = this.name == null ? 0 : this.name.hashCode();
            int combine = CombineFunction.combine(this.value, hashCode * 31, 31);
            boolean z = this.isValid;
            int i = 1;
            if (!z) {
                i = z ? 1 : 0;
            }
            return combine + i;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.of("TextField(name=");
            builder.append(this.name);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(", isValid=");
            return StringUtil.appendAndBuild(builder, this.isValid, ')');
        }
    }

    /**
     * Either field may be null; equals and hashCode both treat null values as equal to each
     * other.
     */
    public static final class Identity extends FormItem {
        public final String email;
        public final String nameValue;

        public Identity(String nameValue, String email) {
            super(null);
            this.nameValue = nameValue;
            this.email = email;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Identity)) {
                return false;
            }
            Identity identity = (Identity) obj;
            if (!Intrinsics.areEqual(this.nameValue, identity.nameValue)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, identity.email);
        }

        public int hashCode() {
            // The hash is nameValue's hash times 31 plus email's hash, with null counting as 0;
            // for example, both null gives 0.
            int hashCode = (this.nameValue == null ? 0 : this.nameValue.hashCode()) * 31;
            return (this.email == null ? 0 : this.email.hashCode()) + hashCode;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.of("Identity(nameValue=");
            builder.append(this.nameValue);
            builder.append(", email=");
            return StringUtil.appendAndBuild(builder, this.email, ')');
        }
    }
}
