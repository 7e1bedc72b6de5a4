/*
 * Models the three kinds of rows QuestionnaireAdapter2 displays: a title string, a section, and an
 * inline-choices row. Each subclass wraps exactly one value and takes its equality, hash code and
 * debug string from that value. As a result, two rows wrapping equal values compare equal
 * regardless of identity.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.callbacks.StringUtil;
import unnamed.StringBuilders;
import app.state2.QuestionnaireItemSection;
import app.state2.QuestionnaireRow;

public abstract class QuestionnaireListItem {

    /**
     * The subclasses call this constructor with null; the argument is ignored.
     */
    public QuestionnaireListItem(DefaultConstructorMarker marker) {}

    public QuestionnaireListItem() {}

    public static final class ChoicesInlineItem extends QuestionnaireListItem {
        public final QuestionnaireRow.ChoicesInline viewItem;

        public ChoicesInlineItem(QuestionnaireRow.ChoicesInline viewItem) {
            super(null);
            this.viewItem = viewItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ChoicesInlineItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.viewItem, ((ChoicesInlineItem) other).viewItem)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash calls viewItem.hashCode directly, so it requires a non-null viewItem.
            return this.viewItem.hashCode();
        }

        @Override
        public String toString() {
            // Produces text such as ChoicesInline(viewItem=…), using the wrapped value's own
            // toString.
            StringBuilder builder = StringBuilders.begin("ChoicesInline(viewItem=").append(this.viewItem).append(')');
            return builder.toString();
        }
    }

    public static final class SectionItem extends QuestionnaireListItem {

        public final QuestionnaireItemSection section;

        public SectionItem(QuestionnaireItemSection section) {
            super(null);
            this.section = section;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof SectionItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.section, ((SectionItem) other).section)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.section.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.begin("Section(section=").append(this.section).append(')');
            return builder.toString();
        }
    }

    public static final class TitleItem extends QuestionnaireListItem {
        public final String title;

        public TitleItem(String title) {
            super(null);
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof TitleItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, ((TitleItem) other).title)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A null title hashes to 0, which stays consistent with areEqual treating two null
            // titles as equal.
            return this.title == null ? 0 : this.title.hashCode();
        }

        @Override
        public String toString() {
            // Produces Title(title=…), with a null title printed as null.
            return StringUtil.appendAndBuild(StringBuilders.begin("Title(title="), this.title, ')');
        }
    }
}
