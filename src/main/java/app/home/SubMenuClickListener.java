/*
 * Matches the tapped entry's id against the submenu list. On a match it dispatches an OpenUrl
 * action through the fragment's store, asking for the browser as the opener.
 */
package app.home;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.solbevia.fespli.model.SubMenu;

import java.util.List;

import app.lifecycle.Store;
import app.state.Action;
import app.state2.DeepLink;
import app.util.FragmentUtils;

/**
 * Opens the URL of the submenu whose id is the tapped popup entry's id, as a home menu item with
 * no submenus opens its own.
 */
public final class SubMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final List<SubMenu> submenus;
    public final HomeFragment fragment;

    public SubMenuClickListener(List<SubMenu> submenus, HomeFragment fragment) {
        this.submenus = submenus;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (SubMenu subMenu : this.submenus) {
            if (subMenu.id == item.getItemId()) {
                Store store = FragmentUtils.getStore(this.fragment);
                if (subMenu.url != null && store != null) {
                    store.dispatch(new Action.OpenUrl(new DeepLink(subMenu.url, DeepLink.Opener.BROWSER)));
                }
                // A matched entry counts as handled even when a missing URL or a missing store
                // stopped the dispatch.
                return true;
            }
        }
        // false tells the popup the click was not handled here.
        return false;
    }
}
