package ui;

import androidx.fragment.app.Fragment;

/**
 * A host that stacks child screens: pushFragment shows fragment on top under tag.
 */
public interface FragmentNavigator {
    void pushFragment(Fragment fragment, String tag);
}
