/*
 * Supplies the ticket-order ViewPager with one fragment per TicketOrderContent entry, using the
 * titles list at the same index as each tab's label. It is created with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the resumed state. Each
 * fragment it creates is also recorded in fragmentRefs by position.
 */
package app.ticketorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbevia.fespli.ticket_order.TicketOrderContent;

import kotlin.NoWhenBranchMatchedException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TicketOrderPagerAdapter extends FragmentStatePagerAdapter {
    public static final Companion Companion = new Companion(null);
    public final ArrayList<TicketOrderContent> contents;
    /**
     * Weak references let discarded page fragments be garbage-collected. Each getItem call
     * overwrites the entry for its position.
     */
    public HashMap<Integer, WeakReference<Fragment>> fragmentRefs;
    public final List<String> titles;

    public TicketOrderPagerAdapter(FragmentManager fragmentManager, ArrayList<TicketOrderContent> contents, List<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.contents = contents;
        this.titles = titles;
        this.fragmentRefs = new HashMap<>();
    }

    @Override
    public Fragment getItem(int pos) {
        new Bundle().putInt("TICKET_ORDER_INDEX", pos);
        Fragment fragment = null;
        // Pages are mapped by the enum ordinal, not by list position. Ordinal 0 gives
        // TicketOrderablesFragment, 1 gives MyTicketsFragment, and any other throws
        // NoWhenBranchMatchedException.
        int ordinal = this.contents.get(pos).ordinal();
        if (ordinal == 0) {
            fragment = new TicketOrderablesFragment();
        } else if (ordinal == 1) {
            fragment = new MyTicketsFragment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.fragmentRefs.put(Integer.valueOf(pos), new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from contents, so titles must be at least as long as contents.
        return this.contents.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must line up with contents by index, or this throws IndexOutOfBoundsException.
        return this.titles.get(position);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
