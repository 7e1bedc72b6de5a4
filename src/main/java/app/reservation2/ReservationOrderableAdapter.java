/*
 * Feeds a RecyclerView with a flat list of reservation items that mixes section headers with
 * orderable entries. getItemViewType maps each item to type 0 for a header or 1 for an orderable.
 * onCreateViewHolder inflates the matching data-bound layout with the app's current colors, and
 * onBindViewHolder fills the holder from the item at that position. For orderables, the item's
 * OrderableState alone decides the purchase button's enabled flag, label, text color, background,
 * icon and icon tint. Header descriptions go through the optional HTML host.
 */
package app.reservation2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Availability;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.DistributionMethod;

import app.databinding.SingleTextColorBinding;
import app.databinding.TextPairButtonBinding;

import app.help.HelpUtils;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.reservation2.OrderableState;

import app.state.AppState;

import app.lifecycle.Store;

import app.ui.HtmlTextHost;

import unnamed.ItemTypeHelper;

import app.questionnaire.ViewUtils;

import app.callbacks.ViewBindings;

public class ReservationOrderableAdapter extends RecyclerView.Adapter {
    /**
     * Held without copying, and positions index straight into it, so its order is the display
     * order and its size is the item count.
     */
    public final List<ReservationItem> items;
    public final OrderableClickListener listener;
    /**
     * May be null, in which case header descriptions are not rendered at all.
     */
    public final HtmlTextHost selectionListener;

    /**
     * Only items is null-checked; the listener and the HTML host are stored as passed.
     */
    public ReservationOrderableAdapter(List<? extends ReservationItem> items, OrderableClickListener listener, HtmlTextHost selectionListener) {
        Intrinsics.checkNotNullParameter(items, "items");

        this.items = (List<ReservationItem>)items;
        this.listener = listener;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a header nor an orderable throws. A new item kind needs a
        // branch here and a matching case in onCreateViewHolder.
        ReservationItem item = this.items.get(position);
        if (item instanceof ReservationItem.SectionHeader) {
            return 0;
        }
        if (item instanceof ReservationItem.OrderableItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReservationViewHolder2 holder = (ReservationViewHolder2)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReservationItem item = this.items.get(position);
        // When the holder kind and the item kind disagree, neither branch binds anything and the
        // row keeps its previous content.
        if (holder instanceof ReservationViewHolder2.SectionHeaderViewHolder) {
            if (item instanceof ReservationItem.SectionHeader) {
                ReservationViewHolder2.SectionHeaderViewHolder header = (ReservationViewHolder2.SectionHeaderViewHolder)holder;
                ReservationItem.SectionHeader section = (ReservationItem.SectionHeader)item;
                HtmlTextHost host = this.selectionListener;
                Intrinsics.checkNotNullParameter(section, "item");
                // Without a host, the description view keeps whatever text it already had.
                if (host != null)
                    host.setHtmlText(header.descriptionView, section.description);
                return;
            }
        }
        else if (holder instanceof ReservationViewHolder2.OrderableViewHolder) {
            if (item instanceof ReservationItem.OrderableItem) {
                // Every button property below is set from the item's status on each bind, so a
                // recycled holder carries over no state from an earlier row.
                ReservationViewHolder2.OrderableViewHolder holder2 = (ReservationViewHolder2.OrderableViewHolder)holder;
                ReservationItem.OrderableItem item2 = (ReservationItem.OrderableItem)item;

                Intrinsics.checkNotNullParameter(item2, "item");
                Availability availability = item2.orderable.availability;
                // With no availability, the label and its color are not touched.
                if (availability != null) {
                    TextView availabilityView = holder2.availabilityView;
                    Context context = holder2.view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    ViewUtils.setText(availabilityView, availability.localizedLabel(context));
                    Context context2 = holder2.view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    Integer availabilityColor = availability.colorRes(context2);
                    // When no color resource applies, the text color is left as it was.
                    if (availabilityColor != null) {
                        int color = availabilityColor;
                        holder2.availabilityView.setTextColor(color);
                    }
                }
                ViewUtils.setText(holder2.titleView, item2.orderable.title);
                ViewUtils.setText(holder2.subtitleView, item2.orderable.subtitle);
                // Each bind stores this position's orderable in the tag and sets the holder as the
                // click listener, so the tag always matches the row now shown.
                holder2.purchaseButton.setTag(item2.orderable);
                holder2.purchaseButton.setOnClickListener(holder2);
                Button button = holder2.purchaseButton;
                OrderableState enabledState = item2.status;
                Objects.requireNonNull(enabledState);
                // Only NotReady disables the button. Ready, Completed, Pending and Unselectable
                // all stay clickable.
                boolean enabled = true;
                if (Intrinsics.areEqual(enabledState, OrderableState.NotReady.INSTANCE)) {
                    enabled = false;
                }
                button.setEnabled(enabled);
                Button button2 = holder2.purchaseButton;
                OrderableState textState = item2.status;
                Context context3 = holder2.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                String text;
                String key;
                DistributionMethod method = item2.distributionMethod;
                Objects.requireNonNull(textState);
                Intrinsics.checkNotNullParameter(method, "distributionMethod");
                // The string key comes from the distribution method's constant name, lowered with
                // the root locale so the result does not vary with the device language. For
                // example, a constant named PICKUP in state Ready looks up
                // reservation_detail_orderable_pickup_ready. Pending uses its own label instead.
                String methodName = method.name();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                key = methodName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(textState, OrderableState.NotReady.INSTANCE)) {
                    text = ViewUtils.localizedString(context3, "reservation_detail_orderable_" + key + "_not_ready");
                } else if (Intrinsics.areEqual(textState, OrderableState.Ready.INSTANCE)) {
                    text = ViewUtils.localizedString(context3, "reservation_detail_orderable_" + key + "_ready");
                } else if (Intrinsics.areEqual(textState, OrderableState.Completed.INSTANCE)) {
                    text = ViewUtils.localizedString(context3, "reservation_detail_orderable_" + key + "_completed");
                } else if (textState instanceof OrderableState.Pending) {
                    text = ((OrderableState.Pending) textState).label.localizedText(context3);
                } else if (Intrinsics.areEqual(textState, OrderableState.Unselectable.INSTANCE)) {
                    text = ViewUtils.localizedString(context3, "reservation_detail_orderable_" + key + "_unselectable");
                } else {
                    // A state type outside the five handled here throws rather than leaving a
                    // stale label.
                    throw new NoWhenBranchMatchedException();
                }
                button2.setText(text);
                Button button3 = holder2.purchaseButton;
                OrderableState colorState = item2.status;
                Context context4 = holder2.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                // The label color comes from the state itself, and the icon tint below reuses it.
                button3.setTextColor(colorState.textColor(context4));
                MaterialButton backgroundButton = holder2.purchaseButton;
                OrderableState backgroundState = item2.status;
                Context context5 = holder2.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                Objects.requireNonNull(backgroundState);

                // Starts at 0, which is fully transparent. That value stays when the theme lacks
                // the attribute, and it stays transparent even after the alpha step, since its
                // color channels are all zero.
                int background = 0;
                if (Intrinsics.areEqual(backgroundState, OrderableState.NotReady.INSTANCE)) {
                    Integer color = ViewUtils.resolveColorAttr(context5, "tertiaryGroupedBackground");
                    if (color != null) {
                        background = color;
                    }
                } else if (Intrinsics.areEqual(backgroundState, OrderableState.Ready.INSTANCE)) {
                    Integer color = ViewUtils.resolveColorAttr(context5, "colorPrimary");
                    if (color != null) {
                        background = color;
                    }
                } else {
                    // Completed and Pending both use colorSuccess, and Unselectable uses
                    // colorWarning. Alpha 38 out of 255 is about 15%, so a resolved 0xFF4CAF50
                    // becomes 0x264CAF50.
                    Integer color;
                    if (Intrinsics.areEqual(backgroundState, OrderableState.Completed.INSTANCE)) {
                        color = ViewUtils.resolveColorAttr(context5, "colorSuccess");
                    } else if (backgroundState instanceof OrderableState.Pending) {
                        color = ViewUtils.resolveColorAttr(context5, "colorSuccess");
                    } else {
                        if (!Intrinsics.areEqual(backgroundState, OrderableState.Unselectable.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        color = ViewUtils.resolveColorAttr(context5, "colorWarning");
                    }
                    if (color != null) {
                        background = color;
                    }
                    // Other states get a translucent tint of their color
                    background = ColorUtils.setAlphaComponent(background, 38);
                }
                backgroundButton.setBackgroundColor(background);
                MaterialButton iconButton = holder2.purchaseButton;
                OrderableState iconState = item2.status;
                Context context6 = holder2.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                Objects.requireNonNull(iconState);

                Drawable icon;
                // Only Completed and Pending get the check icon. The other states set null, which
                // clears an icon left from an earlier bind.
                if (!Intrinsics.areEqual(iconState, OrderableState.Completed.INSTANCE) && !(iconState instanceof OrderableState.Pending)) {
                    icon = null;
                } else {
                    icon = ViewUtils.getDrawable(context6, R.drawable.check_icon);
                }
                iconButton.setIcon(icon);
                MaterialButton tintButton = holder2.purchaseButton;
                OrderableState state = item2.status;
                Context context7 = holder2.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "view.context");
                // The icon is tinted with the same state color as the label, so the two always
                // match.
                tintButton.setIconTint(ColorStateList.valueOf(state.textColor(context7)));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store may be absent, and its state may be null. In either case the layouts are bound
        // with null colors.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");

        Objects.requireNonNull(HelpUtils.listParcelCreator);
        // Scans the default indexes for the first one whose ordinal equals viewType. If none
        // matches, the loop ends and the NoSuchElementException below is thrown.
        for (int type : HelpUtils.defaultIndexes()) {
            if (ItemTypeHelper.ordinalOf(type) == viewType) {
                int index = ItemTypeHelper.ordinalOf(type);
                Colors colors = null;
                ReservationViewHolder2 holder;

                // Ordinal 0 builds a section header and 1 builds an orderable row, matching the
                // values from getItemViewType; any other ordinal throws.
                if (index != 0) {
                    if (index != 1) {
                        throw new NoWhenBranchMatchedException();
                    }

                    TextPairButtonBinding binding = (TextPairButtonBinding) BindingInflater.inflate(parent, R.layout.reservation_detail_orderable, false, 2);
                    if (store != null) {
                        AppState appState = (AppState)store.state;
                        if (appState != null) {
                            colors = appState.colors;
                        }
                    }
                    binding.setColors(colors);
                    // Running pending bindings at once applies the colors before the view is
                    // returned, so the row does not first draw without them.
                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    // The orderable holder gets the adapter's click listener; the header holder
                    // takes none.
                    holder = new ReservationViewHolder2.OrderableViewHolder(view, this.listener);
                } else {
                    SingleTextColorBinding headerBinding = (SingleTextColorBinding) BindingInflater.inflate(parent, R.layout.reservation_detail_section_header, false, 2);
                    if (store != null) {
                        AppState appState = (AppState)store.state;
                        if (appState != null) {
                            colors = appState.colors;
                        }
                    }
                    headerBinding.setColors(colors);
                    headerBinding.executePendingBindings();
                    View view = headerBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    holder = new ReservationViewHolder2.SectionHeaderViewHolder(view);
                }
                return holder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
