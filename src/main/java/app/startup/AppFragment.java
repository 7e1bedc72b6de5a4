/*
 * Hosts the app's first screen. When its view is created it initialises the application object,
 * then shows a UserVerificationFragment in registration mode as its detail. reload re-creates the
 * view by detaching and attaching this fragment, which runs onCreateView again and shows a fresh
 * verification screen.
 */
package app.startup;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.host.BaseFragment;
import app.host.HostFragment;
import app.userregistration.UserVerificationFragment;
import questionnaire3.Reloadable;
import app.questionnaire.ViewUtils;
import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.UserVerificationType;

public final class AppFragment extends HostFragment implements Reloadable {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        FespliApplication application = FragmentUtils.getFespliApplication(this);
        // Anything that is not an Application is treated as missing, and initialisation is
        // skipped.
        if (!(application instanceof Application)) {
            application = null;
        }

        if (application != null) {
            ViewUtils.initFespliApplication(application);
        }

        // The registration starts with the identifier entry; its next screens come back to this host.
        UserVerificationFragment fragment = new UserVerificationFragment();
        fragment.withVerificationType(UserVerificationType.REGISTRATION);
        // Each call to onCreateView, including after refresh, shows a new verification fragment
        // under this tag.
        showDetail(fragment, "user_verifiation");
        return v;
    }

    @Override
    public void reload() {
        refresh();
    }

    /** The screen is attached again, so its view is created anew. */
    public void refresh() {
        // Detach destroys the view and attach rebuilds it. commit schedules the transaction rather
        // than running it at once.
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
