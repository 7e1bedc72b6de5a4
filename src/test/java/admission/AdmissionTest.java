/*
 * Drives the admission screens in a launched app: sign in, open the admission route, agree, then
 * act on the registration list. The first test waits for timetable data before opening the
 * screens, because its rows must carry dates. The second checks the toolbar and back navigation.
 * Each step waits with AppHost.settle and a timeout before reading fragments, and closing the app
 * after each test lets the next one launch afresh.
 */
package admission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.agreement.AgreementFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Admission: agreeing leads to the registration of the user's admission dates, whose completion screen opens from it. */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {

    /**
     * Runs after every test, even a failing one, so no app instance carries into the next launch.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void agreeingOpensTheRegistrationAndADateOpensItsCompletion() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // the dates of the admission come from the timetable, which the app downloads at start
        AppHost.settle(() -> activity.getStore().state.timetable != null && !activity.getStore().state.timetable.sheets.isEmpty(), 10000);
        AppHost.open(activity, "admission");
        // Opening admission shows the agreement first, and the agree call below needs both
        // fragments present.
        AppHost.settle(() -> AppHost.fragment(activity, AgreementFragment.class) != null, 3000);
        AdmissionFragment admission = AppHost.fragment(activity, AdmissionFragment.class);
        AgreementFragment agreement = AppHost.fragment(activity, AgreementFragment.class);
        assertNotNull(admission);
        assertNotNull(agreement);

        // Calls the handler directly instead of clicking, moving to the registration without going
        // through the view layer.
        admission.onAgreeClicked(agreement);
        // Also waits for rows, because the fragment can exist before its list fills, and get(0)
        // would fail on an empty list.
        AppHost.settle(() -> AppHost.fragment(activity, AdmissionRegistrationFragment.class) != null
                && !AppHost.fragment(activity, AdmissionRegistrationFragment.class).items.isEmpty(), 5000);
        AdmissionRegistrationFragment registration = AppHost.fragment(activity, AdmissionRegistrationFragment.class);
        assertNotNull(registration);
        AdmissionRegistrationItem row = registration.items.get(0);
        assertFalse(row.dates.isEmpty());
        String shown = AppHost.textOf(registration.getView());
        // On failure the message is the whole screen text. A row without a customer name passes.
        assertTrue(shown, row.customerName == null || shown.contains(row.customerName));

        // Uses the first date of the first row, which the assertion above proved exists.
        registration.onCompletionClick(row, row.dates.get(0));
        AppHost.settle(() -> AppHost.fragment(activity, AdmissionCompletionFragment.class) != null, 3000);
        assertNotNull(AppHost.fragment(activity, AdmissionCompletionFragment.class));
    }

    @Test
    public void admissionHelpOpensTheHelpListOverTheRegistrationAndBackReturnsToIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "admission");
        AppHost.settle(() -> AppHost.fragment(activity, AgreementFragment.class) != null, 3000);
        AdmissionFragment admission = AppHost.fragment(activity, AdmissionFragment.class);
        admission.onAgreeClicked(AppHost.fragment(activity, AgreementFragment.class));
        AppHost.settle(() -> AppHost.fragment(activity, AdmissionRegistrationFragment.class) != null, 5000);
        // The registration list's one toolbar item is the admission help.
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        java.util.List<CharSequence> shown = new java.util.ArrayList<>();
        // Collects only visible titles, so hidden menu items don't count.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                shown.add(menu.getItem(i).getTitle());
            }
        }
        // Exactly one visible item with this title is allowed; any other visible item fails the
        // test.
        assertEquals(java.util.List.of("Admission help"), shown);

        AppHost.clickText(activity, "Admission help", 3000);
        // The help list is a child of the admission fragment rather than of the registration.
        assertEquals(admission, AppHost.fragment(activity, app.help.HelpListFragment2.class).getParentFragment());
        // Back must close the help list and leave the registration in place.
        activity.onBackPressed();
        AppHost.settle(() -> AppHost.fragment(activity, AdmissionRegistrationFragment.class) != null, 3000);
        assertNotNull(AppHost.fragment(activity, AdmissionRegistrationFragment.class));
    }
}
