/*
 * Supplies the coin pager with one fragment per CoinPage. The fragment type is chosen by the
 * page's subclass, and the page title comes from CoinPage.getTitle.
 */
package app.coin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import kotlin.NoWhenBranchMatchedException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * [CoinTransactionFragment] [CoinExpirationFragment] のビューページャーアダプター。
 */
public final class ExpirationPagerAdapter extends FragmentStatePagerAdapter {

    public final List<CoinPage> pages;

    /**
     * Weak references keyed by position let the pager's destroyed fragments be collected. A
     * recreated fragment replaces the entry for its position.
     */
    public HashMap<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();

    public ExpirationPagerAdapter(FragmentManager fm, List<? extends CoinPage> pages) {
        // 1: 表示中のフラグメントのみ RESUMED にする
        super(fm, 1);
        // The list is only read, so widening the element type with a cast does not let wrong types
        // in.
        this.pages = (List<CoinPage>) pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        final CoinPage page = pages.get(position);
        final Fragment fragment;
        if (page instanceof CoinPage.Transaction) {
            fragment = new CoinTransactionFragment();
        } else if (page instanceof CoinPage.Expiration) {
            fragment = new CoinExpirationFragment();
        } else {
            // A page subclass with no matching fragment throws instead of returning null.
            throw new NoWhenBranchMatchedException();
        }
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

}
