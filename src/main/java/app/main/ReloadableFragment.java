package app.main;

import androidx.fragment.app.Fragment;

import questionnaire3.Reloadable;

/**
 * A screen that its child screens can ask to load its content again.
 */
public abstract class ReloadableFragment extends Fragment implements Reloadable {
}
