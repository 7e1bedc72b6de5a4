/*
 * Hosts the DrareLio registration screens in a toolbar host: on view creation it inflates the
 * reservation option menu and shows a new DrareLioFragment under the "ticket_registration" tag
 * through onFragmentResult. Any menu item click opens the help list. updateMenuVisibility hides
 * the help item while a child fragment tagged "reservation_help" exists and tints every menu item.
 */
package app.drarelio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.help.HelpListFragment2;
import app.host.ToolbarHostFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuItemTintHelper;

import jp.co.renvibex.rsr.RSR.R;

public final class DrareLioHostFragment extends ToolbarHostFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The superclass view is created first, and the menu and first screen are set up on the
        // toolbar after it.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        getToolbar().inflateMenu(R.menu.option_reservation);
        onFragmentResult(new DrareLioFragment(), "ticket_registration");
        return onCreateView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The clicked item is not checked, so every menu item opens the help list and the click
        // always counts as handled.
        onFragmentResult(new HelpListFragment2(), "help_list");
        return true;
    }

    @Override
    public void updateMenuVisibility() {
        super.updateMenuVisibility();
        MenuItem findItem = getToolbar().getMenu().findItem(R.id.menu_help);
        boolean z = false;
        // Help stays visible unless a child fragment tagged "reservation_help" is present, for
        // example while such a help page is open.
        if (getChildFragmentManager().findFragmentByTag("reservation_help") == null) {
            z = true;
        }
        findItem.setVisible(z);
        Menu menu = getToolbar().getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "toolbar.menu");
        int size = menu.size();
        // Tints every item, not only the help item, each with the "navigationBarTint" key.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            MenuItemTintHelper.applyTint(item, requireContext, "navigationBarTint");
        }
    }

    /** Back to the start of the registration after a registration flow ended. */
    public final void refresh() {
        // A new instance is used, so nothing typed in the previous form is kept.
        onFragmentResult(new DrareLioFragment(), "ticket_registration");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
