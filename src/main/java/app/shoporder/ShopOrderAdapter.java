/*
 * Shows one shop order as a RecyclerView list built from six row kinds: header, section title,
 * item cell, price line, total and spacer. getItemViewType maps each ShopOrderRow subclass to a
 * number from 0 to 5. onCreateViewHolder inflates the matching data-bound layout, applies colors
 * (and, for two layouts, strings) from the app store, and wraps it in a nested holder that caches
 * its child views. onBindViewHolder fills a holder only when the holder kind and the row kind
 * agree. The header shows the shop, reference number, status, an optional duration and, depending
 * on the shop's pass type, either a time view or a QR code drawn from the order URL. Taps on the
 * header's spot and action buttons go to the shared ShopOrderCallbacks.
 */
package app.shoporder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ButtonExtensionsKt;
import app.camera.ParcelUtils;
import app.lifecycle.Store;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ShopOrderItem;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.view.TimeView;

import app.databinding.AbstractTwoTextBinding;
import app.databinding.ColorsLabelBinding;
import app.databinding.ColorsOnlyBinding2;
import app.databinding.ColorsStringsBinding2;
import app.databinding.TimeSlotBase;
import app.databinding.TwoTextValueBinding;

import app.settings.BindingInflater;

import app.callbacks.ViewBindings;

import app.image.ImageBindingAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;
import unnamed.StringBuilders;

/**
 * Rows are read by position from items on every count, type and bind call, so the list must not
 * change without the matching RecyclerView notify call; otherwise positions, view types and
 * holders drift apart.
 */
public class ShopOrderAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object, because the cast in the constructor does not copy it,
     * so later edits by the caller are seen here directly.
     */
    public final List<ShopOrderRow> items;

    /**
     * Handed to each header holder, which uses it to set the status message text.
     */
    public final HtmlTextHost htmlSettable;

    /**
     * Handed to each header holder; it receives openShopSpot and confirmPickup when the header
     * buttons are tapped.
     */
    public final ShopOrderCallbacks listener;

    public ShopOrderAdapter(List<? extends ShopOrderRow> items, HtmlTextHost htmlSettable, ShopOrderCallbacks listener) {
        // The unchecked cast only changes the static type; this class reads elements and never
        // adds any, so no element of another type can enter through it.
        this.items = (List<ShopOrderRow>) items;
        this.htmlSettable = htmlSettable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Header, spacer and price rows each count as one position, just like item rows.
        return items.size();
    }

    /**
     * Common base of the six holders; contentView is the same view passed to the RecyclerView
     * holder, kept under its own name so binding code can reach its context.
     */
    public abstract static class OrderViewHolder extends RecyclerView.ViewHolder {
        public final View contentView;

        /**
         * The view passed in becomes both itemView and contentView.
         */
        public OrderViewHolder(View contentView) {
            super(contentView);
            this.contentView = contentView;
        }

        /**
         * The holder acts as the click listener for its own spot and action buttons; binding
         * attaches it and onClick routes each tap by view id.
         */
        public static final class HeaderViewHolder extends OrderViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {

            /**
             * Binding takes its context from this view for localization and the QR size.
             */
            public final View rootView;

            public final HtmlTextHost htmlFormatter;

            public final ShopOrderCallbacks clickListener;

            public final TextView shopName;

            public final View dottedLine;

            public final TextView refNumberLabel;

            public final TextView refNumberValue;

            public final View qrContainer;

            public final ImageView qrImage;

            public final TimeView timeView;

            public final View statusContainer;

            public final TextView statusText;

            public final TextView statusMessage;

            public final LinearLayout actionContainer;

            public final MaterialButton actionButton;

            public final View durationContainer;

            public final TextView durationValue;

            public final View spotButtonContainer;

            public final MaterialButton spotButton;

            /**
             * All eighteen child views are looked up once here, so binding only touches fields and
             * never searches the tree again.
             */
            public HeaderViewHolder(View rootView, HtmlTextHost simpleHtmlable, ShopOrderCallbacks listener) {
                super(rootView);
                this.rootView = rootView;
                this.htmlFormatter = simpleHtmlable;
                this.clickListener = listener;

                // Each lookup is checked right away, so a layout that lacks one of these ids fails
                // at creation with the id in the message, not later during binding.
                View findViewById = rootView.findViewById(R.id.shop_order_header_shop);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.shop_order_header_shop)");
                this.shopName = (TextView) findViewById;

                View findViewById2 = rootView.findViewById(R.id.shop_order_header_dotted_line);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.s…order_header_dotted_line)");
                this.dottedLine = findViewById2;

                View findViewById3 = rootView.findViewById(R.id.shop_order_header_ref_number);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.s…_order_header_ref_number)");
                this.refNumberLabel = (TextView) findViewById3;

                View findViewById4 = rootView.findViewById(R.id.shop_order_header_ref_number_value);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.s…_header_ref_number_value)");
                this.refNumberValue = (TextView) findViewById4;

                // The message view is looked up and checked but kept only as a local; binding does
                // not reach it.
                View findViewById5 = rootView.findViewById(R.id.shop_order_header_message);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.shop_order_header_message)");
                TextView messageText = (TextView) findViewById5;

                View findViewById6 = rootView.findViewById(R.id.shop_order_header_qr_container);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.s…rder_header_qr_container)");
                this.qrContainer = findViewById6;

                View findViewById7 = rootView.findViewById(R.id.shop_order_header_qr_image);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.shop_order_header_qr_image)");
                this.qrImage = (ImageView) findViewById7;

                View findViewById8 = rootView.findViewById(R.id.shop_order_header_time_view);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.s…p_order_header_time_view)");
                this.timeView = (TimeView) findViewById8;

                View findViewById9 = rootView.findViewById(R.id.shop_order_header_status_container);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.s…_header_status_container)");
                this.statusContainer = findViewById9;

                View findViewById10 = rootView.findViewById(R.id.shop_order_header_status);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.shop_order_header_status)");
                this.statusText = (TextView) findViewById10;

                View findViewById11 = rootView.findViewById(R.id.shop_order_header_status_message);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.s…er_header_status_message)");
                this.statusMessage = (TextView) findViewById11;

                View findViewById12 = rootView.findViewById(R.id.shop_order_header_action_button_container);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.s…_action_button_container)");
                this.actionContainer = (LinearLayout) findViewById12;

                View findViewById13 = rootView.findViewById(R.id.shop_order_header_action_button);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.s…der_header_action_button)");
                this.actionButton = (MaterialButton) findViewById13;

                View findViewById14 = rootView.findViewById(R.id.shop_order_header_duration_container);
                Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.s…eader_duration_container)");
                this.durationContainer = findViewById14;

                // Like the message view, the duration key view is only checked for presence and
                // not stored.
                View findViewById15 = rootView.findViewById(R.id.shop_order_header_duration_key);
                Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.s…rder_header_duration_key)");
                TextView durationKey = (TextView) findViewById15;

                View findViewById16 = rootView.findViewById(R.id.shop_order_header_duration_value);
                Intrinsics.checkNotNullExpressionValue(findViewById16, "view.findViewById(R.id.s…er_header_duration_value)");
                this.durationValue = (TextView) findViewById16;

                View findViewById17 = rootView.findViewById(R.id.shop_order_header_spot_button_container);
                Intrinsics.checkNotNullExpressionValue(findViewById17, "view.findViewById(R.id.s…er_spot_button_container)");
                this.spotButtonContainer = findViewById17;

                View findViewById18 = rootView.findViewById(R.id.shop_order_header_spot_button);
                Intrinsics.checkNotNullExpressionValue(findViewById18, "view.findViewById(R.id.s…order_header_spot_button)");
                this.spotButton = (MaterialButton) findViewById18;
            }

            @Override
            public void onClick(View v) {
                // A null view gives null here, so it matches neither branch and the tap is
                // ignored.
                Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
                if (valueOf != null && valueOf.intValue() == R.id.shop_order_header_spot_button) {
                    // Reached only from the spot button, whose container binding shows only when
                    // the shop has a spotId.
                    this.clickListener.openShopSpot();
                } else if (valueOf != null && valueOf.intValue() == R.id.shop_order_header_action_button) {
                    // The action button gets this holder as listener only when binding shows the
                    // pickup button.
                    this.clickListener.confirmPickup();
                }
            }
        }

        /**
         * Binding gives this holder only a localized title; it carries no per-row data.
         */
        public static final class SectionViewHolder extends OrderViewHolder {
            public final TextView titleView;

            public SectionViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.shop_order_item_section_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…order_item_section_title)");
                this.titleView = (TextView) findViewById;
            }
        }

        /**
         * Binding hides imageContainer when there is no thumbnail and fills the four text views
         * from the order item.
         */
        public static final class ItemViewHolder extends OrderViewHolder {
            public final View imageContainer;

            public final ImageView image;

            public final TextView titleText;

            public final TextView subtitleText;

            public final TextView quantityText;

            public final TextView priceText;

            public ItemViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.shop_order_item_cell_image_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…tem_cell_image_container)");
                this.imageContainer = findViewById;

                View findViewById2 = view.findViewById(R.id.shop_order_item_cell_image);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.shop_order_item_cell_image)");
                this.image = (ImageView) findViewById2;

                View findViewById3 = view.findViewById(R.id.shop_order_item_cell_title);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.shop_order_item_cell_title)");
                this.titleText = (TextView) findViewById3;

                View findViewById4 = view.findViewById(R.id.shop_order_item_cell_subtitle);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.s…order_item_cell_subtitle)");
                this.subtitleText = (TextView) findViewById4;

                View findViewById5 = view.findViewById(R.id.shop_order_item_cell_quantity);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.s…order_item_cell_quantity)");
                this.quantityText = (TextView) findViewById5;

                View findViewById6 = view.findViewById(R.id.shop_order_item_cell_price);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.shop_order_item_cell_price)");
                this.priceText = (TextView) findViewById6;
            }
        }

        /**
         * Like the header, total and spacer holders, it implements
         * SkipItemDecoration.SkippedViewHolder; the section and item holders do not.
         */
        public static final class PriceViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleText;

            public final TextView valueText;

            public PriceViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.list_price_cell_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.list_price_cell_title)");
                this.titleText = (TextView) findViewById;

                View findViewById2 = view.findViewById(R.id.list_price_cell_value);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.list_price_cell_value)");
                this.valueText = (TextView) findViewById2;
            }
        }

        /**
         * The detail text shows the whole order price taken from the row's ShopOrder.
         */
        public static final class TotalViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleText;

            public final TextView detailText;

            public TotalViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.shop_order_total_price_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…_order_total_price_title)");
                this.titleText = (TextView) findViewById;

                View findViewById2 = view.findViewById(R.id.shop_order_total_price_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.s…order_total_price_detail)");
                this.detailText = (TextView) findViewById2;
            }
        }

        /**
         * Has no child views to cache; its layout only fills space in the list.
         */
        public static final class SpaceViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Builds the holder for a view type produced by getItemViewType, so the numbers 0 to 5 chosen
     * below must match that method one for one.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store may be null, and its state may be null too; each branch below guards both
        // before reading colors or strings.
        MainStore store = ViewBindings.getStore(parent, "parent", "parent.context");
        // Find the row type whose index matches the requested view type.
        for (int type : ParcelUtils.getTypes()) {
            // The first type from getTypes whose typeOf equals viewType is used; its typeOf then
            // picks the layout.
            if (ItemTypeHelper.typeOf(type) == viewType) {
                int typeOf = ItemTypeHelper.typeOf(type);
                if (typeOf == 0) {
                    // The header layout gets only colors; its texts are set later in
                    // onBindViewHolder.
                    TimeSlotBase binding = (TimeSlotBase) BindingInflater.inflate(parent, R.layout.shop_order_header, false, 2);
                    binding.setColors(store != null && store.state != null ? store.state.colors : null);
                    // executePendingBindings applies the colors at once, so the view is styled
                    // before the holder is returned and laid out.
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return new OrderViewHolder.HeaderViewHolder(root, this.htmlSettable, this.listener);
                } else if (typeOf == 1) {
                    ColorsLabelBinding binding2 = (ColorsLabelBinding) BindingInflater.inflate(parent, R.layout.shop_order_item_section, false, 2);
                    binding2.setColors(store != null && store.state != null ? store.state.colors : null);
                    binding2.executePendingBindings();
                    View root2 = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                    return new OrderViewHolder.SectionViewHolder(root2);
                } else if (typeOf == 2) {
                    // The item cell layout is one of the two that also receive the store's
                    // localizable strings.
                    ColorsStringsBinding2 binding3 = (ColorsStringsBinding2) BindingInflater.inflate(parent, R.layout.shop_order_item_cell, false, 2);
                    binding3.setColors(store != null && store.state != null ? store.state.colors : null);
                    binding3.setLocalizableStrings(store != null && store.state != null ? store.state.strings : null);
                    binding3.executePendingBindings();
                    View root3 = binding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                    return new OrderViewHolder.ItemViewHolder(root3);
                } else if (typeOf == 3) {
                    // The price line layout also receives strings, through setStrings rather than
                    // setLocalizableStrings.
                    AbstractTwoTextBinding priceCellBinding = (AbstractTwoTextBinding) BindingInflater.inflate(parent, R.layout.list_price_cell, false, 2);
                    priceCellBinding.setColors(store != null && store.state != null ? store.state.colors : null);
                    priceCellBinding.setStrings(store != null && store.state != null ? store.state.strings : null);
                    priceCellBinding.executePendingBindings();
                    View root4 = priceCellBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
                    return new OrderViewHolder.PriceViewHolder(root4);
                } else if (typeOf == 4) {
                    TwoTextValueBinding totalPriceBinding = (TwoTextValueBinding) BindingInflater.inflate(parent, R.layout.shop_order_total_price, false, 2);
                    totalPriceBinding.setColors(store != null && store.state != null ? store.state.colors : null);
                    totalPriceBinding.executePendingBindings();
                    View root5 = totalPriceBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root5, "binding.root");
                    return new OrderViewHolder.TotalViewHolder(root5);
                } else if (typeOf == 5) {
                    // The spacer still gets colors, even though its holder binds nothing.
                    ColorsOnlyBinding2 spaceBinding = (ColorsOnlyBinding2) BindingInflater.inflate(parent, R.layout.shop_order_space, false, 2);
                    spaceBinding.setColors(store != null && store.state != null ? store.state.colors : null);
                    spaceBinding.executePendingBindings();
                    View root6 = spaceBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root6, "binding.root");
                    return new OrderViewHolder.SpaceViewHolder(root6);
                } else {
                    // Thrown when a matching type has a typeOf outside 0 to 5.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Thrown only when no entry of getTypes maps to viewType, so no holder can be built for
        // it.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderViewHolder viewHolder2 = (OrderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        ShopOrderRow row = this.items.get(i);
        // Stays null unless the item has an orderable, and is then passed as the subtitle.
        String str = null;
        if (viewHolder2 instanceof OrderViewHolder.HeaderViewHolder) {
            if (row instanceof ShopOrderRow.Header) {
                OrderViewHolder.HeaderViewHolder holder = (OrderViewHolder.HeaderViewHolder) viewHolder2;
                ShopOrderRow.Header header = (ShopOrderRow.Header) row;
                Intrinsics.checkNotNullParameter(header, "item");
                Context context = holder.rootView.getContext();
                ShopOrder order = header.shopOrder;
                // order and order.shop are dereferenced without checks, so a header row needs a
                // non-null order with a shop.
                ViewUtils.setTextOrHide(holder.shopName, order.shop.title);
                ViewUtils.show(holder.dottedLine);
                // The label text comes from the shop_order_ref_number key, while the value next to
                // it is the order's own reference number.
                StringBuilders.setLocalizedText(context, "c", context, "shop_order_ref_number", holder.refNumberLabel);
                ViewUtils.setTextOrHide(holder.refNumberValue, order.referenceNumber);
                // The spot button container is shown only when the shop has a spotId; both cases
                // are set, so a recycled holder never keeps the state of its last order.
                if (order.shop.spotId == null) {
                    ViewUtils.hide(holder.spotButtonContainer);
                } else {
                    ViewUtils.show(holder.spotButtonContainer);
                }
                ViewUtils.setTextOrHide(holder.spotButton, ViewUtils.localize(context, "shop_order_spot_button"));
                // Rebinding the same holder as listener on every bind is harmless because it
                // replaces the previous listener.
                holder.spotButton.setOnClickListener(holder);
                int statusOrdinal = order.status.ordinal();
                Integer totalDurationMin;
                // The duration row needs two things: a status ordinal of 4 or 5, and a non-null
                // totalDurationMin; the assignment inside the condition captures the value only
                // after the status test passes.
                if ((statusOrdinal == 4 || statusOrdinal == 5) && (totalDurationMin = order.totalDurationMin) != null) {
                    ViewUtils.show(holder.durationContainer);
                    TextView textView = holder.durationValue;
                    String localize = ViewUtils.localize(context, "shop_duration_format");
                    // A missing format string becomes empty, and String.format with an empty
                    // format returns an empty string, so the value text is empty instead of the
                    // call failing.
                    if (localize == null) {
                        localize = "";
                    }
                    // The minutes are the only argument, so for a format such as "%d min" and 15
                    // minutes the result is "15 min".
                    String format = String.format(localize, Arrays.copyOf(new Object[]{totalDurationMin}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    ViewUtils.setTextOrHide(textView, format);
                } else {
                    ViewUtils.hide(holder.durationContainer);
                }
                // The time view, QR container and action container are all hidden first, so a
                // recycled holder starts clean and the pass-type branch below shows only what this
                // order needs.
                ViewUtils.hide(holder.timeView);
                holder.timeView.setShowingTime(false);
                ViewUtils.hide(holder.qrContainer);
                ViewUtils.hide(holder.actionContainer);
                // Pass type ordinal 1 shows a QR code, 2 shows the time view plus, for one status,
                // a pickup button, and 0 shows the time view alone; any other ordinal leaves all
                // three hidden.
                int ordinal = order.shop.passType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ViewUtils.show(holder.qrContainer);
                        // The QR side in pixels is 240 converted by dpToPx for this context, and
                        // the same value is asked for as width and height.
                        int dpToPx = (int) ViewUtils.dpToPx(context, 240.0f);
                        String url = order.url;
                        Bitmap bitmap = null;
                        // With no URL the bitmap stays null, and setImageBitmap(null) clears any
                        // QR left in the view by an earlier order.
                        if (url != null) {
                            BitMatrix encode;
                            try {
                                // The encode hints are null, so the writer uses its default
                                // settings for the QR code.
                                encode = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, dpToPx, dpToPx, null);
                            } catch (WriterException e) {
                                // A WriterException leaves through rethrow unchanged, even though
                                // the method does not declare it.
                                throw rethrow(e);
                            } catch (Exception e) {
                                // Any other exception from the writer is wrapped in a
                                // WriterException and then thrown the same way.
                                throw rethrow(new WriterException(e));
                            }
                            // The sizes are read from the matrix, not from dpToPx, so the pixel
                            // array and bitmap match what encode returned.
                            int width = encode.getWidth();
                            int height = encode.getHeight();

                            // Render the QR matrix as black and white pixels.
                            int[] iArr = new int[width * height];
                            for (int y = 0; y < height; y++) {
                                // Pixels are stored row by row; with a width of 3, the cell at x 1
                                // and y 2 goes to index 2 * 3 + 1 = 7.
                                int offset = y * width;
                                for (int x = 0; x < width; x++) {
                                    iArr[offset + x] = encode.get(x, y) ? Color.BLACK : Color.WHITE;
                                }
                            }
                            // ARGB_8888 holds the opaque black and white colors exactly, and
                            // setPixels copies the whole array with width as the row stride.
                            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.setPixels(iArr, 0, width, 0, 0, width, height);
                        }
                        holder.qrImage.setImageBitmap(bitmap);
                    } else if (ordinal == 2) {
                        ViewUtils.show(holder.timeView);
                        holder.timeView.setShowingTime(true);
                        // Only status ordinal 6 adds the pickup button; the other ordinals leave
                        // the action container hidden from the reset above.
                        switch (order.status.ordinal()) {
                            case 6:
                                ViewUtils.show(holder.actionContainer);
                                holder.actionButton.setOnClickListener(holder);
                                // The primary style is applied on every bind, so it holds no
                                // matter which order the holder showed before.
                                ButtonExtensionsKt.applyPrimaryStyle(holder.actionButton);
                                ViewUtils.setTextOrHide(holder.actionButton, ViewUtils.localize(context, "shop_order_pickup_button"));
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Pass type ordinal 0 shows the time view alone, with no QR code and no action
                    // button.
                    ViewUtils.show(holder.timeView);
                    holder.timeView.setShowingTime(true);
                }
                int ordinal2 = order.status.ordinal();
                // The status text and message appear only for status ordinals 6 and 7; the
                // container is hidden for every other status.
                if (ordinal2 != 6 && ordinal2 != 7) {
                    ViewUtils.hide(holder.statusContainer);
                } else {
                    ViewUtils.show(holder.statusContainer);
                    ViewUtils.setTextOrHide(holder.statusText, order.status.localize(context));

                    // The message key is built from the enum constant name, lower-cased with
                    // Locale.ROOT so the key is the same under any device locale, for example
                    // under Turkish rules that would change the letter I.
                    holder.htmlFormatter.setText(
                            holder.statusMessage,
                            ViewUtils.localize(context, "shop_order_message_" + order.status.name().toLowerCase(Locale.ROOT))
                    );
                }
            }
        } else if (viewHolder2 instanceof OrderViewHolder.SectionViewHolder) {
            if (row instanceof ShopOrderRow.Divider) {
                OrderViewHolder.SectionViewHolder holder2 = (OrderViewHolder.SectionViewHolder) viewHolder2;
                Intrinsics.checkNotNullParameter((ShopOrderRow.Divider) row, "item");
                // The section title is the localized shop_order_items text; the Divider row
                // supplies no data of its own.
                PriceLabelBinder.setLocalizedText(holder2.contentView.getContext(), "view.context", holder2.contentView.getContext(), "shop_order_items", holder2.titleView);
            }
        } else if (viewHolder2 instanceof OrderViewHolder.ItemViewHolder) {
            if (row instanceof ShopOrderRow.ItemCell) {
                OrderViewHolder.ItemViewHolder holder3 = (OrderViewHolder.ItemViewHolder) viewHolder2;
                ShopOrderRow.ItemCell item = (ShopOrderRow.ItemCell) row;
                Intrinsics.checkNotNullParameter(item, "item");

                // A missing orderable is treated the same as a missing thumbnail.
                Image thumbnail = item.shopOrderItem.orderable != null ? item.shopOrderItem.orderable.thumbnail : null;
                if (thumbnail != null) {
                    ViewUtils.show(holder3.imageContainer);
                    // The thumbnail is loaded into the image view inside the shown container.
                    ImageBindingAdapter.loadImage(holder3.image, thumbnail);
                } else {
                    // Hiding the container, rather than just skipping the load, keeps a recycled
                    // cell from showing the previous item's image.
                    ViewUtils.hide(holder3.imageContainer);
                }

                TextView textView = holder3.titleText;
                ShopOrderable orderable = item.shopOrderItem.orderable;
                // The title is null when there is no orderable, and it is passed on as it is.
                ViewUtils.setTextOrHide(textView, orderable == null ? null : orderable.title);
                TextView textView2 = holder3.subtitleText;
                ShopOrderable orderable2 = item.shopOrderItem.orderable;
                if (orderable2 != null) {
                    str = orderable2.subtitle;
                }
                ViewUtils.setTextOrHide(textView2, str);

                TextView textView3 = holder3.quantityText;
                ShopOrderItem shopOrderItem = item.shopOrderItem;
                Context context2 = holder3.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");

                // The label is joined to the raw quantity, so a label L and a quantity of 3 give
                // "L: 3"; a missing label turns into the text "null" through string concatenation.
                textView3.setText(ViewUtils.localize(context2, "shop_order_quantity") + ": " + shopOrderItem.quantity);
                // The price comes from the order item, not from the orderable.
                holder3.priceText.setText(PriceFormatter.format(item.shopOrderItem.price));
            }
        } else if (viewHolder2 instanceof OrderViewHolder.PriceViewHolder) {
            if (row instanceof ShopOrderRow.Price) {
                OrderViewHolder.PriceViewHolder holder4 = (OrderViewHolder.PriceViewHolder) viewHolder2;
                ShopOrderRow.Price price = (ShopOrderRow.Price) row;
                Intrinsics.checkNotNullParameter(price, "item");
                // Title and value both come from the Price row itself, so the caller decides what
                // each price line shows.
                holder4.titleText.setText(price.title);
                holder4.valueText.setText(PriceFormatter.format(price.value));
            }
        } else if (viewHolder2 instanceof OrderViewHolder.TotalViewHolder) {
            if (row instanceof ShopOrderRow.TotalPrice) {
                OrderViewHolder.TotalViewHolder holder5 = (OrderViewHolder.TotalViewHolder) viewHolder2;
                ShopOrderRow.TotalPrice price2 = (ShopOrderRow.TotalPrice) row;
                Intrinsics.checkNotNullParameter(price2, "item");
                Context context3 = holder5.contentView.getContext();
                // The title uses the localized total key.
                PriceLabelBinder.setLocalizedLabel(context3, "c", context3, "total", holder5.titleText);
                // The amount is the order's own price; nothing here adds up the item or price
                // rows.
                holder5.detailText.setText(PriceFormatter.format(price2.shopOrder.price));
            }
        } else if (viewHolder2 instanceof OrderViewHolder.SpaceViewHolder) {
            // Spacer rows have nothing to bind.
        }
    }

    @Override
    public int getItemViewType(int i) {
        // These numbers must match the typeOf branches in onCreateViewHolder, since that method
        // chooses the layout and holder by them.
        ShopOrderRow row = this.items.get(i);
        if (row instanceof ShopOrderRow.Header) {
            return 0;
        }
        if (row instanceof ShopOrderRow.Divider) {
            return 1;
        }
        if (row instanceof ShopOrderRow.ItemCell) {
            return 2;
        }
        if (row instanceof ShopOrderRow.Price) {
            return 3;
        }
        if (row instanceof ShopOrderRow.TotalPrice) {
            return 4;
        }
        if (row instanceof ShopOrderRow.Padding) {
            return 5;
        }
        // Thrown for any ShopOrderRow subclass outside the six checked above.
        throw new NoWhenBranchMatchedException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast to T is erased, so the
        // original exception propagates unchanged; the declared RuntimeException return lets
        // callers write throw rethrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
