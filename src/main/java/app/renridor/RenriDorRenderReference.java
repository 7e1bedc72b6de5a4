/*
 * Turns store events into updates of a RenriDorFragment. A stop event rebuilds the pager from the
 * fragment's current lineups list. A navigation menu change pops a child fragment, or else scrolls
 * the current page to the top.
 */
package app.renridor;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.state.Event;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import lineup.LineupOfDayFragment;
import lineup.LineupPagerAdapter;

import kotlin.Unit;

/**
 * Store listener bound to an RenriDorFragment. It reacts only to the Stopped and
 * NavigationMenuChanged events and ignores the rest.
 */
public final class RenriDorRenderReference extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        RenriDorFragment fragment = (RenriDorFragment) this.receiver;
        if (event instanceof Event.Stopped) {
            View view = fragment.getView();
            if (view != null) {
                // Posted to the main looper so the rebuild runs on the main thread after this
                // dispatch. It reuses the existing lineups list and does not read store state
                // again.
                new Handler(Looper.getMainLooper()).post(() -> fragment.setupViewPager(view));
            }
        } else if (event instanceof Event.NavigationMenuChanged) {
            // A pushed child is popped first; only with an empty back stack does the page scroll.
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
            } else {
                // Scroll the current page back to the top.
                LineupPagerAdapter lineupPagerAdapter = fragment.adapter;
                ViewPager viewPager = fragment.pager;
                LineupOfDayFragment lineupOfDayFragment = lineupPagerAdapter.getFragment(viewPager.getCurrentItem());
                if (lineupOfDayFragment != null) {
                    RecyclerView recyclerView = lineupOfDayFragment.recyclerView;
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RenriDorRenderReference(Object obj) {
        // The fragment passed here becomes the receiver that invoke reads; the arity of 2 matches
        // the event and state arguments.
        super(2, obj, RenriDorFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
