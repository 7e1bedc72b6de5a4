/*
 * Children are shown only through onFragmentResult; showDetail and showFragment simply forward to
 * it. Every path therefore shares one add-or-replace choice and one back stack. containerId ties
 * these together: it is fixed in onCreateView, saved with the instance state and targeted by every
 * child transaction.
 */
package app.host;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A container sheet (shown as a dialog or embedded): its view is one frame that shows child
 * fragments, each on the child back stack under its tag: the first is added, later ones replace it.
 */
public class HostFragment extends BottomSheetDialogFragment implements FragmentResultCallback {
    /**
     * Zero means unassigned. View.generateViewId never returns zero, so any nonzero value is the
     * frame's id.
     */
    public int containerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // One id for the fragment's life, so children re-attach to a recreated frame.
        if (containerId == 0 && savedInstanceState != null) {
            // getInt yields 0 when the key is absent, and the next check treats that as
            // unassigned.
            containerId = savedInstanceState.getInt("containerId");
        }
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    /** Opened as a dialog, Back pops the child back stack; with only the first child left it cancels the sheet, as the navigation sheet does. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only a Back key-down with more than one entry reaches popBackStackImmediate. It pops
        // synchronously, so its boolean becomes the listener's answer. Every other key returns
        // false and gets the dialog's own handling.
        dialog.setOnKeyListener((shown, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN && getChildFragmentManager().getBackStackEntryCount() > 1
                && getChildFragmentManager().popBackStackImmediate());
        return dialog;
    }

    /** Opened as a dialog, the sheet shows its screens whole, as the navigation sheet does. */
    @Override
    public void onStart() {
        super.onStart();
        sheets.SheetHelpers.expand(this);
    }

    /** Shows fragment in the container under tag. */
    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        FragmentManager manager = getChildFragmentManager();
        // Each transaction is named on the back stack by its tag. Popping it brings back the child
        // it replaced, or empties the frame for the first child.
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
        } else {
            manager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
        }
    }

    public final void showDetail(Fragment fragment, String tag) {
        onFragmentResult(fragment, tag);
    }

    public final void showFragment(Fragment fragment, String tag) {
        onFragmentResult(fragment, tag);
    }
}
