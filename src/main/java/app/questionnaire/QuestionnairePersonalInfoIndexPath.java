/*
 * An immutable pair of section and item numbers with value equality, used to locate an item inside
 * the personal-info questionnaire.
 */
package app.questionnaire;

import unnamed.StringBuilders;
import app.callbacks.StringUtil;

public final class QuestionnairePersonalInfoIndexPath {
    public final int section;
    public final int item;

    public QuestionnairePersonalInfoIndexPath(int section, int item) {
        this.section = section;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        // Two paths are equal when both the section and the item numbers match.
        if (this != other) {
            if (!(other instanceof QuestionnairePersonalInfoIndexPath)) {
                return false;
            } else if (this.section != ((QuestionnairePersonalInfoIndexPath) other).section) {
                return false;
            } else {
                return this.item == ((QuestionnairePersonalInfoIndexPath) other).item;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, section 2 and item 3 give 2*31+3 = 65. Section 0 and item 65 also give 65,
        // but equals still tells the two apart.
        return this.section * 31 + this.item;
    }

    @Override
    public String toString() {
        // Produces text such as QuestionnairePersonalInfoIndexPath(section=2, item=3).
        return StringUtil.appendAndBuild(StringBuilders.begin("QuestionnairePersonalInfoIndexPath(section=").append(this.section).append(", item="), this.item, ')');
    }
}
