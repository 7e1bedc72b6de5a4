/*
 * Shows a checkout cart as a RecyclerView list in which each element of a CheckoutState list
 * becomes one row: a spacer, account, cart item, price line, total, customer, payment or
 * account-action prompt. getItemViewType maps each state subclass to a number from 0 to 7.
 * onCreateViewHolder inflates the data-binding layout for that number, gives it colors and strings
 * from the AppState held by the view tree's Store, and wraps its root in the matching holder.
 * onBindViewHolder then fills that holder from the state at the same position. Taps go from the
 * holders to the one shared CartActions listener, and item rows find their cart row through the
 * tag that binding puts on each button.
 */
package cart;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.ViewBindings;
import app.databinding.ListPriceCellBinding;
import app.databinding.ShopCartAccountActionBinding;
import app.databinding.ShopCartAccountBinding;
import app.databinding.ShopCartCustomerBinding;
import app.databinding.ShopCartItemBinding;
import app.databinding.ShopCartPaymentBinding;
import app.databinding.ShopCartSpaceBinding;
import app.databinding.ShopCartTotalPriceBinding;
import kotlin.NoWhenBranchMatchedException;
import app.image.ImageBindingAdapter;
import app.settings.BindingInflater;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;

/**
 * Holds the row list, the listener and the HTML text host, and hands the same listener to every
 * holder that reacts to taps, so all rows report to one CartActions object.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up in
     * getItemCount and binding once RecyclerView is told about them through the usual notify
     * calls.
     */
    public CartAdapter(List<? extends CheckoutState> items, CartActions listener, HtmlTextHost htmlable) {
        // The unchecked cast lets a list of any CheckoutState subtype be stored as a plain
        // List<CheckoutState>; this adapter only reads from it.
        this.items = (List<CheckoutState>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    /**
     * Base of all eight row holders; each subclass looks up its child views once in its
     * constructor so that binding only sets their content.
     */
    public static abstract class CartViewHolder extends RecyclerView.ViewHolder {
        public CartViewHolder(View v) {
            super(v);
            holderView = v;
        }

        /**
         * The row's root view; bind code uses it mainly to get a Context for string, color and
         * drawable lookups.
         */
        public final View holderView;
        /**
         * Holder for Idle states (view type 0). It keeps no child views, and onBindViewHolder
         * leaves it untouched. Like several other holders it implements
         * SkipItemDecoration.SkippedViewHolder, which item, customer and payment rows do not.
         */
        public static final class SpaceViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Account row holder; accountView is the same root as holderView, and binding uses it for
         * the Context.
         */
        public static final class AccountViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public AccountViewHolder(View view) {
                super(view);
                this.accountView = view;
                this.titleView = (TextView)view.findViewById(R.id.shop_cart_account_title);
                this.detailView = (TextView)view.findViewById(R.id.shop_cart_account_detail);
            }
            
            public final View accountView;
            public final TextView titleView;
            public final TextView detailView;
        }

        /**
         * Cart item row holder; the holder is also the click listener for its minus, plus and
         * remove buttons, and it tells them apart by view id.
         */
        public static final class ItemViewHolder extends CartViewHolder implements View.OnClickListener {
            public ItemViewHolder(View view, CartActions listener) {
                super(view);
                this.listener = listener;
                this.imageContainer = (FrameLayout)view.findViewById(R.id.shop_cart_item_image_container);
                this.image = (ImageView)view.findViewById(R.id.shop_cart_item_image);
                this.titleView = (TextView)view.findViewById(R.id.shop_cart_item_title);
                this.subtitleView = (TextView)view.findViewById(R.id.shop_cart_item_subtitle);
                this.countView = (TextView)view.findViewById(R.id.shop_cart_item_count);
                this.priceView = (TextView)view.findViewById(R.id.shop_cart_item_price);
                this.minusButton = (ImageView)view.findViewById(R.id.shop_cart_item_minus);
                this.plusButton = (ImageView)view.findViewById(R.id.shop_cart_item_plus);
                this.removeButton = (MaterialButton)view.findViewById(R.id.shop_cart_item_remove_button);
            }

            public final FrameLayout imageContainer;
            public final ImageView image;
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView countView;
            public final TextView priceView;
            public final ImageView minusButton;
            public final ImageView plusButton;
            public final MaterialButton removeButton;
            public final CartActions listener;

            @Override
            public void onClick(View v) {
                // The clicked button carries its cart row as tag
                CheckoutState.Item item = (v != null ? v.getTag() : null) instanceof CheckoutState.Item ? (CheckoutState.Item) (v != null ? v.getTag() : null) : null;
                // A click on a view with no tag, or with a tag that is not a CheckoutState.Item,
                // does nothing; tags are set only in onBindViewHolder, so a button that has never
                // been bound never reaches the listener.
                if (item != null) {
                    // Each button reports the whole cartItem: minus calls onItemSelected, plus
                    // calls onItemRemoved, and the remove button calls onItemQuantityChanged. Any
                    // other id is ignored.
                    int id = v.getId();
                    if (id == R.id.shop_cart_item_minus) {
                        this.listener.onItemSelected(item.cartItem);
                    } else if (id == R.id.shop_cart_item_plus) {
                        this.listener.onItemRemoved(item.cartItem);
                    } else if (id == R.id.shop_cart_item_remove_button) {
                        this.listener.onItemQuantityChanged(item.cartItem);
                    }
                }
            }
        }

        /**
         * Holder for one Price line with a title and a formatted value (view type 3).
         */
        public static final class PriceCellViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public PriceCellViewHolder(View view) {
                super(view);
                this.titleView = (TextView)view.findViewById(R.id.list_price_cell_title);
                this.valueView = (TextView)view.findViewById(R.id.list_price_cell_value);
            }

            public final TextView titleView;
            public final TextView valueView;
        }

        /**
         * Holder for the TotalPrice row (view type 4); its title is a localized label and its
         * detail is the formatted total.
         */
        public static final class TotalPriceViewHolder extends CartViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public TotalPriceViewHolder(View view) {
                super(view);
                this.titleView = (TextView)view.findViewById(R.id.shop_cart_total_price_title);
                this.detailView = (TextView)view.findViewById(R.id.shop_cart_total_price_detail);
            }

            public final TextView titleView;
            public final TextView detailView;
        }

        /**
         * Customer row holder; unlike the other holders it binds itself through bindCustomer, and
         * a tap on its background calls the listener's onBack.
         */
        public static final class CustomerViewHolder extends CartViewHolder implements View.OnClickListener {
            /**
             * Sets the localized title. The detail text is "unselected" in the alert color when no
             * user address is set, or "edit" in the tertiary text color when one is. The value
             * view is hidden and the background becomes clickable.
             */
            public final void bindCustomer(CheckoutState.Customer item) {
                Context c = holderView.getContext();
                PriceLabelBinder.setLocalizedText(c, "c", c, "cart_order_customer", this.titleView);
                TextView detail;
                Integer color;
                int colorValue;
                // userAddress is the only field read here, so the row shows the same text for
                // every address that is present.
                if (item.userAddress == null) {
                    this.detailView.setText(ViewUtils.getString(c, "unselected"));
                    detail = this.detailView;
                    // A named theme color from ViewUtils.findColor is used first; only when that
                    // lookup gives null does the code fall back to the packaged colorAlert
                    // resource.
                    color = ViewUtils.findColor(c, "colorAlert");
                    if (color != null) {
                        colorValue = color;
                    } else {
                        colorValue = ViewUtils.getColor(c, R.color.colorAlert);
                    }
                } else {
                    this.detailView.setText(ViewUtils.getString(c, "edit"));
                    detail = this.detailView;
                    color = ViewUtils.findColor(c, "textColorTertiary");
                    if (color != null) {
                        colorValue = color;
                    } else {
                        colorValue = ViewUtils.getColor(c, R.color.textColorTertiary);
                    }
                }
                // Only the color is chosen in the branches; it is applied here to the same
                // detailView whose text was just set.
                detail.setTextColor(colorValue);
                ViewUtils.hide(this.valueView);
                // The listener is set on every bind; setting it again on a recycled holder
                // replaces the earlier one, so there is one handler per view.
                this.backgroundView.setOnClickListener(this);
            }

            /**
             * Looks up the title, detail and value views and the background view that receives
             * taps.
             */
            public CustomerViewHolder(View view, CartActions listener) {
                super(view);
                this.listener = listener;
                this.titleView = (TextView)view.findViewById(R.id.shop_cart_customer_title);
                this.detailView = (TextView)view.findViewById(R.id.shop_cart_customer_detail);
                this.valueView = (TextView)view.findViewById(R.id.shop_cart_customer_value);
                this.backgroundView = view.findViewById(R.id.shop_cart_customer_bg);
            }

            public final TextView titleView;
            public final TextView detailView;
            public final TextView valueView;
            public final CartActions listener;
            public final View backgroundView;

            @Override
            public void onClick(View v) {
                // The tapped view is not checked, because backgroundView is the only view this
                // holder registers on.
                this.listener.onBack();
            }
        }

        /**
         * Payment row holder; its background view is registered during binding, and any tap on it
         * calls the listener's onPay.
         */
        public static final class PaymentViewHolder extends CartViewHolder implements View.OnClickListener {
            public PaymentViewHolder(View view, CartActions listener) {
                super(view);
                this.listener = listener;
                this.titleView = (TextView)view.findViewById(R.id.shop_cart_payment_title);
                this.detailView = (TextView)view.findViewById(R.id.shop_cart_payment_detail);
                this.backgroundView = view.findViewById(R.id.shop_cart_payment_bg);
            }

            public final TextView titleView;
            public final TextView detailView;
            public final CartActions listener;
            public final View backgroundView;

            @Override
            public void onClick(View v) {
                // As with the customer row, only backgroundView has this holder as click listener,
                // so the view argument is not inspected.
                this.listener.onPay();
            }
        }

        /**
         * Holder for the sign-in prompt, with an HTML description, a registration button and a
         * sign-in button; it keeps the adapter's HtmlTextHost to render the description.
         */
        public static final class AccountActionViewHolder extends CartViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public AccountActionViewHolder(View view, CartActions listener, HtmlTextHost htmlable) {
                super(view);
                this.listener = listener;
                this.htmlable = htmlable;
                this.descriptionView = (TextView)view.findViewById(R.id.shop_cart_account_action_description);
                this.registrationButton = (MaterialButton)view.findViewById(R.id.shop_cart_account_action_registration_button);
                this.signinButton = (MaterialButton)view.findViewById(R.id.shop_cart_account_action_signin_button);
            }

            public final TextView descriptionView;
            public final MaterialButton registrationButton;
            public final MaterialButton signinButton;
            public final HtmlTextHost htmlable;
            public final CartActions listener;

            @Override
            public void onClick(View v) {
                // The id is boxed so that a null view gives null and falls through both checks
                // without a call.
                Integer num = v != null ? Integer.valueOf(v.getId()) : null;
                // The registration button calls onRetry and the sign-in button calls onCheckout; a
                // null view or any other id does nothing.
                if (num == null || num != R.id.shop_cart_account_action_registration_button) {
                    if (num != null && num == R.id.shop_cart_account_action_signin_button) {
                        this.listener.onCheckout();
                    }
                } else {
                    this.listener.onRetry();
                }
            }
        }
    }

    /**
     * Backing list for the rows; position n in RecyclerView is always items.get(n), in both
     * getItemViewType and onBindViewHolder.
     */
    public final List<CheckoutState> items;
    public final CartActions listener;
    public final HtmlTextHost htmlable;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CheckoutState checkoutState = this.items.get(position);
        int type;
        if(checkoutState instanceof CheckoutState.Idle) {
            type = 0;
        } else if(checkoutState instanceof CheckoutState.Account) {
            type = 1;
        } else if(checkoutState instanceof CheckoutState.Item) {
            type = 2;
        } else if(checkoutState instanceof CheckoutState.Price) {
            type = 3;
        } else if(checkoutState instanceof CheckoutState.TotalPrice) {
            type = 4;
        } else if(checkoutState instanceof CheckoutState.Customer) {
            type = 5;
        } else if(checkoutState instanceof CheckoutState.Payment) {
            type = 6;
        } else if(checkoutState instanceof CheckoutState.AccountAction) {
            type = 7;
        } else {
            // Any CheckoutState subclass not listed above stops the list with an exception instead
            // of being shown as a wrong row.
            throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Store is found from the parent view; it may be null, and then every binding below
        // gets null colors and strings.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Find the item type that belongs to the requested view type
        for(int itemType: ItemTypeHelper.values(8)) {
            if(ItemTypeHelper.getViewType(itemType) == viewType) {
                // Both start as null for each holder that is created, so a missing Store or
                // AppState passes null to the binding setters rather than values left over from an
                // earlier call.
                Colors colors = null;
                LocalizableStrings strings = null;
                CartViewHolder viewHolder;
                // The switch uses the same view type that just matched, so each case label lines
                // up with a number from getItemViewType, and the default branch can only be
                // reached if the two disagree.
                switch(ItemTypeHelper.getViewType(itemType)) {
                    case 0: {
                        // Type 0 (Idle) gets a spacer layout and only colors; there are no strings
                        // in it to bind.
                        ShopCartSpaceBinding binding = (ShopCartSpaceBinding) BindingInflater.inflate(parent, R.layout.shop_cart_space, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        viewHolder = new CartViewHolder.SpaceViewHolder(root);
                        break;
                    }
                    case 1: {
                        // Type 1 (Account) sets only colors; its title and detail texts are filled
                        // in code during binding.
                        ShopCartAccountBinding binding = (ShopCartAccountBinding) BindingInflater.inflate(parent, R.layout.shop_cart_account, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        viewHolder = new CartViewHolder.AccountViewHolder(root);
                        break;
                    }
                    case 2: {
                        // Type 2 (Item) is inflated through a generic colors-and-strings binding
                        // class and given both values before its holder is built with the shared
                        // listener.
                        app.databinding.ColorsStringsButtonBinding binding = (app.databinding.ColorsStringsButtonBinding) BindingInflater.inflate(parent, R.layout.shop_cart_item, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        // The item holder gets the adapter's listener, so clicks on any item row
                        // go to the same CartActions object.
                        viewHolder = new CartViewHolder.ItemViewHolder(root, this.listener);
                        break;
                    }
                    case 3: {
                        ListPriceCellBinding binding = (ListPriceCellBinding) BindingInflater.inflate(parent, R.layout.list_price_cell, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        viewHolder = new CartViewHolder.PriceCellViewHolder(root);
                        break;
                    }
                    case 4: {
                        ShopCartTotalPriceBinding binding = (ShopCartTotalPriceBinding) BindingInflater.inflate(parent, R.layout.shop_cart_total_price, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        viewHolder = new CartViewHolder.TotalPriceViewHolder(root);
                        break;
                    }
                    case 5: {
                        ShopCartCustomerBinding binding = (ShopCartCustomerBinding) BindingInflater.inflate(parent, R.layout.shop_cart_customer, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        // Customer and payment holders receive the listener now, but their
                        // background views are only registered during binding.
                        viewHolder = new CartViewHolder.CustomerViewHolder(root, this.listener);
                        break;
                    }
                    case 6: {
                        ShopCartPaymentBinding binding = (ShopCartPaymentBinding) BindingInflater.inflate(parent, R.layout.shop_cart_payment, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        viewHolder = new CartViewHolder.PaymentViewHolder(root, this.listener);
                        break;
                    }
                    case 7: {
                        ShopCartAccountActionBinding binding = (ShopCartAccountActionBinding) BindingInflater.inflate(parent, R.layout.shop_cart_account_action, false, 2);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        if(store != null) {
                            AppState state = (AppState) store.state;
                            if(state != null) {
                                strings = state.strings;
                            }
                        }
                        binding.setStrings(strings);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        // Only this holder also receives the HtmlTextHost, which it needs to
                        // render the account description.
                        viewHolder = new CartViewHolder.AccountActionViewHolder(root, this.listener, this.htmlable);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return viewHolder;
            }
        }
        // Reached only when ItemTypeHelper offers no item type whose view type equals the
        // requested one.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        CheckoutState checkoutState = this.items.get(position);
        if(!(holder instanceof CartViewHolder.SpaceViewHolder)) {
            if(holder instanceof CartViewHolder.AccountViewHolder) {
                // The account row shows a fixed localized label and the user's identifier from the
                // state.
                if(!(checkoutState instanceof CheckoutState.Account)) {
                    return;
                }
                CartViewHolder.AccountViewHolder accountHolder = (CartViewHolder.AccountViewHolder) holder;
                CheckoutState.Account item = (CheckoutState.Account) checkoutState;
                TextView titleView = accountHolder.titleView;
                Context c = accountHolder.accountView.getContext();
                titleView.setText(ViewUtils.getString(c, "shop_cart_user_identifier"));
                accountHolder.detailView.setText(item.user.getIdentifier());
            }
            else if(holder instanceof CartViewHolder.ItemViewHolder) {
                if(!(checkoutState instanceof CheckoutState.Item)) {
                    return;
                }
                CartViewHolder.ItemViewHolder itemHolder = (CartViewHolder.ItemViewHolder) holder;
                CheckoutState.Item item = (CheckoutState.Item) checkoutState;
                Context c = itemHolder.holderView.getContext();
                // The image container is shown only when the orderable has a thumbnail; otherwise
                // it is hidden, so a recycled row never keeps the previous item's picture area.
                if(item.cartItem.orderable.thumbnail != null) {
                    ViewUtils.show(itemHolder.imageContainer);
                    // Loads the thumbnail into the image view through the analytics image
                    // extension; the trailing arguments are passed as they stand.
                    ImageViewExtensionsKt.loadImage(itemHolder.image, item.cartItem.orderable.thumbnail, null, null, null, false, null, 62);
                }
                else {
                    ViewUtils.hide(itemHolder.imageContainer);
                }

                // setTextOrHide is used for title and subtitle, so a missing value hides its view
                // instead of showing empty text.
                ViewUtils.setTextOrHide(itemHolder.titleView, item.cartItem.orderable.title);
                ViewUtils.setTextOrHide(itemHolder.subtitleView, item.cartItem.orderable.subtitle);
                itemHolder.countView.setText(String.valueOf(item.cartItem.quantity));
                itemHolder.priceView.setText(PriceFormatter.format(item.cartItem.price));
                // The item is stored as the button's tag before the listener is set, and onClick
                // reads it back to know which cart row was tapped.
                itemHolder.minusButton.setTag(item);
                itemHolder.minusButton.setOnClickListener(itemHolder);
                ImageView minusView;
                String minusKey;
                // Only the icon depends on the quantity: 3 gives minus_enabled and 1 gives
                // minus_disabled. The listener stays attached in both cases, so a tap at quantity
                // 1 still reaches the listener.
                if(item.cartItem.quantity > 1) {
                    minusView = itemHolder.minusButton;
                    minusKey = "minus_enabled";
                }
                else {
                    minusView = itemHolder.minusButton;
                    minusKey = "minus_disabled";
                }
                ImageBindingAdapter.setImage(minusView, ViewUtils.getDrawable(c, minusKey));

                itemHolder.plusButton.setTag(item);
                itemHolder.plusButton.setOnClickListener(itemHolder);
                ImageView plusView;
                String plusKey;
                // The plus icon follows canIncrement in the same way; the click listener is
                // attached whether or not incrementing is allowed.
                if(item.cartItem.canIncrement) {
                    plusView = itemHolder.plusButton;
                    plusKey = "plus_enabled";
                }
                else {
                    plusView = itemHolder.plusButton;
                    plusKey = "plus_disabled";
                }
                ImageBindingAdapter.setImage(plusView, ViewUtils.getDrawable(c, plusKey));

                // The remove button gets the same tag and listener, and a localized label on every
                // bind.
                itemHolder.removeButton.setTag(item);
                itemHolder.removeButton.setOnClickListener(itemHolder);
                itemHolder.removeButton.setText(ViewUtils.getString(c, "remove"));
            }
            else if(holder instanceof CartViewHolder.CustomerViewHolder) {
                // Customer rows are filled by the holder's own bindCustomer method.
                if(!(checkoutState instanceof CheckoutState.Customer)) {
                    return;
                }
                ((CartViewHolder.CustomerViewHolder) holder).bindCustomer((CheckoutState.Customer) checkoutState);
            }
            else if(holder instanceof CartViewHolder.PriceCellViewHolder) {
                // A price line shows the state's title as given and its value through
                // PriceFormatter.
                if(!(checkoutState instanceof CheckoutState.Price)) {
                    return;
                }
                CartViewHolder.PriceCellViewHolder priceHolder = (CartViewHolder.PriceCellViewHolder) holder;
                CheckoutState.Price item = (CheckoutState.Price) checkoutState;
                priceHolder.titleView.setText(item.title);
                priceHolder.valueView.setText(PriceFormatter.format(item.value));
            }
            else if(holder instanceof CartViewHolder.TotalPriceViewHolder) {
                // The total row's title comes from the "total" key and its detail is the formatted
                // price of the state.
                if(!(checkoutState instanceof CheckoutState.TotalPrice)) {
                    return;
                }
                CartViewHolder.TotalPriceViewHolder totalHolder = (CartViewHolder.TotalPriceViewHolder) holder;
                CheckoutState.TotalPrice item = (CheckoutState.TotalPrice) checkoutState;
                Context c = totalHolder.holderView.getContext();
                PriceLabelBinder.setLocalizedText(c, "c", c, "total", totalHolder.titleView);
                totalHolder.detailView.setText(PriceFormatter.format(item.price));
            }
            else if(holder instanceof CartViewHolder.PaymentViewHolder) {
                if(!(checkoutState instanceof CheckoutState.Payment)) {
                    return;
                }
                CartViewHolder.PaymentViewHolder paymentHolder = (CartViewHolder.PaymentViewHolder) holder;
                CheckoutState.Payment item = (CheckoutState.Payment) checkoutState;
                Context c = paymentHolder.holderView.getContext();
                // The payment title is localized like the customer title. The detail either names
                // the selected method or says "unselected" in the alert color.
                PriceLabelBinder.setLocalizedText(c, "c", c, "cart_order_payment", paymentHolder.titleView);
                String method = item.method;
                TextView detail;
                Integer color;
                int colorValue;
                // A null method means nothing is chosen yet; any non-null method string is shown
                // as it is, in the tertiary text color.
                if(method == null) {
                    paymentHolder.detailView.setText(ViewUtils.getString(c, "unselected"));
                    detail = paymentHolder.detailView;
                    color = ViewUtils.findColor(c, "colorAlert");
                    if(color != null) {
                        colorValue = color;
                    }
                    else {
                        colorValue = ViewUtils.getColor(c, R.color.colorAlert);
                    }
                } else {
                    paymentHolder.detailView.setText(method);
                    detail = paymentHolder.detailView;
                    color = ViewUtils.findColor(c, "textColorTertiary");
                    if(color != null) {
                        colorValue = color;
                    }
                    else {
                        colorValue = ViewUtils.getColor(c, R.color.textColorTertiary);
                    }
                }
                detail.setTextColor(colorValue);

                // The background is registered on every bind, so a tap anywhere on the row calls
                // onPay.
                paymentHolder.backgroundView.setOnClickListener(paymentHolder);
            }
            else if(holder instanceof CartViewHolder.AccountActionViewHolder) {
                if(!(checkoutState instanceof CheckoutState.AccountAction)) {
                    return;
                }
                CartViewHolder.AccountActionViewHolder actionHolder = (CartViewHolder.AccountActionViewHolder) holder;
                CheckoutState.AccountAction item = (CheckoutState.AccountAction) checkoutState;
                Context c = actionHolder.holderView.getContext();
                // The description is set through the HtmlTextHost, so markup in the localized
                // string is rendered rather than shown as text.
                actionHolder.htmlable.setHtmlText(actionHolder.descriptionView, ViewUtils.getString(c, "shop_cart_account_description"));
                // With registration allowed, both buttons are set up: registration in primary
                // style and sign-in in quaternary style.
                if(item.canRegistration) {
                    actionHolder.registrationButton.setText(ViewUtils.getString(c, "cart_registration_button"));
                    actionHolder.registrationButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyPrimaryStyle(actionHolder.registrationButton);
                    actionHolder.signinButton.setText(ViewUtils.getString(c, "cart_signin_button"));
                    actionHolder.signinButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyQuaternaryStyle(actionHolder.signinButton);
                } else {
                    // Without registration, that button is hidden and sign-in takes the primary
                    // style, so the only button left is the prominent one.
                    ViewUtils.hide(actionHolder.registrationButton);
                    actionHolder.signinButton.setText(ViewUtils.getString(c, "cart_signin_button"));
                    actionHolder.signinButton.setOnClickListener(actionHolder);
                    ButtonExtensionsKt.applyPrimaryStyle(actionHolder.signinButton);
                }
            }
        }
    }
}
