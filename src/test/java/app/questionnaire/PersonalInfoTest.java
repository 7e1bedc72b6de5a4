/*
 * Opens questionnaire 4 after signing in, passes its description page and checks its personal info
 * page: which filled fields enable Next, and that rebinding a row holder does not move an answer
 * to another item. Fields are collected by walking the page's view tree for shown EditTexts, and
 * the main looper is advanced 100 ms after each change so work posted to it runs before the Next
 * button is read.
 */
package app.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import questionnaire3.QuestionnaireDescriptionFragment;

/** The personal info page's field checks: Next opens only when every field but the second address line is filled. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @After
    public void closeApp() {
        // Runs after every test, even a failed one, so each launch is closed.
        AppHost.close();
    }

    @Test
    public void nextNeedsEveryFieldButTheSecondAddressLine() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // The questionnaire list loads after sign-in; this waits up to 5 seconds for id 4, though
        // the wait's result is not asserted.
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 4), 5000);
        AppHost.open(activity, "questionnaires/4");
        QuestionnaireDescriptionFragment description = AppHost.fragment(activity, QuestionnaireDescriptionFragment.class);
        assertNotNull(description);
        AppHost.clickView(description.getView(), v -> v.getId() == R.id.questionnaire_description_button);
        QuestionnairePersonalInfoFragment page = AppHost.fragment(activity, QuestionnairePersonalInfoFragment.class);
        assertNotNull(page);
        AppHost.settle(() -> {
            // Each poll advances the looper 100 ms so the page can lay out its rows; three shown
            // fields means the page is ready.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return fields(page.getRecyclerView(), new ArrayList<>()).size() == 3;
        }, 3000);
        List<EditText> fields = fields(page.getRecyclerView(), new ArrayList<>());
        assertEquals(3, fields.size());
        // With all three fields empty, Next starts disabled.
        assertFalse(page.getNextButton().isEnabled());

        fields.get(0).setText("Festival Fan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse("a required field is empty", page.getNextButton().isEnabled());
        fields.get(1).setText("09000000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With the first two filled and the third still empty, Next is enabled, so the third field
        // is the optional one.
        assertTrue("the second address line is optional", page.getNextButton().isEnabled());
        fields.get(0).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Emptying the first field again disables Next: empty text counts the same as never
        // answered.
        assertFalse("a cleared field counts as unanswered", page.getNextButton().isEnabled());
    }

    @Test
    public void rebindingAFilledFieldToAnotherItemKeepsTheFirstItemsAnswer() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> activity.getStore().state.questionnaires.stream().anyMatch(q -> q.id == 4), 5000);
        AppHost.open(activity, "questionnaires/4");
        QuestionnaireDescriptionFragment description = AppHost.fragment(activity, QuestionnaireDescriptionFragment.class);
        AppHost.clickView(description.getView(), v -> v.getId() == R.id.questionnaire_description_button);
        QuestionnairePersonalInfoFragment page = AppHost.fragment(activity, QuestionnairePersonalInfoFragment.class);
        AppHost.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return fields(page.getRecyclerView(), new ArrayList<>()).size() == 3;
        }, 3000);
        EditText name = fields(page.getRecyclerView(), new ArrayList<>()).get(0);
        name.setText("Festival Fan");
        // Input: the name row's holder is recycled for the (empty) phone number row of its section.
        View parent = (View) name.getParent();
        // Climbs from the field to its nearest RecyclerView, the section whose adapter bound the
        // name row.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView section = (RecyclerView) parent;
        QuestionnaireAdapter adapter = (QuestionnaireAdapter) section.getAdapter();
        // Binding the name row's holder at position 1 makes its EditText show the phone number
        // row; the answer typed before must stay with item 0.
        adapter.onBindViewHolder(section.findContainingViewHolder(name), 1);
        assertEquals("Festival Fan", page.getItemTitle(adapter.items.get(0)));
    }

    /**
     * Depth-first walk adding each EditText that isShown, so hidden fields are left out; the same
     * list is filled and returned so calls can be chained.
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
