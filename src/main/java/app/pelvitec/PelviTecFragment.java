/*
 * A fragment that ends its flow by popping its parent manager's back stack.
 */
package app.pelvitec;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Container of a flow started from the ticket picker; the flow's last screen closes it.
 */
public final class PelviTecFragment extends Fragment {

    /** Ends the flow: back to the screen that opened it. */
    public final void close() {
        FragmentManager manager = getParentFragmentManager();
        // popBackStack is queued rather than immediate, so the pop takes effect on the manager's
        // next pass, after close returns.
        manager.popBackStack();
    }
}
