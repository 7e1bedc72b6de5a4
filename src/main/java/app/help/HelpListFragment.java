/*
 * Dialog that pushes a HelpListFragment2, holding the category names passed under
 * "category_names", as its first navigation page.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.NavigationDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HelpListFragment extends NavigationDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, state);

        HelpListFragment2 helpListFragment = new HelpListFragment2();
        ArrayList<String> categoryNames = null;
        Bundle args = getArguments();
        if(args != null) categoryNames = args.getStringArrayList("category_names");

        // A missing argument becomes an empty list, so the child always receives a non-null list
        // and the page is pushed in every case.
        if(categoryNames == null)
            categoryNames = new ArrayList<>();

        helpListFragment.withCategoryNames(categoryNames);
        pushFragment(helpListFragment, "HELP_LIST");
        return view;
    }
}
