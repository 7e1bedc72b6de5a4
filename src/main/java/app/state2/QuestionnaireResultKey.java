/*
 * Identifies a stored questionnaire result by questionnaire id plus an optional category and
 * optional ticket id, with a string form from toKey and value semantics from equals and hashCode.
 */
package app.state2;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireResultKey {
    /**
     * The fields are mutable; changing one while the key sits in a hash-based collection changes
     * its hash and can hide it from lookups.
     */
    public int questionnaireId;
    public String category;
    public Integer ticketId;

    public QuestionnaireResultKey(int questionnaireId, String category, Integer ticketId) {
        this.questionnaireId = questionnaireId;
        this.category = category;
        this.ticketId = ticketId;
    }

    /**
     * Starts from "questionnaire_" plus the id, so id 5 with no category and no ticketId yields
     * "questionnaire_5"; the ticket branch returns early when ticketId is null.
     */
    public final String toKey() {
        String key = Intrinsics.stringPlus("questionnaire_", this.questionnaireId);
        String category = this.category;
        if (category != null) {
            key = key + key + "_cateogry_" + category;
        }
        Integer num = this.ticketId;
        if (num == null) {
            return key;
        }
        return key + key + "_ticket_id_" + num;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionnaireResultKey)) {
            return false;
        }
        QuestionnaireResultKey questionnaireResultKey = (QuestionnaireResultKey) obj;
        if (this.questionnaireId != questionnaireResultKey.questionnaireId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, questionnaireResultKey.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, questionnaireResultKey.ticketId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.questionnaireId * 31;
        String str = this.category;
        int i2 = 0;
        // Null category or ticketId contribute 0; for id 2 with both null the result is (2*31 +
        // 0)*31 + 0 = 1922.
        int i3 = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.ticketId;
        if (num != null) {
            i2 = num.hashCode();
        }
        return i3 + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder outline20 = StringBuilders.create("QuestionnaireResultKey(questionnaireId=");
        outline20.append(this.questionnaireId);
        outline20.append(", category=");
        outline20.append(this.category);
        outline20.append(", ticketId=");
        outline20.append(this.ticketId);
        outline20.append(')');
        return outline20.toString();
    }
}
