/*
 * Lets a screen hand a fragment to whatever displays it, with a tag to identify it.
 */
package navigation;

import androidx.fragment.app.Fragment;

/**
 * Shows a fragment as the next screen under a tag.
 */
public interface FragmentPresenter {
    void showDetail(Fragment fragment, String tag);
}
