/*
 * Hosts the walkthrough as a full-screen dialog whose child container shows one content page at a
 * time. onCreate picks the full-screen theme, onCreateView binds the store's colors and starts the
 * first page from the "WALKTHROUGH" argument, and onStart stretches the window. Content pages call
 * showChildFragment to move to the next page or, on tablets, to the tenant list. Dismissing tells
 * a MainActivity host to reset its dialogs.
 */
package walkthrough;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FrameBinding3;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Walkthrough;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughDialogFragment extends DialogFragment {
    public static final WalkthroughDialogCompanion Companion = new WalkthroughDialogCompanion(null);

    public static final class WalkthroughDialogCompanion {
        public WalkthroughDialogCompanion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        FrameBinding3 binding = (FrameBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "inflate(inflater, R.layo\u2026hrough, container, false)");
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Colors colors;
        // Colors come from the store's current state; without a store or state the binding
        // receives null.
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        View v = binding.getRoot();
        // Without an activity the layout is returned with no page added to the container.
        if (getActivity() == null) {
            return v;
        }
        Bundle arguments = getArguments();
        Walkthrough walkthrough = arguments != null ? (Walkthrough) arguments.getParcelable("WALKTHROUGH") : null;
        // The first page starts at index 0 under tag "fragment_0"; without a walkthrough argument
        // the child container stays empty.
        if (walkthrough != null) {
            WalkthroughContentFragment walkthroughContentFragment = new WalkthroughContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("INDEX", 0);
            bundle.putParcelable("WALKTHROUGH", walkthrough);
            walkthroughContentFragment.setArguments(bundle);
            showChildFragment(walkthroughContentFragment, "fragment_0");
        }
        return v;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Matching the parent in both width and height makes the dialog window fill the
            // screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the full-screen look comes from the theme passed
        // with it.
        setStyle(0, R.style.FespliTheme_FullScreenDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Only a MainActivity host is notified; any other host gets no callback.
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity != null) {
            mainActivity.resetDialogs();
        }
    }

    /**
     * Replaces whatever occupies the child container, so the walkthrough shows one page or the
     * tenant list at a time under the given tag.
     */
    public final void showChildFragment(Fragment fragment, String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        FragmentUtils.replaceFragment(this, R.id.walkthrough_child_container, fragment, tag);
    }
}
