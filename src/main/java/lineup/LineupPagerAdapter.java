/*
 * Supplies a view pager with one LineupOfDayFragment page per lineup, passing each page its index
 * and a recommendation flag in its arguments. Each created page is remembered by position through
 * a weak reference. A caller can then reach a live page with getFragment without keeping it in
 * memory.
 */
package lineup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.state2.Lineup;

public final class LineupPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Lineup> lineups;
    public final boolean needsRecommend;
    /**
     * The weak values let pages the pager destroys be garbage-collected; such entries then return
     * null.
     */
    public HashMap<Integer, WeakReference<LineupOfDayFragment>> fragments;

    @Override
    public Fragment getItem(int i) {
        LineupOfDayFragment fragment = new LineupOfDayFragment();
        // True only when the adapter allows recommendations and this lineup has some.
        boolean needsRecommendKey = this.needsRecommend && lineups.get(i).hasRecommendations();
        Bundle bundle = new Bundle();
        bundle.putInt("LINEUP_INDEX", i);
        bundle.putBoolean("NEEDS_RECOMMEND_KEY", needsRecommendKey);
        fragment.setArguments(bundle);
        // Replaces any earlier reference for the same position, because the state adapter calls
        // getItem again when a destroyed page is recreated.
        fragments.put(i, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return lineups.get(i).title;
    }

    public LineupPagerAdapter(FragmentManager manager, ArrayList<Lineup> lineups, boolean needsRecommend) {
        // Only the current page is moved to RESUMED; the other pages stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.lineups = lineups;
        this.needsRecommend = needsRecommend;
        fragments = new HashMap<>();
    }

    public final LineupOfDayFragment getFragment(int i) {
        WeakReference<LineupOfDayFragment> reference = fragments.get(i);
        // Returns null when the page was never created and also when it has been collected.
        return reference == null ? null : reference.get();
    }

    @Override
    public int getCount() {
        // The count follows the shared list, so the adapter must be notified whenever the list
        // changes.
        return lineups.size();
    }
}
