/*
 * Models the four kinds of row in the questionnaire answers list: a result summary, a section
 * heading, a tappable button and a blank spacer. Each subclass holds values that are set once in
 * its constructor. The first three subclasses define field-by-field equals, hashCode and toString,
 * so rows with the same contents compare equal. The spacer keeps Object identity equality and
 * exposes one shared INSTANCE. The adapter in this package branches on the concrete subclass to
 * pick a layout, so adding a subclass means extending those checks too.
 */
package questionnaire3;

import app.callbacks.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.TextBuilders;

import unnamed.StringBuilders;

public abstract class AnswerItem {

    /**
     * A tappable row whose title and detail are drawn in their own colours. The whole item,
     * category included, is handed to the click listener when the row is tapped.
     */
    public static final class ButtonItem extends AnswerItem {
        public final String category;
        public final String title;
        public final int titleColor;
        public final String detail;
        public final int detailColor;

        public ButtonItem(String category, String title, int titleColor, String detail, int detailColor) {
            super(null);
            this.category = category;
            this.title = title;
            this.titleColor = titleColor;
            this.detail = detail;
            this.detailColor = detailColor;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ButtonItem)) {
                return false;
            }
            ButtonItem buttonItem = (ButtonItem) obj;
            return Intrinsics.areEqual(this.category, buttonItem.category) && Intrinsics.areEqual(this.title, buttonItem.title) && this.titleColor == buttonItem.titleColor && Intrinsics.areEqual(this.detail, buttonItem.detail) && this.detailColor == buttonItem.detailColor;
        }

        public final int hashCode() {
            // category is dereferenced without a null check, so hashCode needs a non-null
            // category, while a null title or detail contributes 0. Each field is folded in as
            // hash*31 + field.
            int hashCode = this.category.hashCode() * 31;
            String title = this.title;
            int hashCode2 = (((hashCode + (title == null ? 0 : title.hashCode())) * 31) + this.titleColor) * 31;
            String detail = this.detail;
            return ((hashCode2 + (detail != null ? detail.hashCode() : 0)) * 31) + this.detailColor;
        }

        public final String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Button(category=");
            builder.append(this.category);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", titleColor=");
            builder.append(this.titleColor);
            builder.append(", detail=");
            builder.append(this.detail);
            builder.append(", detailColor=");
            // The last field goes to the helper together with the closing ')' character, and the
            // helper's String result is returned as is.
            return StringUtil.appendAndClose(builder, this.detailColor, ')');
        }
    }

    /**
     * Summary row: how many people answered, a message, and the colour painted behind the row.
     */
    public static final class ResultItem extends AnswerItem {
        public final int numberOfAnswerers;
        public final String message;
        public final int backgroundColor;

        public ResultItem(int numberOfAnswerers, String message, int backgroundColor) {
            super(null);
            this.numberOfAnswerers = numberOfAnswerers;
            this.message = message;
            this.backgroundColor = backgroundColor;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultItem)) {
                return false;
            }
            ResultItem resultItem = (ResultItem) obj;
            return this.numberOfAnswerers == resultItem.numberOfAnswerers && Intrinsics.areEqual(this.message, resultItem.message) && this.backgroundColor == resultItem.backgroundColor;
        }

        public final int hashCode() {
            // Worked example: numberOfAnswerers 2, a null message and backgroundColor 5 give (2*31
            // + 0)*31 + 5 = 1927.
            int hash = this.numberOfAnswerers * 31;
            String message = this.message;
            return ((hash + (message == null ? 0 : message.hashCode())) * 31) + this.backgroundColor;
        }

        public final String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Result(numberOfAnswerers=");
            builder.append(this.numberOfAnswerers);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", backgroundColor=");
            return StringUtil.appendAndClose(builder, this.backgroundColor, ')');
        }
    }

    /**
     * Heading row. Either text may be null, and equals and hashCode both accept that as an
     * ordinary value.
     */
    public static final class SectionItem extends AnswerItem {
        public final String title;
        public final String description;

        public SectionItem(String title, String description) {
            super(null);
            this.title = title;
            this.description = description;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectionItem)) {
                return false;
            }
            SectionItem sectionItem = (SectionItem) obj;
            return Intrinsics.areEqual(this.title, sectionItem.title) && Intrinsics.areEqual(this.description, sectionItem.description);
        }

        public final int hashCode() {
            String title = this.title;
            // Null fields hash as 0, so a section with both texts null hashes to 0.
            int hashCode = (title == null ? 0 : title.hashCode()) * 31;
            String description = this.description;
            return hashCode + (description != null ? description.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Section(title=");
            builder.append(this.title);
            builder.append(", description=");
            return TextBuilders.appendAndClose(builder, this.description, ')');
        }
    }

    /**
     * Carries no data and has no equals override, so two spacers compare equal only when they are
     * the same object. Reusing INSTANCE keeps them equal.
     */
    public static final class SpacerItem extends AnswerItem {
        public static final SpacerItem INSTANCE = new SpacerItem();

        public SpacerItem() {
            super(null);
        }
    }

    public AnswerItem() {
    }

    /**
     * Every subclass calls this with null, and it only forwards to the no-argument constructor.
     */
    public AnswerItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
