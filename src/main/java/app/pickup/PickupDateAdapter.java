/*
 * Shows pickup dates as RecyclerView cells, each with a title, subtitle, availability label and
 * select button. Cells are inflated with the app store's colors bound in. Each bind resolves theme
 * colors and styles the button from the date's availability and the listener's isSelectable
 * answer. The button carries the bound date as its tag, and the holder, acting as its click
 * listener, hands that date to the same listener's onDateSelected.
 */
package app.pickup;

import app.settings.BindingInflater;
import app.callbacks.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextViewsBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.PickupDate;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;

public class PickupDateAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on bind and sized for getItemCount. The reference is stored as given, so
     * later changes to the list show only after a RecyclerView notify call.
     */
    public final List<PickupDate> dates;

    /**
     * Passed to every CellHolder; it decides the button style and receives taps.
     */
    public final PickupDateClickListener listener;

    public PickupDateAdapter(List<PickupDate> dates, PickupDateClickListener listener) {
        this.dates = dates;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The store may be absent; colors then stay null and null is bound.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Looks for the helper entry whose ordinal equals viewType. Since getItemViewType returns
        // 0, the entry with ordinal 0 is built, and a viewType matching no entry falls through to
        // the NoSuchElementException below.
        for (int type : ItemTypeHelper.values(1)) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                switch (ItemTypeHelper.ordinal(type)) {
                    case 0:
                        {
                            TwoTextViewsBinding binding = (TwoTextViewsBinding) BindingInflater.inflate(parent, R.layout.pickup_date_cell, false, 2);
                            Colors colors = null;
                            if (store != null) {
                                AppState state = (AppState) store.state;
                                if (state != null) {
                                    colors = state.colors;
                                }
                            }
                            binding.setColors(colors);
                            // Applies the bound colors now, before the view is handed to the
                            // holder, instead of waiting for the next frame.
                            binding.executePendingBindings();
                            View root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            BaseHolder.CellHolder d = new BaseHolder.CellHolder(root, listener);
                            return d;
                        }
                    default:
                        // Only ordinal 0 has a layout; any other matched entry throws.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseHolder baseHolder = (BaseHolder) holder;
        PickupDate pickupDate = this.dates.get(position);
        if (baseHolder instanceof BaseHolder.CellHolder) {
            BaseHolder.CellHolder cellHolder = (BaseHolder.CellHolder) baseHolder;
            Intrinsics.checkNotNullParameter(pickupDate, "pickupDate");
            // Each of the five colors below tries the named theme attribute first and falls back
            // to the same-named color resource when the theme gives null.
            Context c = cellHolder.view.getContext();
            Intrinsics.checkNotNullExpressionValue(c, "c");
            Integer tertiary = ViewUtils.themeColor(c, "textColorTertiary");
            int key = tertiary == null ? ViewUtils.color(c, R.color.textColorTertiary) : tertiary.intValue();
            Integer windowTint = ViewUtils.themeColor(c, "windowBackgroundTint");
            int key2 = windowTint == null ? ViewUtils.color(c, R.color.windowBackgroundTint) : windowTint.intValue();
            Integer alert = ViewUtils.themeColor(c, "colorAlert");
            int key3 = alert == null ? ViewUtils.color(c, R.color.colorAlert) : alert.intValue();
            Integer primaryText = ViewUtils.themeColor(c, "textColorPrimary");
            int key4 = primaryText == null ? ViewUtils.color(c, R.color.textColorPrimary) : primaryText.intValue();
            Integer primary = ViewUtils.themeColor(c, "colorPrimary");
            int key5 = primary == null ? ViewUtils.color(c, R.color.colorPrimary) : primary.intValue();

            ViewUtils.bindText(cellHolder.title, pickupDate.title);
            ViewUtils.bindText(cellHolder.subtitle, pickupDate.subtitle);
            // With no availability, null is passed for the label, and the text color falls back to
            // the tertiary resource color below.
            ViewUtils.bindText(cellHolder.availability, pickupDate.availability == null ? null : pickupDate.availability.localizedLabel(c));
            TextView textView = cellHolder.availability;
            // The value the availability returns for this context is passed straight to
            // setTextColor, so it is used as a color int.
            Integer valueOf = pickupDate.availability == null ? null : pickupDate.availability.colorRes(c);
            if (valueOf == null) {
                valueOf = Integer.valueOf(ViewUtils.color(c, R.color.textColorTertiary));
            }
            textView.setTextColor(valueOf.intValue());
            // Tag and listener are set on every bind, so a recycled holder reports the date it now
            // shows, not one from an earlier position.
            cellHolder.button.setTag(pickupDate);
            cellHolder.button.setOnClickListener(cellHolder);
            // the fourth availability state gets the muted button style
            if (pickupDate.availability != null && pickupDate.availability.ordinal() == 3) {
                // This state is checked before isSelectable, so the listener is not asked about
                // it: label "select", tertiary text and icon, window tint background.
                MaterialButton materialButton = cellHolder.button;
                Context context = cellHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                materialButton.setText(ViewUtils.localized(context, "select"));
                cellHolder.button.setTextColor(key);
                cellHolder.button.setIconTint(ColorStateList.valueOf(key));
                cellHolder.button.setBackgroundTintList(ColorStateList.valueOf(key2));
            } else if (!cellHolder.listener.isSelectable(pickupDate)) {
                // Dates the listener calls not selectable get the "select" label, with
                // primary-text text and icon on a primary-colored background.
                MaterialButton materialButton2 = cellHolder.button;
                Context context2 = cellHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                materialButton2.setText(ViewUtils.localized(context2, "select"));
                cellHolder.button.setTextColor(key4);
                MaterialButton materialButton3 = cellHolder.button;
                materialButton3.setBackgroundTintList(ColorStateList.valueOf(key5));
                cellHolder.button.setIconTint(ColorStateList.valueOf(key4));
            } else {
                // Dates the listener calls selectable get the "unselect" label in the alert color
                // on the window tint background.
                MaterialButton materialButton4 = cellHolder.button;
                Context context3 = cellHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                materialButton4.setText(ViewUtils.localized(context3, "unselect"));
                cellHolder.button.setTextColor(key3);
                cellHolder.button.setIconTint(ColorStateList.valueOf(key3));
                cellHolder.button.setBackgroundTintList(ColorStateList.valueOf(key2));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses view type 0, the only type onCreateViewHolder can build.
        return 0;
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    /**
     * Keeps the item root view, which the cell uses to get a Context while binding.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View v) {
            super(v);
            this.view = v;
        }

        public final View view;

        /**
         * Caches its four child views once at creation and doubles as the button's click listener.
         */
        public static final class CellHolder extends BaseHolder implements View.OnClickListener {

            public final TextView title;

            public final TextView subtitle;

            public final TextView availability;

            public final MaterialButton button;

            public final PickupDateClickListener listener;

            public CellHolder(View v, PickupDateClickListener listener) {
                super(v);
                // A null listener fails here at creation rather than on the first bind or click.
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                // Each lookup is checked for null, so a layout lacking any of these ids throws
                // when the holder is created.
                View findViewById = v.findViewById(R.id.pickup_date_cell_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.pickup_date_cell_title)");
                this.title = (TextView) findViewById;
                View findViewById2 = v.findViewById(R.id.pickup_date_cell_subtitle);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.pickup_date_cell_subtitle)");
                this.subtitle = (TextView) findViewById2;
                View findViewById3 = v.findViewById(R.id.pickup_date_cell_availability);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.p\u2026p_date_cell_availability)");
                this.availability = (TextView) findViewById3;
                View findViewById4 = v.findViewById(R.id.pickup_date_cell_button);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.pickup_date_cell_button)");
                this.button = (MaterialButton) findViewById4;
            }

            @Override
            public void onClick(View v) {
                // A tap is reported only when the clicked view's tag is a PickupDate; a null view
                // or any other tag is ignored. For example, after binding position 2, the button's
                // tag is dates.get(2), and that date reaches onDateSelected.
                Object tag;
                if (v == null)
                    tag = null;
                else
                    tag = v.getTag();
                PickupDate pickupDate = (PickupDate) (tag instanceof PickupDate ? tag : null);
                if (pickupDate == null) {
                    return;
                }
                this.listener.onDateSelected(pickupDate);
            }
        }
    }
}
