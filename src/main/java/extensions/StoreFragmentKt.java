/*
 * Java-callable static wrappers that pass a fragment to FragmentUtils: one finds the app's store,
 * and one looks up a localized string by key. They add no logic of their own.
 */
package extensions;

import androidx.fragment.app.Fragment;

import app.host.MainStore;
import app.util.FragmentUtils;

/**
 * A fragment's view of the app: its store and its localized strings.
 */
public final class StoreFragmentKt {

    private StoreFragmentKt() {
    }

    /** The app's store, or null when the fragment is not attached to the app. */
    public static MainStore findStore(Fragment fragment) {
        return FragmentUtils.findStore(fragment);
    }

    public static String getLocalizedString(Fragment fragment, String key) {
        return FragmentUtils.getLocalizedString(fragment, key);
    }
}
