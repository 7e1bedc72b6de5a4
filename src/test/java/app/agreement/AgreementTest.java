package app.agreement;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import admission.AdmissionFragment;

import androidx.fragment.app.Fragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** The admission link opens the agreement with its texts; agreeing moves on to the registration step. */
    @Test
    public void agreementShowsItsTextsAndAgreeingMovesOn() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://admission")));
        AppHost.awaitText(activity, "Register for admission", 15000);
        AppHost.awaitText(activity, "Your details are used only for admission to the festival.", 5000);
        activity.findViewById(R.id.agreement_button).performClick();
        AdmissionFragment admission = null;
        // The last AdmissionFragment in the list wins. If there is none, shown stays null and the
        // wait below throws a NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdmissionFragment) {
                admission = (AdmissionFragment) fragment;
            }
        }
        // This is an effectively final copy of the result, so the lambda can use it.
        AdmissionFragment shown = admission;
        AppHost.settle(() -> shown.getChildFragmentManager().findFragmentByTag("REGISTRATION") != null, 5000);
        // The wait above ignores its own result, so this assertion is what fails the test.
        assertNotNull(shown.getChildFragmentManager().findFragmentByTag("REGISTRATION"));
    }
}
