package content;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen that loads its content and shows a progress view until the content is there.
 */
public abstract class ContentFragment extends Fragment {
    /**
     * Stays null until a subclass assigns it.
     */
    public View progressView;

    public View getProgressView() {
        return progressView;
    }
}
