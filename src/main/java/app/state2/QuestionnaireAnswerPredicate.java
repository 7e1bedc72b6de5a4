/*
 * Predicate over QuestionnaireAnswer values: it returns true only when the answer's questionId
 * equals the captured question id and its value equals the captured answer, both compared
 * null-safely; the value check is skipped once the question id differs.
 */
package app.state2;

import com.solbevia.fespli.model.QuestionnaireAnswer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireAnswerPredicate extends Lambda implements Function1 {
    public final String questionId;
    public final String answer;

    @Override
    public Object invoke(Object o) {
        QuestionnaireAnswer questionnaireAnswer = (QuestionnaireAnswer) o;
        return Intrinsics.areEqual(questionnaireAnswer.questionId, this.questionId)
                && Intrinsics.areEqual(questionnaireAnswer.value, this.answer);
    }

    public QuestionnaireAnswerPredicate(String questionId, String answer) {
        super(1);
        this.questionId = questionId;
        this.answer = answer;
    }
}
