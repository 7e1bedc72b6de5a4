package signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.SignInBinding;
import app.host.FragmentResultCallback;
import app.lifecycle.Store;
import app.state.AppState;
import app.state2.DeepLink;
import app.userregistration.UserVerificationFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.UserVerificationType;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The sign-in dialog the main screen opens: a toolbar with a close button and the message that
 * says why signing in is asked for; the sign-in screen (the identifier and code verification the
 * account screen opens) goes into signin_container, and its next screens replace it there.
 */
public final class SignInDialog extends DialogFragment implements FragmentResultCallback {

    /** Kotlin's default-argument form of withArguments; the fourth argument keeps its default. */
    public static void withArguments$default(SignInDialog dialog, boolean force, String message, DeepLink.Opener opener, boolean unused, int mask) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("force", force);
        arguments.putString("message", message);
        arguments.putParcelable("opener", opener);
        dialog.setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SignInBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        binding.setColors(state == null ? null : state.colors);
        Bundle arguments = getArguments();
        binding.label.setText(arguments == null ? null : arguments.getString("message"));
        ((ImageButton) binding.imageButton).setOnClickListener(v -> dismiss());
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(this, R.id.signin_container,
                    new UserVerificationFragment().withVerificationType(UserVerificationType.SIGNIN), "user_verifiation");
        }
        return binding.getRoot();
    }

    /** A screen the sign-in screen opens (its code confirmation, help) replaces it in signin_container. */
    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction().replace(R.id.signin_container, fragment, tag).addToBackStack(tag).commit();
    }
}
