/*
 * Two tests drive questionnaire screens through links, view clicks and fragment handlers, with a
 * store subscriber recording every event. The first fills in registration 6 (personal info, then
 * the agreement) and closes its dialog. It then answers survey 5 and closes its completion screen,
 * and opens my page so the saved results are sent; it polls the server until it has the answers
 * and checks four of them. The second marks the survey's nickname item as a property answer and
 * checks that the answer keeps the last of several typed texts. idle advances the paused main
 * looper, and fields collects the visible text fields in a view tree.
 */
package questionnaire3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.questionnaire.QuestionnairePersonalInfoFragment;
import app.state.Event;

import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireItemAnswerType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A registration's personal info and agreement pages to its result, then a survey (choices, text field, text area)
 * sent to its completion screen; every save announces itself, and the answers reach the server and are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSurveyTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void surveyAndAgreementAreSavedSentAndReadBack() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        List<Event> events = new ArrayList<>();
        // Records every event the store emits; the callback returns Unit.INSTANCE because the
        // store expects a Kotlin function returning Unit.
        activity.getStore().subscribe((event, state) -> {
            events.add(event);
            return Unit.INSTANCE;
        });
        // Opening the link before questionnaire 6 is in the store would find nothing to show, so
        // the test waits for it.
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 6), 5000);

        // The registration: personal info, then the agreement page, then the result.
        AppHost.open(activity, "questionnaires/6");
        QuestionnaireDescriptionFragment description = AppHost.fragment(activity, QuestionnaireDescriptionFragment.class);
        AppHost.clickView(description.getView(), v -> v.getId() == R.id.questionnaire_description_button);
        QuestionnairePersonalInfoFragment info = AppHost.fragment(activity, QuestionnairePersonalInfoFragment.class);
        assertNotNull(info);
        // The list binds its rows on the main looper, so each poll idles it before looking for
        // fields.
        AppHost.settle(() -> {
            idle();
            return !fields(info.getRecyclerView(), new ArrayList<>()).isEmpty();
        }, 3000);
        // The first visible field takes the name; the idle that follows lets the text reach the
        // answer before Next is clicked.
        fields(info.getRecyclerView(), new ArrayList<>()).get(0).setText("Festival Fan");
        idle();
        AppHost.clickView(info.getView(), v -> v == info.getNextButton());
        QuestionnaireAgreementFragment agreement = AppHost.fragment(activity, QuestionnaireAgreementFragment.class);
        assertNotNull(agreement);
        AppHost.awaitText(activity, "I agree to the entry rules", 2000);
        AppHost.clickView(agreement.getView(), v -> v.getId() == R.id.questionnaire_agreement_item_checkbox);
        AppHost.clickView(agreement.getView(), v -> v.getId() == R.id.questionnaire_agreement_next_button);
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireResultFragment.class) != null, 3000);
        assertNotNull(AppHost.fragment(activity, QuestionnaireResultFragment.class));
        // Closes at most four stacked dialog pages with their left button and stops early once the
        // dialog is gone; the assertion after the loop fails if one is still open.
        for (int i = 0; i < 4 && AppHost.fragment(activity, QuestionnaireDialogFragment.class) != null; i++) {
            QuestionnaireDialogFragment dialog = AppHost.fragment(activity, QuestionnaireDialogFragment.class);
            AppHost.clickView(dialog.getView(), v -> v.getId() == R.id.quesitonnaire_left_button);
        }
        assertNull(AppHost.fragment(activity, QuestionnaireDialogFragment.class));

        // The survey: its form opens at once (no description), Done sends it and the completion screen follows.
        events.clear();
        AppHost.open(activity, "questionnaires/5");
        QuestionnaireFragment survey = AppHost.fragment(activity, QuestionnaireFragment.class);
        assertNotNull(survey);
        // Picks a choice by its label; the value stored for it is checked later as "sun".
        AppHost.clickText(activity, "Sun stage", 2000);
        List<EditText> fields = fields(survey.getView(), new ArrayList<>());
        // Exactly two visible fields are expected: the survey's text field and its text area.
        assertEquals(2, fields.size());
        // A field listens to typing once it is focused, as when the user taps it.
        fields.get(0).requestFocus();
        fields.get(0).setText("Fan");
        fields.get(1).requestFocus();
        fields.get(1).setText("Great day");
        // Scrolls to the last item so the footer row holding Done is bound and can be clicked.
        survey.recyclerView.scrollToPosition(survey.viewItems.size() - 1);
        idle();
        AppHost.clickView(survey.getView(), v -> v.getId() == R.id.questionnaire_footer_done_button);
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireCompleteFragment.class) != null, 3000);
        // The event list was cleared before the survey, so a QuestionnaireResultSaved here came
        // from saving the survey.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e instanceof Event.QuestionnaireResultSaved));
        QuestionnaireCompleteFragment complete = AppHost.fragment(activity, QuestionnaireCompleteFragment.class);
        // The completion screen shows the survey's complete message and its close button's label.
        String shown = AppHost.textOf(complete.getView());
        assertTrue(shown, shown.contains("Thank you for answering the survey.") && shown.contains("Close"));
        AppHost.clickView(complete.getView(), v -> v.getId() == R.id.questionnaire_survey_complete_close_button);
        assertNull(AppHost.fragment(activity, QuestionnaireDialogFragment.class));

        // My page refreshes the app's data: the saved results are sent, then the server's answers are read back.
        events.clear();
        // The events are cleared again, so the poll below waits for a save announced after my page
        // opens.
        AppHost.open(activity, "my_page");
        Map<String, String> answers = new HashMap<>();
        // Rebuilds the map from the server on every poll; an IOException is rethrown unchecked
        // because the condition lambda cannot throw checked exceptions.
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
            // The poll ends only when at least four answers are on the server and a save has been
            // announced; with fewer it keeps polling until the five seconds run out.
            return answers.size() >= 4 && events.stream().anyMatch(e -> e instanceof Event.QuestionnaireResultSaved);
        }, 5000);
        assertEquals("sun", answers.get("favorite_stage"));
        assertEquals("Fan", answers.get("nickname"));
        assertEquals("Great day", answers.get("comment"));
        // The name typed in registration 6 is sent along with the survey's answers.
        assertEquals("Festival Fan", answers.get("name"));
        assertTrue("the answers read back announce the saved results",
                events.stream().anyMatch(e -> e instanceof Event.QuestionnaireResultSaved));
    }

    @Test
    public void retypedAnswerKeptAsUserPropertyHoldsTheLastText() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 5), 5000);
        // The survey's nickname kept as a user property instead of in the result.
        for (Questionnaire q : activity.getStore().state.questionnaires) {
            // For every questionnaire other than 5 the loop runs over an empty list and changes
            // nothing.
            for (QuestionnaireItem item : q.id == 5 ? q.items : new ArrayList<QuestionnaireItem>()) {
                if ("nickname".equals(item.key)) {
                    item.target = QuestionnaireItemAnswerType.PROPERTY;
                }
            }
        }
        AppHost.open(activity, "questionnaires/5");
        QuestionnaireFragment survey = AppHost.fragment(activity, QuestionnaireFragment.class);
        EditText field = fields(survey.getView(), new ArrayList<>()).get(0);
        field.requestFocus();
        // Typing, deleting a letter and typing it again must leave the final text, so the last of
        // the three changes is the one the answer keeps.
        field.setText("Fan");
        field.setText("Fa");
        field.setText("Fan");
        idle();
        QuestionnaireItem nickname = survey.questionnaire.items.stream().filter(i -> "nickname".equals(i.key)).findFirst().get();
        assertEquals("Fan", survey.answerFor(nickname).value);
    }

    /**
     * Advances the paused main looper by 100 ms, running every task that falls due in that time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth first over the tree, adding each EditText that isShown, which requires it and all its
     * ancestors to be visible; it returns the same list it was given, so callers pass in a new
     * one.
     */
    private static List<EditText> fields(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
