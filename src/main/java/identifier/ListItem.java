/*
 * Defines the three row kinds the identifier list shows: a section header, a text value and an add
 * action. SectionItem and AddItem carry no data and offer shared instances. ValueItem holds one
 * string and compares by it.
 */
package identifier;

import app.callbacks.StringUtil;

import java.util.Objects;

import unnamed.StringBuilders;

public abstract class ListItem {
    public ListItem() {
    }

    public static final class SectionItem extends ListItem {
        /**
         * Shared instance; the adapter tells rows apart by class, not identity.
         */
        public static final ListItem.SectionItem instance = new ListItem.SectionItem();

        public SectionItem() {
            super();
        }

    }

    public static final class ValueItem extends ListItem {

        public final String value;

        public ValueItem(String value) {
            super();
            this.value = value;
        }

        @Override
        public String toString() {

            // Gives "Identifier(value=" followed by the value and a closing parenthesis.
            return StringUtil.appendClosing(StringBuilders.newBuilder("Identifier(value="), this.value, ')');
        }

        @Override
        public int hashCode() {
            // Hashes the value alone, matching equals, which compares only value.
            return this.value.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            ListItem.ValueItem otherItem;
            // Breaking out of this block means the values match and falls through to return true;
            // the same reference also reaches return true.
            matched: {
                if (this != other) {
                    if (other instanceof ListItem.ValueItem) {
                        otherItem = (ListItem.ValueItem) other;
                        if (Objects.equals(this.value, otherItem.value)) {
                            break matched;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    public static final class AddItem extends ListItem {
        public static final ListItem.AddItem instance = new ListItem.AddItem();

        public AddItem() {
            super();
        }
    }
}
