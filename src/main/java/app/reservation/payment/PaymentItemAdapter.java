/*
 * A RecyclerView adapter that draws a list of PaymentRow values as the rows of the reservation
 * payment screen. getItemViewType maps each row class to a number from 0 to 6. onCreateViewHolder
 * inflates the matching layout, styles it with colors and localized strings from the app Store's
 * state, and wraps it in the matching PaymentViewHolder. onBindViewHolder then fills that holder
 * from the row at the same position. Quantity, customer and payment-method holders also receive
 * the shared PaymentRowListener, so taps in those rows reach whoever built the adapter.
 */
package app.reservation.payment;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.settings.BindingInflater;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.databinding.ColorsBaseBinding;
import app.databinding.ColorsBinding7;
import app.databinding.ColoredLabelIconBaseBinding;
import app.databinding.IconRowBinding;
import app.databinding.ImageInfoBinding;
import app.databinding.ImageTextsBinding;
import app.databinding.TwoTextStringsBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;
import unnamed.StringBuilders;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

public class PaymentItemAdapter extends RecyclerView.Adapter {
    /**
     * The incoming list is only cast, not copied, so any later change the caller makes to that
     * list is what getItemCount and the bind methods see.
     */
    public final List<PaymentRow> items;
    /**
     * Passed to holders at creation rather than at bind, so one listener serves every row of the
     * quantity, customer and payment-method kinds.
     */
    public final PaymentRowListener listener;

    public PaymentItemAdapter(List<? extends PaymentRow> rows, PaymentRowListener paymentRowListener) {
        this.items = (List<PaymentRow>) rows;
        this.listener = paymentRowListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The number returned here is the view type that onCreateViewHolder later receives. For
        // example, a Quantity row gives 2, which leads to the quantity layout and a
        // QuantityViewHolder.
        PaymentRow paymentRow = this.items.get(i);
        if (paymentRow instanceof PaymentRow.Placeholder) {
            return 0;
        }
        if (paymentRow instanceof PaymentRow.Orderable) {
            return 1;
        }
        if (paymentRow instanceof PaymentRow.Quantity) {
            return 2;
        }
        if (paymentRow instanceof PaymentRow.Price) {
            return 3;
        }
        if (paymentRow instanceof PaymentRow.Customer) {
            return 4;
        }
        if (paymentRow instanceof PaymentRow.Payment) {
            return 5;
        }
        if (paymentRow instanceof PaymentRow.Info) {
            return 6;
        }
        // A PaymentRow of any other class reaches this throw, so a new row kind needs a branch
        // here, in onCreateViewHolder and in onBindViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The Store found from the parent may be null. The style lookups below then leave colors
        // and strings null instead of failing, and the bindings receive those nulls.
        Store store = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        // Scans the helper's item types for the first one whose view type equals i, then switches
        // on that number. If none matches, the loop ends and the NoSuchElementException below is
        // thrown. Every number getItemViewType returns must therefore be one that viewTypeOf
        // yields for some item type.
        for (int viewType : ItemTypeHelper.getItemTypes()) {
            if (ItemTypeHelper.viewTypeOf(viewType) == i) {
                // Both start as null and are only filled when the store and its state are present
                // at creation time; they are not refreshed when a holder is bound later.
                Colors colors = null;
                LocalizableStrings localizableStrings = null;
                PaymentViewHolder paymentViewHolder;
                switch (ItemTypeHelper.viewTypeOf(viewType)) {
                    case 0:
                        ColorsBaseBinding colorsBaseBinding = (ColorsBaseBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_space, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        colorsBaseBinding.setColors(colors);
                        // executePendingBindings applies the colors immediately instead of on the
                        // next frame, so the view is styled before the holder is first bound and
                        // drawn.
                        colorsBaseBinding.executePendingBindings();
                        View view = colorsBaseBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                        // The spacer row shows no data and reacts to nothing, so its holder gets
                        // only the view.
                        return new PaymentViewHolder.Blank(view);
                    case 1:
                        ImageTextsBinding imageTextsBinding = (ImageTextsBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_orderable, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        imageTextsBinding.setColors(colors);
                        imageTextsBinding.executePendingBindings();
                        View view2 = imageTextsBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                        // Orderable rows are display-only, so no listener is passed.
                        return new PaymentViewHolder.OrderableViewHolder(view2);
                    case 2:
                        ImageInfoBinding imageInfoBinding = (ImageInfoBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_quantity, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        imageInfoBinding.setColors(colors);
                        // The quantity, price, customer, payment and info layouts also show
                        // localized text, so the same null-guarded lookup reads the strings field
                        // of AppState.
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        imageInfoBinding.setStrings(localizableStrings);
                        imageInfoBinding.executePendingBindings();
                        View view3 = imageInfoBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
                        PaymentRowListener paymentRowListener = this.listener;
                        // The quantity holder gets the listener because its plus and minus buttons
                        // report taps.
                        paymentViewHolder = new PaymentViewHolder.QuantityViewHolder(view3, paymentRowListener);
                        break;
                    case 3:
                        ColorsBinding7 colorsBinding7 = (ColorsBinding7) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_price, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        colorsBinding7.setColors(colors);
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        colorsBinding7.setStrings(localizableStrings);
                        colorsBinding7.executePendingBindings();
                        View view4 = colorsBinding7.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.root");
                        paymentViewHolder = new PaymentViewHolder.PriceViewHolder(view4);
                        break;
                    case 4:
                        IconRowBinding iconRowBinding = (IconRowBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_customer, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        iconRowBinding.setColors(colors);
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        iconRowBinding.setStrings(localizableStrings);
                        iconRowBinding.executePendingBindings();
                        View view5 = iconRowBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view5, "binding.root");
                        PaymentRowListener paymentRowListener2 = this.listener;
                        // Customer and payment-method holders get the listener because their
                        // background becomes tappable when the row is editable.
                        paymentViewHolder = new PaymentViewHolder.CustomerViewHolder(view5, paymentRowListener2);
                        break;
                    case 5:
                        ColoredLabelIconBaseBinding coloredLabelIconBaseBinding = (ColoredLabelIconBaseBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_method, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        coloredLabelIconBaseBinding.setColors(colors);
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        coloredLabelIconBaseBinding.setStrings(localizableStrings);
                        coloredLabelIconBaseBinding.executePendingBindings();
                        View view6 = coloredLabelIconBaseBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view6, "binding.root");
                        PaymentRowListener paymentRowListener3 = this.listener;
                        paymentViewHolder = new PaymentViewHolder.PaymentMethodViewHolder(view6, paymentRowListener3);
                        break;
                    case 6:
                        TwoTextStringsBinding twoTextStringsBinding = (TwoTextStringsBinding) BindingInflater.inflate(viewGroup, R.layout.reservation_order_payment_info, false, 2);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        twoTextStringsBinding.setColors(colors);
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        twoTextStringsBinding.setStrings(localizableStrings);
                        twoTextStringsBinding.executePendingBindings();
                        View view7 = twoTextStringsBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view7, "binding.root");
                        paymentViewHolder = new PaymentViewHolder.InfoViewHolder(view7);
                        break;
                    default:
                        // Reached when the helper maps an item type to a number outside 0–6 and i
                        // equals that number.
                        throw new NoWhenBranchMatchedException();
                }
                return paymentViewHolder;
            }
        }
        // Thrown when i matches no item type the helper lists, for example a view type this
        // adapter never produced.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder passed in came from onCreateViewHolder above.
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        PaymentRow paymentRow = this.items.get(i);
        // Binding dispatches on the holder class first, then checks that the row at this position
        // has the matching class. If they disagree nothing is bound, and the holder keeps whatever
        // it showed before.
        if (paymentViewHolder instanceof PaymentViewHolder.Blank) {
            return;
        }
        if (paymentViewHolder instanceof PaymentViewHolder.OrderableViewHolder) {
            if (paymentRow instanceof PaymentRow.Orderable) {
                PaymentViewHolder.OrderableViewHolder orderableViewHolder = (PaymentViewHolder.OrderableViewHolder) paymentViewHolder;
                PaymentRow.Orderable orderable = (PaymentRow.Orderable) paymentRow;
                Intrinsics.checkNotNullParameter(orderable, "item");
                Reservation reservation = orderable.orderable.reservation;
                String str = null;
                ReservationCategory category;
                // passIcon is null when the row has no reservation, the reservation has no
                // category, or the category has no pass icon.
                String passIcon = (reservation != null && (category = reservation.category) != null) ? category.passIcon : null;
                if (passIcon != null) {
                    ImageView imageView = orderableViewHolder.icon;
                    Context context = orderableViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    // The image name is the prefix joined to the pass icon, so a pass icon of
                    // "rail" looks up "map_icon_rail". When passIcon is null no image is loaded,
                    // and the ImageView keeps its previous image.
                    ImageViewExtensionsKt.loadImage$default(imageView, ViewUtils.imageByName(context, Intrinsics.stringPlus("map_icon_", passIcon)), null, null, null, false, null, 62);
                }
                TextView textView = orderableViewHolder.title;
                Reservation reservation2 = orderable.orderable.reservation;
                if (reservation2 != null) {
                    str = reservation2.title;
                }
                // The title comes from the reservation and is null when there is none. The two
                // subtitles come from the orderable's own title and subtitle.
                ViewUtils.bindText(textView, str);
                ViewUtils.bindText(orderableViewHolder.subtitle, orderable.orderable.title);
                ViewUtils.bindText(orderableViewHolder.extraSubtitle, orderable.orderable.subtitle);
            }
        } else if (paymentViewHolder instanceof PaymentViewHolder.QuantityViewHolder) {
            if (paymentRow instanceof PaymentRow.Quantity) {
                PaymentViewHolder.QuantityViewHolder quantityViewHolder = (PaymentViewHolder.QuantityViewHolder) paymentViewHolder;
                PaymentRow.Quantity quantity = (PaymentRow.Quantity) paymentRow;
                Intrinsics.checkNotNullParameter(quantity, "item");
                Context context2 = quantityViewHolder.itemView.getContext();
                ViewUtils.bindText(quantityViewHolder.title, quantity.title);
                // The count shows the raw number, so a value of 2 becomes "2".
                quantityViewHolder.count.setText(String.valueOf(quantity.value));
                // Both buttons get the current row as their tag on every bind, so a reused holder
                // never carries the row it showed earlier. The holder itself is the click listener
                // for both buttons.
                quantityViewHolder.minusButton.setTag(quantity);
                quantityViewHolder.minusButton.setOnClickListener(quantityViewHolder);
                // Only the image depends on canRemove and canAdd; the click listener is attached
                // whether or not the change is allowed.
                if (quantity.canRemove) {
                    ImageView imageView2 = quantityViewHolder.minusButton;
                    Intrinsics.checkNotNullExpressionValue(context2, "c");
                    ImageViewExtensionsKt.loadImage$default(imageView2, ViewUtils.imageByName(context2, "minus_enabled"), null, null, null, false, null, 62);
                } else {
                    ImageView imageView3 = quantityViewHolder.minusButton;
                    Intrinsics.checkNotNullExpressionValue(context2, "c");
                    ImageViewExtensionsKt.loadImage$default(imageView3, ViewUtils.imageByName(context2, "minus_disabled"), null, null, null, false, null, 62);
                }
                quantityViewHolder.plusButton.setTag(quantity);
                quantityViewHolder.plusButton.setOnClickListener(quantityViewHolder);
                if (quantity.canAdd) {
                    ImageViewExtensionsKt.loadImage$default(quantityViewHolder.plusButton, ViewUtils.imageByName(context2, "plus_enabled"), null, null, null, false, null, 62);
                } else {
                    ImageViewExtensionsKt.loadImage$default(quantityViewHolder.plusButton, ViewUtils.imageByName(context2, "plus_disabled"), null, null, null, false, null, 62);
                }
                // When neither change is possible, both buttons are hidden. Otherwise both are
                // shown.
                if (!quantity.canAdd && !quantity.canRemove) {
                    ViewUtils.hide(quantityViewHolder.plusButton);
                    ViewUtils.hide(quantityViewHolder.minusButton);
                } else {
                    ViewUtils.show(quantityViewHolder.plusButton);
                    ViewUtils.show(quantityViewHolder.minusButton);
                }
            }
        } else if (paymentViewHolder instanceof PaymentViewHolder.PriceViewHolder) {
            if (paymentRow instanceof PaymentRow.Price) {
                PaymentViewHolder.PriceViewHolder priceViewHolder = (PaymentViewHolder.PriceViewHolder) paymentViewHolder;
                PaymentRow.Price price = (PaymentRow.Price) paymentRow;
                Intrinsics.checkNotNullParameter(price, "item");
                priceViewHolder.title.setText(price.title);
                // Only the value goes through PriceFormatter; the title is set exactly as the row
                // holds it.
                priceViewHolder.value.setText(PriceFormatter.format(price.value));
            }
        } else if (paymentViewHolder instanceof PaymentViewHolder.CustomerViewHolder) {
            if (paymentRow instanceof PaymentRow.Customer) {
                PaymentViewHolder.CustomerViewHolder customerViewHolder = (PaymentViewHolder.CustomerViewHolder) paymentViewHolder;
                PaymentRow.Customer customer = (PaymentRow.Customer) paymentRow;
                Intrinsics.checkNotNullParameter(customer, "item");
                Context context3 = customerViewHolder.itemView.getContext();
                // Sets the title from the localized key "ticket_order_customer".
                PriceLabelBinder.bindLocalizedText(context3, "c", context3, "ticket_order_customer", customerViewHolder.title);
                // A missing address shows the localized "unselected" text in the alert color; a
                // present address uses the tertiary text color. Each color first tries a named
                // color, and falls back to the app resource when that lookup returns null. Both
                // branches set a color because holders are reused, so an alert color from an
                // earlier row is always overwritten.
                if (customer.userAddress == null) {
                    customerViewHolder.detail.setText(ViewUtils.localizedString(context3, "unselected"));
                    TextView textView2 = customerViewHolder.detail;
                    Integer color = ViewUtils.namedColor(context3, "colorAlert");
                    textView2.setTextColor(color != null ? color.intValue() : ViewUtils.resourceColor(context3, R.color.colorAlert));
                } else {
                    customerViewHolder.detail.setText(customer.userAddress);
                    TextView textView3 = customerViewHolder.detail;
                    Integer color2 = ViewUtils.namedColor(context3, "textColorTertiary");
                    textView3.setTextColor(color2 != null ? color2.intValue() : ViewUtils.resourceColor(context3, R.color.textColorTertiary));
                }
                // The click listener is set or cleared on every bind, so a holder reused from an
                // editable row stops responding once it is bound to a read-only one. The indicator
                // is shown or hidden to match.
                if (customer.editable) {
                    ViewUtils.show(customerViewHolder.indicator);
                    customerViewHolder.background.setOnClickListener(customerViewHolder);
                    return;
                }
                ViewUtils.hide(customerViewHolder.indicator);
                customerViewHolder.background.setOnClickListener((View.OnClickListener) null);
            }
        } else if (paymentViewHolder instanceof PaymentViewHolder.PaymentMethodViewHolder) {
            if (paymentRow instanceof PaymentRow.Payment) {
                PaymentViewHolder.PaymentMethodViewHolder paymentMethodViewHolder = (PaymentViewHolder.PaymentMethodViewHolder) paymentViewHolder;
                PaymentRow.Payment payment = (PaymentRow.Payment) paymentRow;
                Intrinsics.checkNotNullParameter(payment, "item");
                Context context4 = paymentMethodViewHolder.itemView.getContext();
                // Same rules as the customer row, using the key "reservation_order_payment" and
                // the row's method text, with the same color fallback and editable handling.
                PriceLabelBinder.bindLocalizedText(context4, "c", context4, "reservation_order_payment", paymentMethodViewHolder.title);
                if (payment.method == null) {
                    paymentMethodViewHolder.detail.setText(ViewUtils.localizedString(context4, "unselected"));
                    TextView textView4 = paymentMethodViewHolder.detail;
                    Integer color3 = ViewUtils.namedColor(context4, "colorAlert");
                    textView4.setTextColor(color3 != null ? color3.intValue() : ViewUtils.resourceColor(context4, R.color.colorAlert));
                } else {
                    paymentMethodViewHolder.detail.setText(payment.method);
                    TextView textView5 = paymentMethodViewHolder.detail;
                    Integer color4 = ViewUtils.namedColor(context4, "textColorTertiary");
                    textView5.setTextColor(color4 != null ? color4.intValue() : ViewUtils.resourceColor(context4, R.color.textColorTertiary));
                }
                if (payment.editable) {
                    ViewUtils.show(paymentMethodViewHolder.indicator);
                    paymentMethodViewHolder.background.setOnClickListener(paymentMethodViewHolder);
                    return;
                }
                ViewUtils.hide(paymentMethodViewHolder.indicator);
                paymentMethodViewHolder.background.setOnClickListener((View.OnClickListener) null);
            }
        } else if ((paymentViewHolder instanceof PaymentViewHolder.InfoViewHolder) && (paymentRow instanceof PaymentRow.Info)) {
            PaymentViewHolder.InfoViewHolder infoViewHolder = (PaymentViewHolder.InfoViewHolder) paymentViewHolder;
            PaymentRow.Info info = (PaymentRow.Info) paymentRow;
            Intrinsics.checkNotNullParameter(info, "item");
            infoViewHolder.title.setText(info.title);
            infoViewHolder.detail.setText(info.detail);
        }
    }
}
