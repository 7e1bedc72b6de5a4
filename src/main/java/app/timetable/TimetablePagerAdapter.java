/*
 * Gives the view pager one fragment per festival date and picks the fragment class from the page
 * mode. Each fragment's arguments carry its tag from TimetablePage.fragmentTag and its position as
 * the date index, which ImageTimetableFragment reads in onCreate. Created fragments are recorded
 * by position in fragments through weak references, so the map does not keep them alive.
 */
package app.timetable;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbevia.fespli.model.FestivalDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class TimetablePagerAdapter extends FragmentPagerAdapter {

    public final TimetablePage page;

    public final ArrayList<FestivalDate> dates;
    public HashMap<Integer, WeakReference<Fragment>> fragments;

    public TimetablePagerAdapter(TimetablePage page, FragmentManager manager, ArrayList<FestivalDate> dates) {
        // Only the current page is resumed and the others are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.page = page;
        this.dates = dates;
        this.fragments = new HashMap();
    }

    // 指定し所のFragmentを生成/取得する
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch(this.page) {
            case ALL:
                fragment = new AllTimetableFragment();
                break;
            case MY:
                fragment = new MyTimetableFragment();
                break;
            case IMAGE:
                fragment = new ImageTimetableFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Bundle args = new Bundle();
        args.putString("TIMETABLE_FRAGMENT_ID", this.page.fragmentTag(position));
        args.putInt("TIMETABLE_DATE_INDEX",position);
        fragment.setArguments(args);
        // A later getItem for the same position replaces this entry.
        this.fragments.put(position, new WeakReference(fragment));
        return fragment;
    }

    @Override
    public int getCount() {
        // Page count follows the size of the dates list.
        return this.dates.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return null;
    }
}
