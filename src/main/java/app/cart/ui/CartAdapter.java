/*
 * Shows a checkout screen as a RecyclerView list built from a list of CheckoutItem rows.
 * getItemViewType maps each row's subtype to a number from 0 to 8. onCreateViewHolder turns that
 * number into an inflated layout, with colors and strings from the app state applied, wrapped in a
 * matching holder. onBindViewHolder fills the holder from the row at that position. The holders
 * forward clicks to the shared CartListener. The items list, listener and htmlable belong to the
 * adapter and are handed to holders when they are created.
 */
package app.cart.ui;

import app.callbacks.ViewBindings;
import app.analytics.event.ButtonExtensionsKt;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.databinding.CartAccountActionBinding;
import app.databinding.CartAccountBinding;
import app.databinding.CartCustomerBinding;
import app.databinding.ActionButtonBaseBinding;
import app.databinding.CartPaymentBinding;
import app.databinding.CartPickupDateBinding;
import app.databinding.CartSpaceBinding;
import app.databinding.CartTotalPriceBinding;
import app.databinding.ListPriceCellBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PickupDate;

import app.settings.BindingInflater;

import app.image.ImageBindingAdapter;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;

/**
 * One adapter instance owns the rows and the two collaborators. Holders receive listener and
 * htmlable in their constructors rather than at bind time, so each holder keeps the objects it was
 * created with for as long as it lives.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * Receives every click forwarded by the item, pickup date, customer, payment and account
     * action holders.
     */
    public final CartListener listener;
    /**
     * Passed only to AccountActionViewHolder, which calls setHtmlText on it to fill the
     * description view.
     */
    public final HtmlTextHost htmlable;
    /**
     * Rows in display order. The same index is used for getItemCount, getItemViewType and
     * onBindViewHolder, so position n always refers to items.get(n).
     */
    public final List<CheckoutItem> items;

    /**
     * Stores the caller's list and collaborators without checking them; nulls for listener or
     * htmlable fail later, when a holder that needs them is constructed.
     */
    @SuppressWarnings("unchecked")
    public CartAdapter(@NonNull List<? extends CheckoutItem> items,
                       CartListener listener,
                       HtmlTextHost htmlable) {
        // The unchecked cast lets a list of any CheckoutItem subtype be stored as
        // List<CheckoutItem>. A cast creates no new list, so the adapter reads the caller's list
        // object, and the caller must use RecyclerView's notify calls after changing it.
        this.items = (List<CheckoutItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a holder for a view type number produced by getItemViewType. Each branch inflates a
     * layout and sets colors on its binding. Every branch except the spacer and account rows also
     * sets strings. It then calls executePendingBindings so those values are applied before the
     * root view is wrapped in the matching holder.
     */
    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // If no Store is found, or it has no state, colors and strings stay null and are still
        // passed to the bindings below instead of stopping creation.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        AppState state = store != null ? (AppState) store.state : null;
        Colors colors = state != null ? state.colors : null;
        LocalizableStrings strings = state != null ? state.strings : null;
        // Pick the view type whose ordinal equals the requested viewType.
        for (int key : ItemTypeHelper.values(9)) {
            // Keys whose view type differs are skipped and the first matching key decides. For
            // viewType 3, the key mapping to 3 is found and the switch inflates list_price_cell
            // into a PriceCellViewHolder.
            if (ItemTypeHelper.getViewType(key) != viewType) continue;
            // The switch reads the same view type again, so its case numbers must stay in step
            // with the values returned by getItemViewType. A matching key whose view type is
            // outside 0 to 8 reaches the default and throws.
            switch (ItemTypeHelper.getViewType(key)) {
                case 0:
                    // The spacer binding receives colors only, and its holder is never filled
                    // later.
                    CartSpaceBinding binding = (CartSpaceBinding) BindingInflater.inflate(parent, R.layout.cart_space, false, 2);
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    return new CartViewHolder.SpaceViewHolder(view);
                case 1:
                    // The account row receives colors only; its two texts are set in
                    // onBindViewHolder from string keys and the user.
                    CartAccountBinding binding2 = (CartAccountBinding) BindingInflater.inflate(parent, R.layout.cart_account, false, 2);
                    binding2.setColors(colors);
                    binding2.executePendingBindings();
                    View view2 = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                    return new CartViewHolder.AccountViewHolder(view2);
                case 2:
                    // The cart_item layout is inflated through ActionButtonBaseBinding. The holder
                    // gets the adapter's listener so its minus, plus and remove buttons can report
                    // clicks.
                    ActionButtonBaseBinding binding3 = (ActionButtonBaseBinding) BindingInflater.inflate(parent, R.layout.cart_item, false, 2);
                    binding3.setColors(colors);
                    binding3.setStrings(strings);
                    binding3.executePendingBindings();
                    View view3 = binding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
                    return new CartViewHolder.ItemViewHolder(view3, listener);
                case 3:
                    ListPriceCellBinding binding4 = (ListPriceCellBinding) BindingInflater.inflate(parent, R.layout.list_price_cell, false, 2);
                    binding4.setColors(colors);
                    binding4.setStrings(strings);
                    binding4.executePendingBindings();
                    View view4 = binding4.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.root");
                    return new CartViewHolder.PriceCellViewHolder(view4);
                case 4:
                    CartTotalPriceBinding binding5 = (CartTotalPriceBinding) BindingInflater.inflate(parent, R.layout.cart_total_price, false, 2);
                    binding5.setColors(colors);
                    binding5.setStrings(strings);
                    binding5.executePendingBindings();
                    View view5 = binding5.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.root");
                    return new CartViewHolder.TotalPriceViewHolder(view5);
                case 5:
                    // The pickup date holder gets the listener for clicks on its background view.
                    CartPickupDateBinding binding6 = (CartPickupDateBinding) BindingInflater.inflate(parent, R.layout.cart_pickup_date, false, 2);
                    binding6.setColors(colors);
                    binding6.setStrings(strings);
                    binding6.executePendingBindings();
                    View view6 = binding6.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.root");
                    return new CartViewHolder.PickupDateViewHolder(view6, listener);
                case 6:
                    // The customer holder gets the listener and later binds itself through
                    // bindCustomer.
                    CartCustomerBinding binding7 = (CartCustomerBinding) BindingInflater.inflate(parent, R.layout.cart_customer, false, 2);
                    binding7.setColors(colors);
                    binding7.setStrings(strings);
                    binding7.executePendingBindings();
                    View view7 = binding7.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.root");
                    return new CartViewHolder.CustomerViewHolder(view7, listener);
                case 7:
                    CartPaymentBinding binding8 = (CartPaymentBinding) BindingInflater.inflate(parent, R.layout.cart_payment, false, 2);
                    binding8.setColors(colors);
                    binding8.setStrings(strings);
                    binding8.executePendingBindings();
                    View view8 = binding8.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.root");
                    return new CartViewHolder.PaymentViewHolder(view8, listener);
                case 8:
                    // The account action holder is the only one that also receives htmlable, which
                    // its constructor requires to be non-null.
                    CartAccountActionBinding binding9 = (CartAccountActionBinding) BindingInflater.inflate(parent, R.layout.cart_account_action, false, 2);
                    binding9.setColors(colors);
                    binding9.setStrings(strings);
                    binding9.executePendingBindings();
                    View view9 = binding9.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view9, "binding.root");
                    return new CartViewHolder.AccountActionViewHolder(view9, listener, htmlable);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Reached when no key from ItemTypeHelper.values(9) has the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Dispatches first on the holder's class, then checks that the row at position is the matching
     * CheckoutItem subtype. If the two disagree, the branch does nothing and the holder keeps what
     * it last showed. They agree whenever the list has not changed between getItemViewType and
     * this call, because the holder was chosen from the same row.
     */
    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // List.get throws IndexOutOfBoundsException if position lies outside the list, for example
        // after rows were removed without notifying the adapter.
        CheckoutItem currentItem = items.get(position);
        if (holder instanceof CartViewHolder.SpaceViewHolder) {
            // Spacer rows have nothing to bind.
        } else if (holder instanceof CartViewHolder.AccountViewHolder) {
            if (currentItem instanceof CheckoutItem.AccountCell) {
                CartViewHolder.AccountViewHolder accountHolder = (CartViewHolder.AccountViewHolder) holder;
                CheckoutItem.AccountCell item = (CheckoutItem.AccountCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");

                // The title comes from the cart_user_identifier string and the detail from the
                // cell's user identifier.
                accountHolder.titleView.setText(
                        ViewUtils.getString(accountHolder.root.getContext(), "cart_user_identifier")
                );
                accountHolder.detailView.setText(
                        item.user.getIdentifier()
                );
            }
        } else if (holder instanceof CartViewHolder.ItemViewHolder) {
            if (currentItem instanceof CheckoutItem.ItemCell) {
                CartViewHolder.ItemViewHolder itemHolder = (CartViewHolder.ItemViewHolder) holder;
                CheckoutItem.ItemCell item = (CheckoutItem.ItemCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");
                Context c = itemHolder.view.getContext();

                // Image, title and subtitle come from the orderable inside the cart item. Count
                // and price come from the cart item itself, and price goes through PriceFormatter.
                ImageBindingAdapter.setImage(itemHolder.imageView, item.cartItem.orderable.thumbnail);
                ViewUtils.showText(itemHolder.titleView, item.cartItem.orderable.name);
                ViewUtils.showText(itemHolder.subtitleView, item.cartItem.orderable.subtitle);
                itemHolder.countView.setText(String.valueOf(item.cartItem.quantity));
                itemHolder.priceView.setText(PriceFormatter.format(item.cartItem.price));

                // Each button gets the current ItemCell as its tag and the holder as its click
                // listener. Tags are set again on every bind, so a recycled row reports the item
                // it now shows, not the one it showed before.
                itemHolder.minusButton.setTag(item);
                itemHolder.minusButton.setOnClickListener(itemHolder);
                // The minus image is enabled only above one: quantity 1 gives minus_disabled and
                // quantity 2 gives minus_enabled. Only the image changes; onClick reads no
                // quantity, so every click still reaches the listener.
                ImageBindingAdapter.setImage(itemHolder.minusButton,
                        ViewUtils.getImage(c, item.cartItem.quantity > 1 ? "minus_enabled" : "minus_disabled"));

                itemHolder.plusButton.setTag(item);
                itemHolder.plusButton.setOnClickListener(itemHolder);
                // The plus image depends only on the cell's canIncrease flag and not on the
                // quantity.
                ImageBindingAdapter.setImage(itemHolder.plusButton,
                        ViewUtils.getImage(c, item.cartItem.canIncrease ? "plus_enabled" : "plus_disabled"));

                itemHolder.removeButton.setTag(item);
                itemHolder.removeButton.setOnClickListener(itemHolder);
                itemHolder.removeButton.setText(
                        ViewUtils.getString(c, "remove")
                );
            }
        } else if (holder instanceof CartViewHolder.CustomerViewHolder) {
            // Customer rows are filled by the holder's own bindCustomer, unlike the other rows,
            // which are filled here.
            if (currentItem instanceof CheckoutItem.CustomerCell) {
                ((CartViewHolder.CustomerViewHolder) holder).bindCustomer((CheckoutItem.CustomerCell) currentItem);
            }
        } else if (holder instanceof CartViewHolder.PickupDateViewHolder) {
            if (currentItem instanceof CheckoutItem.PickupDateCell) {
                CartViewHolder.PickupDateViewHolder pickupHolder = (CartViewHolder.PickupDateViewHolder) holder;
                CheckoutItem.PickupDateCell item = (CheckoutItem.PickupDateCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");
                Context ctx = pickupHolder.view.getContext();

                // Hands the title view to PriceLabelBinder together with the context and the
                // cart_order_pickup_date key.
                PriceLabelBinder.bind(ctx, "c", ctx, "cart_order_pickup_date", pickupHolder.titleView);

                PickupDate pickupDate = item.pickupDate;
                // A null pickup date shows the unselected string in the alert color. Otherwise the
                // date's display text is shown in the tertiary text color. Both branches set the
                // color because a recycled holder keeps the color from its previous bind.
                if (pickupDate == null) {
                    pickupHolder.detailView.setText(
                            ViewUtils.getString(ctx, "unselected")
                    );
                    // The theme's colorAlert is tried first. If getThemeColor returns null, the
                    // colorAlert color resource is used instead.
                    Integer alertColor = ViewUtils.getThemeColor(ctx, "colorAlert");
                    pickupHolder.detailView.setTextColor(
                            alertColor != null ? alertColor : ViewUtils.getColor(ctx, R.color.colorAlert)
                    );
                } else {
                    pickupHolder.detailView.setText(
                            pickupDate.getDisplayText()
                    );
                    // Same fallback order as the alert color, but with textColorTertiary.
                    Integer tertiaryColor = ViewUtils.getThemeColor(ctx, "textColorTertiary");
                    pickupHolder.detailView.setTextColor(
                            tertiaryColor != null ? tertiaryColor : ViewUtils.getColor(ctx, R.color.textColorTertiary)
                    );
                }

                // The background view is the click target, and a click there calls
                // onCheckoutRequested. Setting the holder again on each bind is harmless, because
                // the listener object is the same each time.
                pickupHolder.backgroundView.setOnClickListener(pickupHolder);
            }
        } else if (holder instanceof CartViewHolder.PriceCellViewHolder) {
            if (currentItem instanceof CheckoutItem.PriceCell) {
                CartViewHolder.PriceCellViewHolder priceHolder = (CartViewHolder.PriceCellViewHolder) holder;
                CheckoutItem.PriceCell item = (CheckoutItem.PriceCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");

                // The price cell's title is shown as given, and its value is passed through
                // PriceFormatter.
                priceHolder.titleView.setText(
                        item.title
                );
                priceHolder.valueView.setText(
                        PriceFormatter.format(item.value)
                );
            }
        } else if (holder instanceof CartViewHolder.PaymentViewHolder) {
            if (currentItem instanceof CheckoutItem.PaymentCell) {
                CartViewHolder.PaymentViewHolder paymentHolder = (CartViewHolder.PaymentViewHolder) holder;
                CheckoutItem.PaymentCell item = (CheckoutItem.PaymentCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");
                Context ctx = paymentHolder.view.getContext();

                // Same title handling as the pickup date row, using the cart_order_payment key.
                PriceLabelBinder.bind(ctx, "c", ctx, "cart_order_payment", paymentHolder.titleView);

                // The payment method is a plain string. Null means nothing has been chosen and
                // gets the unselected text in the alert color. Any other value is shown as it is,
                // in the tertiary color.
                String method = item.method;
                if (method == null) {
                    paymentHolder.detailView.setText(
                            ViewUtils.getString(ctx, "unselected")
                    );
                    Integer alertColor = ViewUtils.getThemeColor(ctx, "colorAlert");
                    paymentHolder.detailView.setTextColor(
                            alertColor != null ? alertColor : ViewUtils.getColor(ctx, R.color.colorAlert)
                    );
                } else {
                    paymentHolder.detailView.setText(
                            method
                    );
                    Integer tertiaryColor = ViewUtils.getThemeColor(ctx, "textColorTertiary");
                    paymentHolder.detailView.setTextColor(
                            tertiaryColor != null ? tertiaryColor : ViewUtils.getColor(ctx, R.color.textColorTertiary)
                    );
                }

                // A click on the background calls onPaymentMethodClicked on the listener.
                paymentHolder.backgroundView.setOnClickListener(paymentHolder);
            }
        } else if (holder instanceof CartViewHolder.TotalPriceViewHolder) {
            if (currentItem instanceof CheckoutItem.TotalPriceCell) {
                CartViewHolder.TotalPriceViewHolder totalHolder = (CartViewHolder.TotalPriceViewHolder) holder;
                CheckoutItem.TotalPriceCell item = (CheckoutItem.TotalPriceCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");
                Context c = totalHolder.view.getContext();

                // The title goes through PriceLabelBinder with the total key, and the cell's price
                // is formatted for the detail text.
                PriceLabelBinder.bind(c, "c", c, "total", totalHolder.titleView);
                totalHolder.detailView.setText(
                        PriceFormatter.format(item.price)
                );
            }
        } else if (holder instanceof CartViewHolder.AccountActionViewHolder) {
            if (currentItem instanceof CheckoutItem.AccountActionCell) {
                CartViewHolder.AccountActionViewHolder actionHolder = (CartViewHolder.AccountActionViewHolder) holder;
                CheckoutItem.AccountActionCell item = (CheckoutItem.AccountActionCell) currentItem;
                Intrinsics.checkNotNullParameter(item, "item");
                Context c = actionHolder.view.getContext();

                // The description is set through the holder's htmlable from the
                // cart_account_description string.
                actionHolder.htmlable.setHtmlText(
                        actionHolder.descriptionView,
                        ViewUtils.getString(c, "cart_account_description")
                );

                // When canRegistration is true, both buttons get labels and click handling, with
                // registration in the primary style and sign-in in the quaternary style. When it
                // is false, the registration button is hidden and sign-in takes the primary style.
                // The sign-in button is set up in both branches.
                if (item.canRegistration) {
                    actionHolder.registrationButton.setText(
                            ViewUtils.getString(c, "cart_registration_button")
                    );
                    actionHolder.registrationButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyPrimaryStyle(actionHolder.registrationButton);

                    actionHolder.signInButton.setText(
                            ViewUtils.getString(c, "cart_signin_button")
                    );
                    actionHolder.signInButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyQuaternaryStyle(actionHolder.signInButton);
                } else {
                    ViewUtils.hide(actionHolder.registrationButton);

                    actionHolder.signInButton.setText(
                            ViewUtils.getString(c, "cart_signin_button")
                    );
                    actionHolder.signInButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyPrimaryStyle(actionHolder.signInButton);
                }
            }
        }
    }

    /**
     * Maps each row subtype to the number onCreateViewHolder switches on. For example, an ItemCell
     * at position 4 returns 2, which leads to cart_item being inflated. A CheckoutItem subtype not
     * listed here throws NoWhenBranchMatchedException, so a new row kind needs a number here, a
     * case there and a branch in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        CheckoutItem item = items.get(position);
        if (item instanceof CheckoutItem.Placeholder) {
            return 0;
        } else if (item instanceof CheckoutItem.AccountCell) {
            return 1;
        } else if (item instanceof CheckoutItem.ItemCell) {
            return 2;
        } else if (item instanceof CheckoutItem.PriceCell) {
            return 3;
        } else if (item instanceof CheckoutItem.TotalPriceCell) {
            return 4;
        } else if (item instanceof CheckoutItem.PickupDateCell) {
            return 5;
        } else if (item instanceof CheckoutItem.CustomerCell) {
            return 6;
        } else if (item instanceof CheckoutItem.PaymentCell) {
            return 7;
        } else if (item instanceof CheckoutItem.AccountActionCell) {
            return 8;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The base holder keeps the root view in view so every subclass can reach its Context.
     * Subclasses look up their child views once in their constructors and keep them in final
     * fields, so binding does no view lookups.
     */
    public static abstract class CartViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every subclass passes null for the marker; only the view is used.
         */
        public CartViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.view = view;
        }

        /**
         * Has no fields because spacer rows show only what their layout defines. Like the account,
         * price, total and account action holders, it is marked as
         * SkipItemDecoration.SkippedViewHolder.
         */
        public final static class SpaceViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceViewHolder(View view) {
                super(view, null);
            }
        }

        /**
         * root is the same view object as the base view field.
         */
        public final static class AccountViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View root;
            public final TextView titleView;
            public final TextView detailView;

            /**
             * checkNotNullExpressionValue throws if the layout lacks an id, and each cast requires
             * that id to be the stated widget type. A layout change must therefore keep these ids
             * and types.
             */
            public AccountViewHolder(View view) {
                super(view, null);
                this.root = view;
                View findViewById = view.findViewById(R.id.cart_account_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_account_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_account_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_account_detail)");
                this.detailView = (TextView) findViewById2;
            }
        }

        /**
         * The holder itself is the click listener for its three buttons and tells them apart by
         * view id.
         */
        public final static class ItemViewHolder extends CartViewHolder implements View.OnClickListener {
            public final CartListener listener;
            public final ImageView imageView;
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView countView;
            public final TextView priceView;
            public final ImageView minusButton;
            public final ImageView plusButton;
            public final MaterialButton removeButton;

            @Override
            public void onClick(View v) {
                // Clicks from a null view, or from a view whose tag is not an ItemCell, are
                // ignored.
                Object tag = v != null ? v.getTag() : null;
                CheckoutItem.ItemCell itemCell = tag instanceof CheckoutItem.ItemCell ? (CheckoutItem.ItemCell) tag : null;
                if (itemCell == null) return;
                // Minus calls onCartItemClick, plus calls onCartItemQuantityChanged and remove
                // calls onCartItemRemoved, each with the cell's cartItem rather than the cell. Any
                // other id does nothing.
                int id = v.getId();
                if (id == R.id.cart_item_minus) {
                    listener.onCartItemClick(itemCell.cartItem);
                } else if (id == R.id.cart_item_plus) {
                    listener.onCartItemQuantityChanged(itemCell.cartItem);
                } else if (id == R.id.cart_item_remove_button) {
                    listener.onCartItemRemoved(itemCell.cartItem);
                }
            }

            public ItemViewHolder(View view, CartListener listener) {
                super(view, null);
                // The null check means a null listener fails as soon as an item row is created,
                // not on the first click.
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                View findViewById = view.findViewById(R.id.cart_item_image);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_item_image)");
                this.imageView = (ImageView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_item_title);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_item_title)");
                this.titleView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.cart_item_subtitle);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.cart_item_subtitle)");
                this.subtitleView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.cart_item_count);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.cart_item_count)");
                this.countView = (TextView) findViewById4;
                View findViewById5 = view.findViewById(R.id.cart_item_price);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.cart_item_price)");
                this.priceView = (TextView) findViewById5;
                View findViewById6 = view.findViewById(R.id.cart_item_minus);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.cart_item_minus)");
                this.minusButton = (ImageView) findViewById6;
                View findViewById7 = view.findViewById(R.id.cart_item_plus);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.cart_item_plus)");
                this.plusButton = (ImageView) findViewById7;
                View findViewById8 = view.findViewById(R.id.cart_item_remove_button);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.cart_item_remove_button)");
                this.removeButton = (MaterialButton) findViewById8;
            }
        }

        /**
         * Shows only a title and a formatted value, with no click handling.
         */
        public final static class PriceCellViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleView;
            public final TextView valueView;

            public PriceCellViewHolder(View view) {
                super(view, null);
                View findViewById = view.findViewById(R.id.list_price_cell_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.list_price_cell_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.list_price_cell_value);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.list_price_cell_value)");
                this.valueView = (TextView) findViewById2;
            }
        }

        /**
         * Shows a title and the formatted total, with no click handling.
         */
        public final static class TotalPriceViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleView;
            public final TextView detailView;

            public TotalPriceViewHolder(View view) {
                super(view, null);
                View findViewById = view.findViewById(R.id.cart_total_price_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_total_price_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_total_price_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_total_price_detail)");
                this.detailView = (TextView) findViewById2;
            }
        }

        /**
         * Only the background view is registered, so onClick does not need to check which view was
         * clicked.
         */
        public final static class PickupDateViewHolder extends CartViewHolder implements View.OnClickListener {
            public final CartListener listener;
            public final TextView titleView;
            public final TextView detailView;
            public final View backgroundView;

            @Override
            public void onClick(View v) {
                // Every click on the pickup date row calls onCheckoutRequested.
                listener.onCheckoutRequested();
            }

            public PickupDateViewHolder(View view, CartListener listener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                View findViewById = view.findViewById(R.id.cart_pickup_date_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_pickup_date_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_pickup_date_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_pickup_date_detail)");
                this.detailView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.cart_pickup_date_bg);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.cart_pickup_date_bg)");
                this.backgroundView = findViewById3;
            }
        }

        /**
         * Fills its own views in bindCustomer, and registers itself as the background's click
         * listener there.
         */
        public final static class CustomerViewHolder extends CartViewHolder implements View.OnClickListener {
            public final CartListener listener;
            public final TextView titleView;
            public final TextView detailView;
            public final TextView valueView;
            public final View backgroundView;

            /**
             * Shows the edit string in the tertiary color, plus the address display text, only
             * when the address is non-null and isComplete returns true. A missing address, or a
             * non-null address whose isComplete is false, shows the unselected string in the alert
             * color and hides the value view.
             */
            public final void bindCustomer(@NonNull CheckoutItem.CustomerCell item) {
                Intrinsics.checkNotNullParameter(item, "item");
                Context ctx = view.getContext();

                // Same title handling as the pickup date and payment rows, using the
                // cart_order_customer key.
                PriceLabelBinder.bind(ctx, "c", ctx, "cart_order_customer", titleView);

                CustomerAddress address = item.address;
                if (address != null && address.isComplete()) {
                    detailView.setText(
                            ViewUtils.getString(ctx, "edit")
                    );
                    // The theme's textColorTertiary is tried first, then the matching color
                    // resource.
                    Integer tertiaryColor = ViewUtils.getThemeColor(ctx, "textColorTertiary");
                    detailView.setTextColor(
                            tertiaryColor == null ? ViewUtils.getColor(ctx, R.color.textColorTertiary) : tertiaryColor.intValue()
                    );
                    ViewUtils.showText(valueView, item.address.getDisplayText());
                } else {
                    detailView.setText(
                            ViewUtils.getString(ctx, "unselected")
                    );
                    Integer alertColor = ViewUtils.getThemeColor(ctx, "colorAlert");
                    detailView.setTextColor(
                            alertColor == null ? ViewUtils.getColor(ctx, R.color.colorAlert) : alertColor.intValue()
                    );
                    // Hiding the value view stops a recycled holder from still showing an address
                    // from an earlier row.
                    ViewUtils.hide(valueView);
                }

                backgroundView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Every click on the customer row calls onDismiss.
                listener.onDismiss();
            }

            public CustomerViewHolder(View view, CartListener listener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                View findViewById = view.findViewById(R.id.cart_customer_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_customer_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_customer_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_customer_detail)");
                this.detailView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.cart_customer_value);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.cart_customer_value)");
                this.valueView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.cart_customer_bg);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.cart_customer_bg)");
                this.backgroundView = findViewById4;
            }
        }

        public final static class PaymentViewHolder extends CartViewHolder implements View.OnClickListener {
            public final CartListener listener;
            public final TextView titleView;
            public final TextView detailView;
            public final View backgroundView;

            @Override
            public void onClick(View v) {
                // Every click on the payment row calls onPaymentMethodClicked.
                listener.onPaymentMethodClicked();
            }

            public PaymentViewHolder(View view, CartListener listener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;
                View findViewById = view.findViewById(R.id.cart_payment_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cart_payment_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_payment_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cart_payment_detail)");
                this.detailView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.cart_payment_bg);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.cart_payment_bg)");
                this.backgroundView = findViewById3;
            }
        }

        /**
         * Handles clicks for both of its buttons and is marked as
         * SkipItemDecoration.SkippedViewHolder.
         */
        public final static class AccountActionViewHolder extends CartViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public final CartListener listener;
            public final HtmlTextHost htmlable;
            public final TextView descriptionView;
            public final MaterialButton registrationButton;
            public final MaterialButton signInButton;

            @Override
            public void onClick(View v) {
                // A null view gives a null id and matches neither branch. The registration button
                // calls onBack, the sign-in button calls navigateSignIn, and other ids do nothing.
                Integer id = v != null ? Integer.valueOf(v.getId()) : null;
                if (id != null && id.intValue() == R.id.cart_account_action_registration_button) {
                    listener.onBack();
                } else if (id != null && id.intValue() == R.id.cart_account_action_signin_button) {
                    listener.navigateSignIn();
                }
            }

            public AccountActionViewHolder(View view, CartListener listener, HtmlTextHost htmlable) {
                super(view, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The exception message names this parameter simpleHtmlable; only the message uses
                // that name.
                Intrinsics.checkNotNullParameter(htmlable, "simpleHtmlable");
                this.listener = listener;
                this.htmlable = htmlable;
                View findViewById = view.findViewById(R.id.cart_account_action_description);
                // The messages in these checks are shortened with an ellipsis and appear only in
                // the exception thrown when an id is missing.
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c\u2026count_action_description)");
                this.descriptionView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.cart_account_action_registration_button);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c\u2026tion_registration_button)");
                this.registrationButton = (MaterialButton) findViewById2;
                View findViewById3 = view.findViewById(R.id.cart_account_action_signin_button);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.c\u2026unt_action_signin_button)");
                this.signInButton = (MaterialButton) findViewById3;
            }
        }

        /**
         * Assigned once in the base constructor. Subclasses use it to get their Context while
         * binding.
         */
        @NonNull
        public final View view;
    }
}
