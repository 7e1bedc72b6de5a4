/*
 * Host screen whose view, once built by HostFragment, shows a new ProductListFragment under the
 * tag "PRODUCT_LIST".
 */
package productlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.host.HostFragment;

public final class ProductListHostFragment extends HostFragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        showFragment(new ProductListFragment(), "PRODUCT_LIST");
        return view;
    }

    public static final class Companion {
        private Companion() {}
    }
}
