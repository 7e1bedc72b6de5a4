/*
 * Implemented by containers; a child passes the fragment and its tag in one call, and the
 * container decides how to show it.
 */
package host;

import androidx.fragment.app.Fragment;

/**
 * A container that shows the fragments its children hand it, under the given tag.
 */
public interface ChildFragmentPresenter {
    void onFragmentResult(Fragment fragment, String tag);
}
