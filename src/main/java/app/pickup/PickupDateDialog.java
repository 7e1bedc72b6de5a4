/*
 * Bottom sheet that loads pickup dates from the store's API and hosts per-category pages in a view
 * pager. onCreateView binds the store colors and finds the toolbar, pager and progress container.
 * onViewCreated titles the toolbar, wires its menu to dismiss the sheet and starts the request.
 * onDestroyView releases the request's disposable. Child PickupDateFragments read the dates list
 * from this sheet when their views are created.
 */
package app.pickup;

import app.callbacks.EventBus;
import app.callbacks.ViewFinder;

import app.analytics.event.DialogHost;

import app.api.ApiServices;

import app.databinding.TwoTextViewsBinding;

import app.dispatch.CallbackAdapter;

import app.util.FragmentUtils;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.PickupDateCategory;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickupDateDialog extends BottomSheetDialogFragment implements app.analytics.event.DialogHost {
	public static final Companion Companion = new Companion(null);

	/**
	 * Progress dialog slot required by DialogHost, read and written through its getter and setter.
	 */
	public androidx.appcompat.app.AlertDialog dialog;

	public androidx.viewpager.widget.ViewPager viewPager;

	public androidx.appcompat.widget.Toolbar toolbar;

	public PickupDatePagerAdapter pagerAdapter;

	public android.widget.FrameLayout progressContainer;

	public List<PickupDateCategory> categories;

	/**
	 * Starts empty, so a child page created before dates are stored here filters an empty list and
	 * shows no rows.
	 */
	public List<PickupDate> dates;

	/**
	 * Held so onDestroyView can cancel the request; stays null when no API is available.
	 */
	private io.reactivex.disposables.Disposable pickupDatesDisposable;

	public PickupDateDialog() {
		dates = EmptyList.INSTANCE;
		categories = EmptyList.INSTANCE;
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.prepare(this);
	}

	@Override
	public androidx.appcompat.app.AlertDialog getProgressDialog() {
		return dialog;
	}

	@Override
	public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		TwoTextViewsBinding binding = (TwoTextViewsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
				R.layout.fragment_pickup_date_dialog,
				viewGroup,
				false);
		Store store = FragmentUtils.findStore(this);
		binding.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
		binding.executePendingBindings();
		View root = binding.getRoot();
		this.toolbar =
				(Toolbar) ViewFinder.find(root, "binding.root", R.id.pickup_date_dialog_toolbar, "v.findViewById(R.id.pickup_date_dialog_toolbar)");
		// Without an activity, the view is returned with only the toolbar found, leaving viewPager
		// and progressContainer unset.
		if (this.getActivity() == null) {
			return root;
		}

		View found = root.findViewById(R.id.pickup_date_dialog_view_pager);
		Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.pickup_date_dialog_view_pager)");
		this.viewPager = (androidx.viewpager.widget.ViewPager) found;
		found = root.findViewById(R.id.pickup_date_dialog_progress_container);
		Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.pick…ialog_progress_container)");
		this.progressContainer = (android.widget.FrameLayout) found;
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		ApiServices api = null;
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// toolbar is set in onCreateView. Each read here is null-checked and throws if that step
		// did not run.
		Toolbar bar = this.toolbar;
		if (bar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}

		bar.setTitle(ViewUtils.localized(view.getContext(), "pickup_date_title"));
		bar = this.toolbar;
		if (bar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}

		bar.inflateMenu(R.menu.dialog);
		bar = this.toolbar;
		if (bar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}

		// Type 0 makes MenuItemListener cast this sheet and dismiss it on any menu item click.
		bar.setOnMenuItemClickListener(new app.pickup.MenuItemListener(this, 0));
		Store store = FragmentUtils.findStore(this);
		if (store != null) {
			AppState state = (AppState) store.state;
			if (state != null) {
				api = state.api;
			}
		}

		// With no store, state or API, nothing is requested and the sheet keeps its initial empty
		// lists.
		if (api != null) {
			// Results go to a CallbackAdapter built with this sheet and 18. Errors are shown
			// through DialogHost's default error display using this sheet's context.
			pickupDatesDisposable = ViewUtils.applySchedulers(api.pickupDateApi.getPickupDates())
					.subscribe(new CallbackAdapter(this, 18), error -> DialogHost.DefaultImpls.showError(this, requireContext(), null, (Throwable) error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
		}
	}

	@Override
	public void onDestroyView() {
		if (pickupDatesDisposable != null) {
			// Disposing before super.onDestroyView stops a late response or error from reaching a
			// sheet whose view is gone. Clearing the field makes a repeat call do nothing.
			pickupDatesDisposable.dispose();
			pickupDatesDisposable = null;
		}
		super.onDestroyView();
	}

	@Override
	public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positiveText, String negativeText, boolean flag) {
		// Delegates to DialogHost's default confirm, with this sheet as host.
		return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText, flag);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
