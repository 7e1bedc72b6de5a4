/*
 * A RecyclerView adapter that shows a ticket order and payment screen as a list of OrderRow
 * values. Each row's subtype picks a view type from 0 to 6 in getItemViewType. onCreateViewHolder
 * then inflates the matching layout, applies colors and strings from the store found through the
 * parent view, and wraps the layout in a ViewHolder subclass. onBindViewHolder fills that holder
 * from the row at the same position. The quantity, customer and payment-method holders send taps
 * to one shared OrderPaymentListener. The view-type numbers in getItemViewType and in the switch
 * of onCreateViewHolder must stay in step, or rows get the wrong layout or creation throws.
 */
package app.ticketorder;

import unnamed.ItemTypeHelper;
import app.callbacks.ViewBindings;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import unnamed.PriceLabelBinder;

import app.image.ImageBindingAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.databinding.AbstractLocalizedBinding;
import app.databinding.ColorsAndStringsBinding2;
import app.databinding.ColorsOnlyBinding;
import app.databinding.ColorsStringsBinding;
import app.databinding.ColorsStringsBinding3;
import app.databinding.ColoredViewsBinding;
import app.databinding.ProfileHeaderBinding4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no selection or scroll state of its own. Everything shown comes from the row list, and
 * every user action leaves through the listener.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    /**
     * The caller's list, kept as passed and not copied. After it changes, the owner must call the
     * usual RecyclerView notify methods so that positions and counts stay correct.
     */
    public final List<OrderRow> items;
    /**
     * Handed to every holder that reacts to taps. The holders keep it, so it outlives any single
     * bind.
     */
    public final OrderPaymentListener listener;
    public final HtmlTextHost styleProvider;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store can be absent. Each branch below then sets null colors and strings on its
        // binding instead of failing.
        app.host.MainStore store = ViewBindings.findStore(parent, "parent", "parent.context");

        // Finds the item type whose ordinal matches the requested view type
        for (int type : ItemTypeHelper.getItemTypes()) {
            // Scans the known item types and takes the first one whose view type equals the
            // requested one. If none matches, the loop ends and the NoSuchElementException below
            // is thrown.
            if (ItemTypeHelper.viewTypeOf(type) == viewType) {
                // Each case number must be the same number that getItemViewType returns for the
                // row subtype this layout displays. For example, a Customer row returns 4, so case
                // 4 inflates the customer layout and builds a CustomerViewHolder.
                switch (ItemTypeHelper.viewTypeOf(type)) {
                    case 0: {
                        // Case 0 is the blank spacer row used for EmptyRow. It gets only colors,
                        // because it shows no text.
                        ColorsOnlyBinding binding = BindingInflater.inflate(parent, R.layout.ticket_order_payment_space, false, 2);
                        {
                            ColorsOnlyBinding binding1 = binding;
                            binding1.setColors(store == null || store.state == null ? null : store.state.colors);
                            // Runs the pending binding at once, so the colors are already on the
                            // views before the holder is built and before the first bind.
                            binding1.executePendingBindings();
                        }

                        return new ViewHolder.SpaceViewHolder(binding.getRoot());
                    }
                    case 1: {
                        // Case 1 serves Orderable rows. Only colors are bound here, and all of the
                        // text is set later in onBindViewHolder.
                        ColoredViewsBinding binding2 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_orderable, false, 2);
                        {
                            ColoredViewsBinding binding3 = binding2;
                            binding3.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding3.executePendingBindings();
                        }

                        return new ViewHolder.OrderableViewHolder(binding2.getRoot());
                    }
                    case 2: {
                        // Case 2 serves Quantity rows. This layout gets both colors and strings.
                        ProfileHeaderBinding4 binding4 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_quantity, false, 2);
                        {
                            ProfileHeaderBinding4 binding5 = binding4;
                            binding5.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding5.setStrings(store == null || store.state == null ? null : store.state.strings);
                            binding5.executePendingBindings();
                        }

                        // Takes the listener because its plus and minus buttons report taps
                        // through it.
                        return new ViewHolder.QuantityViewHolder(binding4.getRoot(), listener);
                    }
                    case 3: {
                        // Case 3 serves Price rows. The holder does not react to taps, so it gets
                        // no listener.
                        ColorsStringsBinding binding6 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_price, false, 2);
                        {
                            ColorsStringsBinding binding7 = binding6;
                            binding7.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding7.setStrings(store == null || store.state == null ? null : store.state.strings);
                            binding7.executePendingBindings();
                        }

                        return new ViewHolder.PriceViewHolder(binding6.getRoot());
                    }
                    case 4: {
                        // Case 4 serves Customer rows.
                        AbstractLocalizedBinding binding8 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_customer, false, 2);
                        {
                            AbstractLocalizedBinding binding9 = binding8;
                            binding9.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding9.setStrings(store == null || store.state == null ? null : store.state.strings);
                            binding9.executePendingBindings();
                        }

                        // Gets the listener so that a tap on the row background can be forwarded.
                        return new ViewHolder.CustomerViewHolder(binding8.getRoot(), listener);
                    }
                    case 5: {
                        // Case 5 serves Payment rows.
                        ColorsAndStringsBinding2 binding10 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_method, false, 2);
                        {
                            ColorsAndStringsBinding2 binding11 = binding10;
                            binding11.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding11.setStrings(store == null || store.state == null ? null : store.state.strings);
                            binding11.executePendingBindings();
                        }

                        return new ViewHolder.MethodViewHolder(binding10.getRoot(), listener);
                    }
                    case 6: {
                        // Case 6 serves Info rows, which show static title and detail text.
                        ColorsStringsBinding3 binding12 = BindingInflater.inflate(parent, R.layout.ticket_order_payment_info, false, 2);
                        {
                            ColorsStringsBinding3 binding13 = binding12;
                            binding13.setColors(store == null || store.state == null ? null : store.state.colors);
                            binding13.setStrings(store == null || store.state == null ? null : store.state.strings);
                            binding13.executePendingBindings();
                        }

                        return new ViewHolder.InfoViewHolder(binding12.getRoot());
                    }
                    default: {
                        // Thrown only when the matched item type maps to a view type outside 0 to
                        // 6.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }

        // Reached when the requested view type matches none of the item types.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetches by position, so the position must lie within the list. An out-of-range index
        // throws.
        OrderRow item = items.get(position);
        // Dispatches first on the holder class and then on the row class. If a holder receives a
        // row of another subtype, the inner check fails and the holder keeps whatever it showed
        // before. The spacer holder has nothing to bind.
        if (holder instanceof ViewHolder.SpaceViewHolder) {
        } else if (holder instanceof ViewHolder.OrderableViewHolder) {
            if (item instanceof OrderRow.Orderable) {
                ViewHolder.OrderableViewHolder holder1 = (ViewHolder.OrderableViewHolder) holder;
                OrderRow.Orderable item2 = (OrderRow.Orderable) item;
                {
                    // The holder's context is used both to resolve drawables and to read the
                    // labels of the ticket type.
                    Context c = holder1.root.getContext();
                    // The icon is rebound on each pass, shown or hidden. This keeps a recycled
                    // holder from keeping the icon of an earlier row.
                    if (item2.orderable.ticketType.icon != null) {
                        ViewUtils.show(holder1.icon);
                        String iconName = item2.orderable.ticketType.icon;
                        // The drawable name is built from a fixed prefix plus the icon name. An
                        // icon value of "bus" would load the drawable "map_icon_bus".
                        ImageBindingAdapter.setImage(holder1.icon, ViewUtils.loadDrawable(c, "map_icon_" + iconName));
                    } else {
                        ViewUtils.hide(holder1.icon);
                    }
                    // Each text field is set or hidden as a group. A missing value therefore
                    // collapses its view instead of showing stale text.
                    ViewUtils.setTextOrHide(holder1.title, item2.orderable.title);
                    ViewUtils.setTextOrHide(holder1.subtitle, item2.orderable.subtitle);
                    // The labels come from the ticket type's bundle text under fixed keys. The
                    // values come from fields on the ticket type, so the label and the value of a
                    // pair are hidden on their own terms.
                    ViewUtils.setTextOrHide(holder1.secondaryLabel, item2.orderable.ticketType.getBundleText("secondary_text", c));
                    ViewUtils.setTextOrHide(holder1.secondaryValue, item2.orderable.ticketType.secondaryText);
                    ViewUtils.setTextOrHide(holder1.tertiaryLabel, item2.orderable.ticketType.getBundleText("tertiary_text", c));
                    ViewUtils.setTextOrHide(holder1.tertiaryValue, item2.orderable.ticketType.tertiaryText);
                }
            }
        } else if (holder instanceof ViewHolder.QuantityViewHolder) {
            if (item instanceof OrderRow.Quantity) {
                ViewHolder.QuantityViewHolder holder1 = (ViewHolder.QuantityViewHolder) holder;
                OrderRow.Quantity item2 = (OrderRow.Quantity) item;
                {
                    Context c = holder1.itemView.getContext();
                    ViewUtils.setTextOrHide(holder1.title, item2.title);
                    // The count is shown as its decimal string. A value of 3 displays "3".
                    holder1.count.setText(String.valueOf(item2.value));
                    // The row itself is stored as the button's tag. The click handler reads the
                    // row back from the tag rather than from the holder's position, so the
                    // callback gets the row bound most recently.
                    holder1.minusButton.setTag(item2);
                    // Both buttons share the holder as their click listener, and onClick tells
                    // them apart by view id.
                    holder1.minusButton.setOnClickListener(holder1);
                    // The drawable only signals whether the action is enabled. The button stays
                    // clickable either way, and the listener decides what a tap on a disabled
                    // state does.
                    if (item2.canRemove) {
                        ImageBindingAdapter.setImage(holder1.minusButton, ViewUtils.loadDrawable(c, "minus_enabled"));
                    } else {
                        ImageBindingAdapter.setImage(holder1.minusButton, ViewUtils.loadDrawable(c, "minus_disabled"));
                    }
                    holder1.plusButton.setTag(item2);
                    holder1.plusButton.setOnClickListener(holder1);
                    if (item2.canAdd) {
                        ImageBindingAdapter.setImage(holder1.plusButton, ViewUtils.loadDrawable(c, "plus_enabled"));
                    } else {
                        ImageBindingAdapter.setImage(holder1.plusButton, ViewUtils.loadDrawable(c, "plus_disabled"));
                    }
                    // When neither add nor remove is allowed, both buttons are hidden. Otherwise
                    // both are shown, so a recycled holder that once hid them shows them again.
                    if (!item2.canAdd && !item2.canRemove) {
                        ViewUtils.hide(holder1.plusButton);
                        ViewUtils.hide(holder1.minusButton);
                    } else {
                        ViewUtils.show(holder1.plusButton);
                        ViewUtils.show(holder1.minusButton);
                    }
                }
            }
        } else if (holder instanceof ViewHolder.PriceViewHolder) {
            if (item instanceof OrderRow.Price) {
                ViewHolder.PriceViewHolder holder1 = (ViewHolder.PriceViewHolder) holder;
                OrderRow.Price item2 = (OrderRow.Price) item;
                {
                    // Only the title and the formatted value are bound.
                    holder1.title.setText(item2.title);
                    // The price value goes through PriceFormatter, so currency and grouping come
                    // from that formatter and not from this adapter.
                    holder1.value.setText(PriceFormatter.format(item2.value));
                }
            }
        } else if (holder instanceof ViewHolder.CustomerViewHolder) {
            if (item instanceof OrderRow.Customer) {
                ViewHolder.CustomerViewHolder holder1 = (ViewHolder.CustomerViewHolder) holder;
                OrderRow.Customer item2 = (OrderRow.Customer) item;
                {
                    Context c = holder1.itemView.getContext();
                    // The title label is looked up by the fixed key "ticket_order_customer".
                    PriceLabelBinder.bindLabel(c, "c", c, "ticket_order_customer", holder1.title);
                    // A missing address shows the "unselected" string in the alert color. A
                    // present address shows in the tertiary text color. Both paths set the color,
                    // so a recycled row never keeps the alert color by mistake.
                    if (item2.userAddress == null) {
                        holder1.detail.setText(ViewUtils.getString(c, "unselected"));
                        TextView textView = holder1.detail;
                        // Looks up a named color resource first. Only when that lookup gives null
                        // does it fall back to the color packaged in the app.
                        Integer color = ViewUtils.findColorResource(c, "colorAlert");
                        textView.setTextColor((color != null ? color.intValue() : ViewUtils.getColor(c, R.color.colorAlert)));
                    } else {
                        holder1.detail.setText(item2.userAddress);
                        TextView textView2 = holder1.detail;
                        Integer color2 = ViewUtils.findColorResource(c, "textColorTertiary");
                        textView2.setTextColor((color2 != null ? color2.intValue() : ViewUtils.getColor(c, R.color.textColorTertiary)));
                    }
                    // Editability switches both the indicator and the click handler. The listener
                    // is cleared when the row is not editable, so a recycled holder cannot fire a
                    // tap left over from an earlier editable row.
                    if (item2.editable) {
                        ViewUtils.show(holder1.indicator);
                        holder1.background.setOnClickListener(holder1);
                    } else {
                        ViewUtils.hide(holder1.indicator);
                        holder1.background.setOnClickListener(null);
                    }
                }
            }
        } else if (holder instanceof ViewHolder.MethodViewHolder) {
            if (item instanceof OrderRow.Payment) {
                ViewHolder.MethodViewHolder holder1 = (ViewHolder.MethodViewHolder) holder;
                OrderRow.Payment item2 = (OrderRow.Payment) item;
                {
                    Context c = holder1.itemView.getContext();
                    // The same label lookup as the customer row, with the key
                    // "ticket_order_payment".
                    PriceLabelBinder.bindLabel(c, "c", c, "ticket_order_payment", holder1.title);
                    // A null method shows the "unselected" string in the alert color. Otherwise
                    // the method text shows in the tertiary color, with the same fallback to
                    // packaged colors when the named resource is missing.
                    if (item2.method == null) {
                        holder1.detail.setText(ViewUtils.getString(c, "unselected"));
                        TextView textView = holder1.detail;
                        Integer color = ViewUtils.findColorResource(c, "colorAlert");
                        textView.setTextColor((color != null ? color.intValue() : ViewUtils.getColor(c, R.color.colorAlert)));
                    } else {
                        holder1.detail.setText(item2.method);
                        TextView textView2 = holder1.detail;
                        Integer color2 = ViewUtils.findColorResource(c, "textColorTertiary");
                        textView2.setTextColor((color2 != null ? color2.intValue() : ViewUtils.getColor(c, R.color.textColorTertiary)));
                    }
                    // The same rule as the customer row: only editable rows show the indicator and
                    // accept taps on the background.
                    if (item2.editable) {
                        ViewUtils.show(holder1.indicator);
                        holder1.background.setOnClickListener(holder1);
                    } else {
                        ViewUtils.hide(holder1.indicator);
                        holder1.background.setOnClickListener(null);
                    }
                }
            }
        } else if (holder instanceof ViewHolder.InfoViewHolder) {
            if (item instanceof OrderRow.Info) {
                ViewHolder.InfoViewHolder holder1 = (ViewHolder.InfoViewHolder) holder;
                OrderRow.Info item2 = (OrderRow.Info) item;
                {
                    // Both texts are set directly, without hiding, so empty values leave blank
                    // views in place.
                    holder1.title.setText(item2.title);
                    holder1.detail.setText(item2.detail);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count always equals the list size. There are no headers or footers beyond the rows
        // the caller supplies.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row subtype alone decides the view type. The numbers chosen here are the ones
        // onCreateViewHolder switches on.
        OrderRow item = items.get(position);
        int viewType;
        if (item instanceof OrderRow.EmptyRow) {
            viewType = 0;
        } else if (item instanceof OrderRow.Orderable) {
            viewType = 1;
        } else if (item instanceof OrderRow.Quantity) {
            viewType = 2;
        } else if (item instanceof OrderRow.Price) {
            viewType = 3;
        } else if (item instanceof OrderRow.Customer) {
            viewType = 4;
        } else if (item instanceof OrderRow.Payment) {
            viewType = 5;
        } else if (item instanceof OrderRow.Info) {
            viewType = 6;
        } else {
            // Thrown for any OrderRow subtype not listed above. A new subtype needs a branch here,
            // a case in onCreateViewHolder and a bind branch.
            throw new NoWhenBranchMatchedException();
        }

        return viewType;
    }

    public PaymentAdapter(List<? extends OrderRow> items, OrderPaymentListener listener, HtmlTextHost styleProvider) {
        // The raw cast only widens the declared element type. The list object itself is stored
        // unchanged.
        this.items = (List) items;
        this.listener = listener;
        this.styleProvider = styleProvider;
    }

    /**
     * The base type for every holder in this adapter. Its own itemView field holds the same view
     * passed to the RecyclerView holder.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        /**
         * The marker argument is not used in the body, and every subclass passes null.
         */
        public ViewHolder(View v, DefaultConstructorMarker marker) {
            super(v);
            this.itemView = v;
        }

        public static final class InfoViewHolder extends ViewHolder {
            public final TextView detail;
            public final TextView title;

            /**
             * Looks up the two text views once, at creation, so binding does no searching.
             */
            public InfoViewHolder(View v) {
                super(v, null);
                {
                    TextView rv = v.findViewById(R.id.ticket_order_payment_info_title);
                    // Throws at creation if the layout lacks this id. A layout that does not match
                    // fails early instead of during binding.
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026order_payment_info_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_info_detail);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026rder_payment_info_detail)");
                    this.detail = rv;
                }
            }
        }

        /**
         * Acts as the click listener for both of its buttons. The row to act on comes from each
         * button's tag, which onBindViewHolder sets.
         */
        public static final class QuantityViewHolder extends ViewHolder implements View.OnClickListener {
            public final TextView count;
            public final OrderPaymentListener listener;
            public final ImageView minusButton;
            public final ImageView plusButton;
            public final TextView title;

            public QuantityViewHolder(View v, OrderPaymentListener listener) {
                super(v, null);
                // Rejects a null listener when the holder is created, because taps call it without
                // checking.
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                {
                    TextView rv = v.findViewById(R.id.ticket_order_payment_quantity_title);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026r_payment_quantity_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_quantity_count);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026r_payment_quantity_count)");
                    this.count = rv;
                    ImageView img = v.findViewById(R.id.ticket_order_payment_quantity_minus);
                    Intrinsics.checkNotNullExpressionValue(img, "view.findViewById(R.id.t\u2026r_payment_quantity_minus)");
                    this.minusButton = img;
                    img = v.findViewById(R.id.ticket_order_payment_quantity_plus);
                    Intrinsics.checkNotNullExpressionValue(img, "view.findViewById(R.id.t\u2026er_payment_quantity_plus)");
                    this.plusButton = img;
                }
            }

            @Override
            public void onClick(View v) {
                // The tag can be missing, for example on a tap before the first bind. Then nothing
                // is sent to the listener.
                Object tag = v == null ? null : v.getTag();
                OrderRow.Quantity item = ((tag instanceof OrderRow.Quantity) ? (OrderRow.Quantity) tag : null);
                if (item == null) return;
                // The view id picks the direction: the minus id reports a decrease and the plus id
                // reports an increase. Any other view is ignored.
                if (v.getId() == R.id.ticket_order_payment_quantity_minus) {
                    this.listener.onQuantityDecrease(item);
                } else if (v.getId() == R.id.ticket_order_payment_quantity_plus) {
                    this.listener.onQuantityIncrease(item);
                }
            }
        }

        /**
         * A holder with no behavior for price rows, holding the title and the value text views.
         */
        public static final class PriceViewHolder extends ViewHolder {
            public final TextView title;
            public final TextView value;

            public PriceViewHolder(View v) {
                super(v, null);
                {
                    TextView rv = v.findViewById(R.id.ticket_order_payment_price_title);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026rder_payment_price_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_price_value);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026rder_payment_price_value)");
                    this.value = rv;
                }
            }
        }

        /**
         * Taps reach this holder only through the background view, and only while the bound row is
         * editable.
         */
        public static final class CustomerViewHolder extends ViewHolder implements View.OnClickListener {
            public final View background;
            public final TextView detail;
            public final ImageView indicator;
            public final OrderPaymentListener listener;
            public final TextView title;

            public CustomerViewHolder(View v, OrderPaymentListener listener) {
                super(v, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                {
                    TextView rv = v.findViewById(R.id.ticket_order_payment_customer_title);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026r_payment_customer_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_customer_detail);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026_payment_customer_detail)");
                    this.detail = rv;
                    ImageView img = v.findViewById(R.id.ticket_order_payment_customer_indicator);
                    Intrinsics.checkNotNullExpressionValue(img, "view.findViewById(R.id.t\u2026yment_customer_indicator)");
                    this.indicator = img;
                    View bg = v.findViewById(R.id.ticket_order_payment_customer_bg);
                    Intrinsics.checkNotNullExpressionValue(bg, "view.findViewById(R.id.t\u2026rder_payment_customer_bg)");
                    this.background = bg;
                }
            }

            @Override
            public void onClick(View v) {
                // The tap is forwarded as the listener's onCancel, with no row argument. The
                // listener must already know which customer entry is meant.
                this.listener.onCancel();
            }
        }

        /**
         * Holds the views of the payment-method row. Like the customer holder, it is wired to
         * background taps only for editable rows.
         */
        public static final class MethodViewHolder extends ViewHolder implements View.OnClickListener {
            public final TextView detail;
            public final ImageView indicator;
            public final OrderPaymentListener listener;
            public final TextView title;
            public final View background;

            public MethodViewHolder(View v, OrderPaymentListener listener) {
                super(v, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                {
                    TextView rv = v.findViewById(R.id.ticket_order_payment_method_title);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026der_payment_method_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_method_detail);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026er_payment_method_detail)");
                    this.detail = rv;
                    ImageView img = v.findViewById(R.id.ticket_order_payment_method_indicator);
                    Intrinsics.checkNotNullExpressionValue(img, "view.findViewById(R.id.t\u2026payment_method_indicator)");
                    this.indicator = img;
                    View bg = v.findViewById(R.id.ticket_order_payment_method_bg);
                    Intrinsics.checkNotNullExpressionValue(bg, "view.findViewById(R.id.t\u2026_order_payment_method_bg)");
                    this.background = bg;
                }
            }

            @Override
            public void onClick(View v) {
                // The tap is forwarded as the listener's onConfirm, with no row argument.
                this.listener.onConfirm();
            }
        }

        /**
         * Implements SkipItemDecoration's SkippedViewHolder interface, as the spacer holder also
         * does.
         */
        public static final class OrderableViewHolder extends ViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView secondaryLabel;
            public final TextView secondaryValue;
            public final View root;
            public final TextView subtitle;
            public final TextView tertiaryLabel;
            public final TextView tertiaryValue;
            public final ImageView icon;
            public final TextView title;

            public OrderableViewHolder(View v) {
                super(v, null);
                // Keeps the inflated view as root. The bind step reads its context from root to
                // resolve the icon drawable and the bundle labels.
                this.root = v;
                {
                    ImageView img = v.findViewById(R.id.ticket_order_payment_orderable_icon);
                    Intrinsics.checkNotNullExpressionValue(img, "view.findViewById(R.id.t\u2026r_payment_orderable_icon)");
                    this.icon = img;
                    TextView rv = v.findViewById(R.id.ticket_order_payment_orderable_title);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026_payment_orderable_title)");
                    this.title = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_orderable_subtitle);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026yment_orderable_subtitle)");
                    this.subtitle = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_orderable_secondary_label);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026rderable_secondary_label)");
                    this.secondaryLabel = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_orderable_secondary_value);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026rderable_secondary_value)");
                    this.secondaryValue = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_orderable_tertiary_label);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026orderable_tertiary_label)");
                    this.tertiaryLabel = rv;
                    rv = v.findViewById(R.id.ticket_order_payment_orderable_tertiary_value);
                    Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.t\u2026orderable_tertiary_value)");
                    this.tertiaryValue = rv;
                }
            }
        }

        /**
         * Has no views to look up and no bind step. The blank layout gets only the colors applied
         * in onCreateViewHolder.
         */
        public static final class SpaceViewHolder extends ViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceViewHolder(View v) {
                super(v, null);
            }
        }

    }
}
