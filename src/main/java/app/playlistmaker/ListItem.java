/*
 * Row models for the parameter list: a description row, a choices row for one parameter type, and
 * a services row. The description and services rows carry no data and are shared through their
 * INSTANCE singletons. ChoicesItem has value equality on its type and its choice list.
 * ParameterAdapter picks the view type for a row from its subclass.
 */
package app.playlistmaker;

import java.util.ArrayList;

import app.state2.Labeled;


import app.camera.ParameterTypes;

import unnamed.ItemTypeHelper;

import unnamed.StringBuilderSupport;

import unnamed.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    public ListItem(final DefaultConstructorMarker marker) {
    }

    public ListItem() {
    }

    public static final class DescriptionItem extends ListItem {
        public static final DescriptionItem INSTANCE = new DescriptionItem();

        public DescriptionItem() {
            super(null);
        }
    }

    public static final class ChoicesItem extends ListItem {
        public final int type;
        /**
         * Not final and mutable; changing the list while the item sits in a hashed collection
         * changes its hashCode.
         */
        public ArrayList<Labeled> choices;

        public ChoicesItem(final int type, final ArrayList<Labeled> choices) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(choices, "choices");
            this.type = type;
            this.choices = choices;
        }

        @Override
        public boolean equals(final Object o) {
            boolean b;
            if (this == o) {
                b = true;
            } else {
                if (!(o instanceof ChoicesItem)) {
                    return false;
                }
                final ChoicesItem choicesItem = (ChoicesItem) o;
                if (this.type != choicesItem.type) {
                    return false;
                }
                // Equal only when the types match and the two lists are equal element by element,
                // which agrees with hashCode below.
                b = Intrinsics.areEqual(this.choices, choicesItem.choices);
            }
            return b;
        }

        @Override
        public int hashCode() {
            // Mixes the type ordinal with the list's hash using the multiplier 31, so equal items
            // give equal hashes.
            return ItemTypeHelper.ordinal(this.type) * 31 + this.choices.hashCode();
        }

        @Override
        public String toString() {
            // Builds text of the form Choices(type=<type name>, choices=[...]).
            return StringBuilderSupport.finish(StringBuilders.of("Choices(type=").append(ParameterTypes.stringOf(this.type)).append(", choices="), this.choices, ')');
        }
    }

    public static final class ServicesItem extends ListItem {
        public static final ServicesItem INSTANCE = new ServicesItem();

        public ServicesItem() {
            super(null);
        }
    }
}
