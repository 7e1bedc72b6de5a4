/*
 * Dialog that, once its navigation view is created, pushes a HelpContentFragment for the Help
 * passed under the "name" argument.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevia.fespli.model.Help;

import ui.NavigationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HelpDetailFragment extends NavigationDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, state);

        Help help = null;
        Bundle args = getArguments();
        if (args != null) {
            help = args.getParcelable("name");
        }

        // With no Help argument nothing is pushed, and only the base view is returned.
        if (help != null) {
            HelpContentFragment helpContent = new HelpContentFragment();
            // withHelp copies the Help into the child's own arguments under the same key.
            helpContent.withHelp(help);
            pushFragment(helpContent, "HELP");
        }
        return view;
    }
}
