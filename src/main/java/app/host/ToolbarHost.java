/*
 * Lets a fragment host set up its toolbar and handle back presses by popping its child fragment
 * back stack. Both default back methods and each static helper end in DefaultImpls.onBackPressed,
 * so they all behave the same way: they pop one child entry and return true, or return false when
 * the child stack is empty. Implementers must be Fragment subclasses, because the helper casts the
 * host to Fragment.
 */
package app.host;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public interface ToolbarHost extends FragmentResultCallback {
    default boolean onBackPressed() {
        // onBackPressed and handleBack give the same result, since both reach the static helper.
        return handleBack();
    }

    default boolean handleBack() {
        return DefaultImpls.onBackPressed(this);
    }

    void setupToolbar(Toolbar toolbar, androidx.appcompat.app.ActionBar actionBar, LayoutInflater inflater);

    public static final class DefaultImpls {
        // Pops the child back stack when it has entries; reports whether the back press was handled.
        public static boolean onBackPressed(ToolbarHost host) {
            // A host that is not a Fragment throws ClassCastException here.
            Fragment fragment = (Fragment) host;
            if (fragment.getChildFragmentManager().getBackStackEntryCount() <= 0) {
                return false;
            }
            // popBackStack is asynchronous, so the entry is removed after true has already been
            // returned.
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }

        public static boolean handleBack(ToolbarHost host) {
            // Same result as onBackPressed; every helper in the nested classes delegates to it.
            return onBackPressed(host);
        }

        public static boolean popChildFragment(ToolbarHost host) {
            return onBackPressed(host);
        }
    }

    public static final class ToolbarHostHelper {
        public static boolean popChildFragment(ToolbarHost host) {
            return DefaultImpls.onBackPressed(host);
        }

        // The enclosed (child) fragment takes the back press first.
        public static boolean handleEnclosedFragment(ToolbarHost host) {
            return DefaultImpls.onBackPressed(host);
        }
    }

    public static final class ToolbarHostDefaults {
        public static boolean handleBack(ToolbarHost host) {
            return DefaultImpls.onBackPressed(host);
        }

        public static boolean popChildFragment(ToolbarHost host) {
            return DefaultImpls.onBackPressed(host);
        }
    }
}
