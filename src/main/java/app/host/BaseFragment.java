/*
 * Contract for fragments shown by a host screen: the host asks each one to set up the shared
 * toolbar, whether it handles back, and what its initial position is, and tells it when the page
 * changes. Two defaults cover staying attached and toolbar visibility. BackStackHelper holds
 * static bodies that implementations can delegate to.
 */
package app.host;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import app.state2.DeepLink;

public interface BaseFragment extends FragmentResultCallback {
    void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater);

    boolean isBackHandled();

    boolean onBackPressed();

    void onPageChanged(DeepLink deepLink);

    int getInitialPosition();

    /** Whether the fragment stays attached (removed rather than hidden) when another tab shows. */
    default boolean keepAttached() {
        return false;
    }

    /** Visibility of the activity's toolbar while this fragment shows. */
    default int getToolbarVisibility() {
        return View.VISIBLE;
    }

    /**
     * Static helpers that take the fragment as an argument, so implementations can call them from
     * their own interface methods.
     */
    final class BackStackHelper {
        public static boolean popChildBackStack(BaseFragment baseFragment){
            // The cast throws ClassCastException if an implementation is not a Fragment.
            Fragment fragment = (Fragment)baseFragment;
            // Returns true only when the child manager had an entry to pop. popBackStack is
            // asynchronous, so the pop completes after this returns.
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
                return true;
            }
            return false;
        }
        /**
         * Ignores its argument and always answers false.
         */
        public static boolean returnsFalse(BaseFragment baseFragment){
            return false;
        };

        /**
         * Ignores its argument and always answers 0.
         */
        public static int returnsZero(BaseFragment baseFragment){
            return 0;
        };
    }
}
