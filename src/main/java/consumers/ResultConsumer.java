/*
 * Acts on the answer to the medical questionnaire's send confirmation. Nothing happens unless the
 * answer is true, the fragment sits inside a QuestionnaireDialogFragment, it holds a result, and
 * the dialog has a router. When all of these hold, the router saves the result, and the dialog
 * shows its result screen only after the save succeeds.
 */
package consumers;

import androidx.fragment.app.Fragment;

import com.solbevia.fespli.model.QuestionnaireResult;

import io.reactivex.functions.Consumer;
import questionnaire2.QuestionnaireMedicalFragment;
import questionnaire3.QuestionnaireDialogFragment;
import questionnaire3.QuestionnaireRouter;

/**
 * Answers of confirm dialogs, by kind. Kind 29: the medical questionnaire's send confirmation;
 * a yes saves and submits the result through the questionnaire dialog's router, then shows the
 * result screen.
 */
public final class ResultConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean confirmed) {
        // Both false and null count as no.
        if (!Boolean.TRUE.equals(confirmed)) {
            return;
        }
        QuestionnaireMedicalFragment fragment = (QuestionnaireMedicalFragment) target;
        Fragment parent = fragment.getParentFragment();
        QuestionnaireResult result = fragment.result;
        // A fragment hosted elsewhere, or one with no result yet, makes the answer a no-op.
        if (!(parent instanceof QuestionnaireDialogFragment) || result == null) {
            return;
        }
        QuestionnaireDialogFragment dialog = (QuestionnaireDialogFragment) parent;
        QuestionnaireRouter router = dialog.controller;
        if (router != null) {
            // A failed save is consumed by the empty error handler, so the screen stays as it is.
            router.saveResult(result, false).subscribe(saved -> dialog.showResultFragment(), error -> {
            });
        }
    }
}
