/*
 * Drives medical questionnaire 3 from its link through description, answers, the send
 * confirmation, the result and the confirmation of the bundled form. It then closes the dialog and
 * opens my page so the saved answers are sent, and polls the server until both are there. The
 * other tests check when a number field reports an error, that the link for questionnaire 7
 * reaches its image screen, and that a result saved for one questionnaire does not open another on
 * its result. first searches a view tree, and errorShown searches the dialogs Robolectric
 * recorded.
 */
package questionnaire3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import questionnaire2.QuestionnaireMedicalFragment;

/**
 * A medical questionnaire from its link: description, the questions answered, the send confirmed, the result and the
 * confirmation of the bundled medical form; the saved answers reach the server when the app next refreshes (my page).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void questionnaireIsAnsweredFromDescriptionToResult() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // The link is opened only once questionnaire 3 is in the store.
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 3), 5000);
        AppHost.open(activity, "questionnaires/3");
        // The link opens the questionnaire dialog, which shows the description first.
        QuestionnaireDialogFragment dialog = AppHost.fragment(activity, QuestionnaireDialogFragment.class);
        assertNotNull(dialog);
        QuestionnaireDescriptionFragment description = AppHost.fragment(activity, QuestionnaireDescriptionFragment.class);
        assertNotNull(description);

        AppHost.clickView(description.getView(), v -> v.getId() == R.id.questionnaire_description_button);
        QuestionnaireMedicalFragment questions = AppHost.fragment(activity, QuestionnaireMedicalFragment.class);
        assertNotNull(questions);
        String shown = AppHost.textOf(questions.getView());
        // Question titles are numbered by their position in the questionnaire.
        assertTrue(shown, shown.contains("1. Body temperature") && shown.contains("2. Any symptoms?"));

        // Waits until the "None" choice is shown, so the rows are bound and the first visible
        // field, the temperature, exists.
        AppHost.awaitText(activity, "None", 2000);
        ((EditText) first(questions.recyclerView, v -> v instanceof EditText && v.isShown())).setText("36.5");
        AppHost.clickText(activity, "None", 2000);
        // The action button is enabled only with both questions answered.
        assertTrue(questions.getActionButton().isEnabled());
        AppHost.clickView(questions.getView(), v -> v.getId() == R.id.questionnaire_medical_action_button);
        // Sending first asks for confirmation in an AlertDialog; its positive button sends.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireResultFragment.class) != null, 3000);
        QuestionnaireResultFragment result = AppHost.fragment(activity, QuestionnaireResultFragment.class);
        assertNotNull(result);

        AppHost.clickView(result.getView(), v -> v.getId() == R.id.questionnaire_result_confirm_button);
        ConfirmFragment confirmation = AppHost.fragment(activity, ConfirmFragment.class);
        assertNotNull(confirmation);
        // The bundled medical form (res/raw): its seven questions and the send row.
        assertEquals(confirmation.items.toString(), 8, confirmation.items.size());
        assertTrue(confirmation.items.toString(), confirmation.items.toString().contains("TextField(name=today_temp"));

        // Up to four left-button clicks, stopping as soon as the dialog is no longer added.
        for (int i = 0; i < 4 && dialog.isAdded(); i++) {
            AppHost.clickView(dialog.getView(), v -> v.getId() == R.id.quesitonnaire_left_button);
        }
        assertNull(AppHost.fragment(activity, QuestionnaireDialogFragment.class));
        // My page refreshes the app's data (Action.Restore): the questionnaire submitter sends the saved answers.
        AppHost.open(activity, "my_page");
        java.util.Map<String, String> answers = new java.util.HashMap<>();
        AppHost.settle(() -> {
            answers.clear();
            try {
                for (com.google.gson.JsonElement answer : com.google.gson.JsonParser.parseString(
                        AppHost.apiGet("v1/my/questionnaire_answers")).getAsJsonObject().getAsJsonArray("data")) {
                    com.google.gson.JsonObject attributes = answer.getAsJsonObject().getAsJsonObject("attributes");
                    answers.put(attributes.get("key").getAsString(), attributes.get("value").getAsString());
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            // Polls until exactly two answers are on the server.
            return answers.size() == 2;
        }, 5000);
        // Map equality needs exactly these two keys; "none" is the value stored for the choice
        // labelled "None".
        assertEquals(java.util.Map.of("entry_temperature", "36.5", "entry_symptoms", "none"), answers);
    }

    @Test
    public void numberIsRetypedWithoutAnErrorOnEachKeystrokeAndCheckedOnEnter() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 3), 5000);
        AppHost.open(activity, "questionnaires/3");
        AppHost.clickView(AppHost.fragment(activity, QuestionnaireDescriptionFragment.class).getView(),
                v -> v.getId() == R.id.questionnaire_description_button);
        QuestionnaireMedicalFragment questions = AppHost.fragment(activity, QuestionnaireMedicalFragment.class);
        AppHost.awaitText(activity, "None", 2000);
        // Input: the temperature is a number field.
        questions.questionnaire.items.get(0).metadata = new com.solbevia.fespli.model.QuestionnaireItemMetadata("number", null, null, null, null, null);
        EditText temperature = (EditText) first(questions.recyclerView, v -> v instanceof EditText && v.isShown());

        // The user replaces 36.5 by 37: the emptied field is no error yet, 37 is kept.
        temperature.setText("36.5");
        // The empty text between the two values is the state that must not show an error while the
        // user is still typing.
        temperature.setText("");
        temperature.setText("37");
        // The condition is never true, so this only lets 200 ms pass, enough for an error dialog
        // to show if one were raised.
        AppHost.settle(() -> false, 200);
        assertNull(errorShown());
        // The answer holds the latest valid text, 37, not the earlier 36.5.
        assertEquals("37", questions.result.findAnswer("entry_temperature").value);

        temperature.setText("");
        // An Enter key-up on the emptied field triggers the check, which must now show an error
        // dialog.
        temperature.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        AppHost.settle(() -> errorShown() != null, 2000);
        assertNotNull(errorShown());
    }

    /**
     * Returns the first AlertDialog among the dialogs Robolectric recorded as shown that is still
     * showing, or null if there is none.
     */
    private static android.app.Dialog errorShown() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void imageQuestionnaireByLinkOpensItsImageScreen() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 7), 5000);
        AppHost.open(activity, "questionnaires/7");
        QuestionnaireDescriptionFragment description = AppHost.fragment(activity, QuestionnaireDescriptionFragment.class);
        AppHost.clickView(description.getView(), v -> v.getId() == R.id.questionnaire_description_button);
        questionnaire.QuestionnaireImageFragment image = AppHost.fragment(activity, questionnaire.QuestionnaireImageFragment.class);
        assertNotNull(image);
        AppHost.awaitText(activity, "Take a photo", 3000);
        // The image screen was built for questionnaire 7, the one the link named.
        assertEquals(7, image.questionnaire.id);
    }

    @Test
    public void unansweredQuestionnaireOpensOnItsDescriptionWhileAnotherHasAnswers() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 1), 5000);
        // Input: questionnaire 3 answered, as the app keeps its result.
        java.util.ArrayList<com.solbevia.fespli.model.QuestionnaireAnswer> answers = new java.util.ArrayList<>();
        // One answer for the entry temperature, with both of its dates set to now.
        answers.add(new com.solbevia.fespli.model.QuestionnaireAnswer("entry_temperature", "36.5", null, new java.util.Date(), new java.util.Date()));
        ((app.state.AppState) activity.getStore().state).stores.questionnaireResults.saveResult(
                new com.solbevia.fespli.model.QuestionnaireResult(3, null, null, answers, false));
        // Questionnaire 1 has no saved result, so it must open on its description even though
        // questionnaire 3 now has one.
        AppHost.open(activity, "questionnaires/1");
        assertNotNull(AppHost.fragment(activity, QuestionnaireDescriptionFragment.class));
        assertNull(AppHost.fragment(activity, QuestionnaireResultFragment.class));
    }

    /**
     * Checks the view itself first, then its children depth first in order, and returns the first
     * match, or null if nothing matches.
     */
    private static View first(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
