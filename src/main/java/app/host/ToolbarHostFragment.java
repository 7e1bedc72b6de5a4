/*
 * The toolbar sits above HostFragment's frame in a vertical LinearLayout. This fragment listens to
 * both the toolbar's menu clicks and the child back stack. Subclasses act on them by overriding
 * onMenuItemClick and updateMenuVisibility.
 */
package app.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * A container sheet with a toolbar above its frame. Menu clicks go to onMenuItemClick, and
 * updateMenuVisibility runs whenever the child back stack changes.
 */
public class ToolbarHostFragment extends HostFragment implements Toolbar.OnMenuItemClickListener, FragmentManager.OnBackStackChangedListener {
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the frame and fixes containerId first, so child transactions still find the
        // frame once it is wrapped.
        View frame = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        toolbar.setOnMenuItemClickListener(this);
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the frame all the height left below the toolbar.
        layout.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        getChildFragmentManager().addOnBackStackChangedListener(this);
        return layout;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // false marks the click as unhandled unless a subclass overrides this.
        return false;
    }

    @Override
    public void onBackStackChanged() {
        updateMenuVisibility();
    }

    /** Shows or hides menu items for the current child; none by default. */
    public void updateMenuVisibility() {
    }
}
