/*
 * One page of the pickup date pager, showing one category's dates in a divided vertical list.
 * onAttach takes the category from the arguments the pager adapter set, and onCreateView builds
 * the list. onViewCreated filters the parent PickupDateDialog's dates by category id and attaches
 * the adapter with this fragment as listener. Selection questions and choices are passed up two
 * levels: through the dialog to its parent fragment, when that parent implements
 * PickupDateSelector.
 */
package app.pickup;

import app.callbacks.StatusNames;
import app.callbacks.ViewFinder;

import app.analytics.event.DialogHost;

import app.databinding.RecyclerBinding;

import app.util.FragmentUtils;

import app.lifecycle.Store;

import app.state.AppState;

import app.ui.SkipItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.PickupDateCategory;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickupDateFragment extends Fragment implements DialogHost, PickupDateClickListener {
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;
    /**
     * Null when no arguments were set; a null category then matches only dates that have no
     * category.
     */
    public PickupDateCategory category;
    /**
     * The filtered dates for this page, replaced in onViewCreated. It stays empty if the parent is
     * not a PickupDateDialog.
     */
    public List<PickupDate> dates = EmptyList.INSTANCE;
    public androidx.appcompat.app.AlertDialog dialog;

    @Nullable
    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        // Backs the progress dialog slot DialogHost uses.
        return dialog;
    }

    @Override
    public void setProgressDialog(@Nullable androidx.appcompat.app.AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positiveText, String negativeText, boolean flag) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText, flag);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The key matches the one PickupDatePagerAdapter writes in getItem.
        this.category = arguments == null ? null : (PickupDateCategory) arguments.getParcelable("pickup_date_category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_date_content, container, false);
        Store store = FragmentUtils.findStore(this);
        // Null colors are bound when the store or its state is absent.
        binding.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
        View root = binding.getRoot();
        this.recyclerView = (((RecyclerView) ViewFinder.find(root, "binding.root", R.id.pickup_date_content_recycler_view, "v.findViewById(R.id.pick…te_content_recycler_view)")));
        Context context = root.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        View list = recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        ((RecyclerView) list).setLayoutManager(linearLayoutManager);
        Intrinsics.checkNotNullExpressionValue(root.getContext(), "v.context");
        // The decoration is given the divider drawable only when StatusNames returns one.
        SkipItemDecoration skipItemDecoration = new SkipItemDecoration(root.getContext(), DividerItemDecoration.VERTICAL);
        Drawable d = StatusNames.dividerDrawable(root, "v.context");
        if (d != null) {
            skipItemDecoration.setDrawable(d);
        }
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.addItemDecoration(skipItemDecoration);
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Tells RecyclerView that item changes do not alter the list view's own size, so it can
        // skip relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Dates come only from a PickupDateDialog parent. Under any other parent no adapter is set
        // and the list stays empty.
        Fragment parentFragment = getParentFragment();
        Fragment parentFragment2;
        if (parentFragment instanceof PickupDateDialog)
            parentFragment2 = parentFragment;
        else
            parentFragment2 = null;
        PickupDateDialog pickupDateDialog = (PickupDateDialog) parentFragment2;
        if (pickupDateDialog != null) {
            Iterable<PickupDate> allDates = pickupDateDialog.dates;
            List<PickupDate> filtered = new ArrayList<>();
            for (PickupDate date : allDates) {
                // Compares boxed category ids with areEqual, so null equals null. For example,
                // with category id 4, a date whose category id is 4 is kept, while one with id 5
                // or with no category is dropped.
                PickupDateCategory pickupDateCategory = category;
                Integer valueOf = pickupDateCategory == null ? null : Integer.valueOf(pickupDateCategory.id);
                if (Intrinsics.areEqual(date.category == null ? null : Integer.valueOf(date.category.id), valueOf)) {
                    filtered.add(date);
                }
            }
            // The same list goes to the adapter, so this field and the adapter share one instance.
            dates = filtered;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setAdapter(new PickupDateAdapter(filtered, this));
        }
    }

    @Override
    public boolean isSelectable(PickupDate pickupDate) {
        // Walks the fragment parents: this page, then the PickupDateDialog, then that dialog's
        // parent as PickupDateSelector. If either link is missing, the date counts as not
        // selectable.
        Fragment parentFragment = getParentFragment();
        Fragment parentFragment2;
        if (parentFragment instanceof PickupDateDialog)
            parentFragment2 = parentFragment;
        else
            parentFragment2 = null;
        PickupDateDialog pickupDateDialog = (PickupDateDialog) parentFragment2;
        if (pickupDateDialog != null) {
            Fragment parentFragment3 = pickupDateDialog.getParentFragment();
            PickupDateSelector pickupDateSelector;
            if (parentFragment3 instanceof PickupDateSelector) {
                pickupDateSelector = (PickupDateSelector) parentFragment3;
            } else {
                pickupDateSelector = null;
            }
            if (pickupDateSelector != null) {
                return pickupDateSelector.isSelectable(pickupDate);
            }
        }
        return false;
    }

    @Override
    public void onDateSelected(PickupDate pickupDate) {
        // Uses the same two-level parent walk as isSelectable. When the chain is broken, the tap
        // is dropped without notice. Otherwise the selector receives the dialog together with the
        // date.
        Fragment parentFragment = getParentFragment();
        Fragment parentFragment2 = null;
        if (parentFragment instanceof PickupDateDialog) {
            parentFragment2 = parentFragment;
        }

        PickupDateDialog pickupDateDialog = (PickupDateDialog) parentFragment2;
        if (pickupDateDialog != null) {
            Fragment dt = pickupDateDialog.getParentFragment();
            PickupDateSelector pickupDateSelector = null;
            if (dt instanceof PickupDateSelector) {
                pickupDateSelector = (PickupDateSelector) dt;
            }
            if (pickupDateSelector != null) {
                pickupDateSelector.onDateChosen(pickupDateDialog, pickupDate);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
