/*
 * Creates one PickupDateFragment per category and titles each tab from the category's title and
 * subtitle.
 */
package app.pickup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.solbevia.fespli.model.PickupDateCategory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickupDatePagerAdapter extends FragmentStatePagerAdapter {
	public final List<PickupDateCategory> categories;

	/**
	 * Weak references keyed by position, so the map does not keep pages alive after the pager
	 * releases them. An entry is overwritten when its page is rebuilt.
	 */
	public HashMap<Integer, WeakReference<PickupDateFragment>> fragments;

	public PickupDatePagerAdapter(FragmentManager fragmentManager, List<PickupDateCategory> categories) {
		// Only the visible page is resumed; the others stay started.
		super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		Intrinsics.checkNotNullParameter(categories, "categories");
		this.categories = categories;
		this.fragments = new HashMap<>();
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Fragment getItem(int position) {
		PickupDateFragment fragment = new PickupDateFragment();
		PickupDateCategory category = categories.get(position);
		Bundle bundle = new Bundle();
		// Read back in PickupDateFragment.onAttach under the same key.
		bundle.putParcelable("pickup_date_category", category);
		fragment.setArguments(bundle);
		fragments.put(position, new WeakReference<>(fragment));
		return (Fragment) fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Title and subtitle are joined with a space, so "A" and "B" give "A B". Either one alone
		// is used as is. A null category, or both parts null, gives an empty string.
		PickupDateCategory category = categories.get(position);
		String empty = "";
		if (category == null) {
			return empty;
		}

		String name = "";
		if (category.title != null) {
			if (category.subtitle != null) {
				name = category.title + " " + category.subtitle;
			} else {
				name = category.title;
			}
		} else if (category.subtitle != null) {
			name = category.subtitle;
		}

		return name;
	}
}
