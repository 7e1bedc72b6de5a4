/*
 * Children push screens through a host they know only as a FragmentResultCallback. The default
 * onFragmentResult passes each fragment and tag straight to pushFragment, so an implementer writes
 * only pushFragment.
 */
package ui;

import androidx.fragment.app.Fragment;

import app.host.FragmentResultCallback;

/**
 * A host that stacks child screens: pushFragment shows fragment on top under tag.
 */
public interface FragmentNavigator extends FragmentResultCallback {
    void pushFragment(Fragment fragment, String tag);

    /** A screen handed to the host as a result is pushed on top (the children call it by this name). */
    @Override
    default void onFragmentResult(Fragment fragment, String tag) {
        pushFragment(fragment, tag);
    }
}
