/*
 * Hosts the account screens as a navigation dialog whose child stack starts with a
 * UserAccountFragment and grows through pushFragment. A toolbar sign-out item is shown only while
 * the stack has at most one entry and the child in the container is a UserAccountFragment whose
 * shouldShowSignOut returns true. That check reruns on every child back-stack change and whenever
 * the account screen reports an update. Choosing sign-out asks that child for its confirmation,
 * and onCreateView must push the first screen and inflate the menu before onViewCreated registers
 * for stack changes.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import jp.co.renvibex.rsr.RSR.R;

import ui.NavigationDialogFragment;
import app.host.FragmentResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountFragment extends NavigationDialogFragment implements FragmentResultCallback {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * For example, with two back-stack entries the item is hidden even on the account screen; with
     * one entry, it follows shouldShowSignOut, and any other child hides it.
     */
    public final void updateSignOutVisibility() {
        boolean hideSignOut;
        MenuItem findItem;
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            hideSignOut = true;
        } else {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.navigation_dialog_child_container);
            UserAccountFragment userAccountFragment = fragment instanceof UserAccountFragment ? (UserAccountFragment) fragment : null;
            hideSignOut = true ^ ((userAccountFragment == null || !userAccountFragment.shouldShowSignOut()) ? false : true);
        }
        if (hideSignOut) {
            findItem = getToolbar().getMenu().findItem(R.id.menu_signout);
            findItem.setVisible(false);
            return;
        }
        findItem = getToolbar().getMenu().findItem(R.id.menu_signout);
        findItem.setVisible(true);
    }

    /**
     * Told by the account screen after each render; the sign-out item follows its new state.
     */
    public final void onUserAccountUpdated() {
        updateSignOutVisibility();
    }

    /**
     * After a finished verification the stack shows a fresh account screen, which loads the
     * signed-in user.
     */
    public final void refresh() {
        // Pops every entry synchronously, so the new account screen is pushed onto an empty stack.
        getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        pushFragment(new UserAccountFragment(), "USER_ACCOUNT");
    }

    /** A screen opened from the account screens is pushed onto this dialog's stack. */
    public final void onFragmentResult(Fragment fragment, String tag) {
        pushFragment(fragment, tag);
    }

    @Override
    public void onChildBackStackChanged() {
        refreshToolbar();
        updateSignOutVisibility();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        UserAccountFragment userAccountFragment = null;
        if ((menuItem == null ? null : Integer.valueOf(menuItem.getItemId())) != null && menuItem.getItemId() == R.id.menu_signout) {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.navigation_dialog_child_container);
            if (fragment instanceof UserAccountFragment) {
                userAccountFragment = (UserAccountFragment) fragment;
            }
            if (userAccountFragment != null) {
                userAccountFragment.showSignOutConfirmation();
            }
        }
        // Every click is reported as handled, including items other than sign-out.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        pushFragment(new UserAccountFragment(), "USER_ACCOUNT");
        getToolbar().inflateMenu(R.menu.actions);
        getToolbar().setOnMenuItemClickListener(this);
        return onCreateView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }
}
