/*
 * Shows one order's details as a RecyclerView list built from OrderDetailRow entries: a header
 * with group tag, pickup date, reference number, status or message and a QR code, followed by a
 * section title, item cells, price rows, a total, spacers and an address. getItemViewType maps
 * each row subclass to a number from 0 to 6. onCreateViewHolder inflates the matching data-binding
 * layout, styles it with colors and strings from the MainStore state when one exists, and wraps it
 * in a nested GarviDorHolder subclass. onBindViewHolder then fills that holder from the row at the
 * same position. The header's spot button calls back into the Refreshable given to the adapter,
 * and the QR code is drawn here with ZXing.
 */
package app.garvidor;

import app.callbacks.ViewBindings;
import app.camera.AuthNavigator;
import app.lifecycle.Store;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solbevia.fespli.model.GarviDorItem;
import com.solbevia.fespli.model.GarviDorStatus;
import com.solbevia.fespli.model.PickupDate;

import app.image.ImageBindingAdapter;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import theme.colors.TagColors;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;

import app.databinding.ListPriceCellBinding;
import app.databinding.GarviDorAddressBinding;
import app.databinding.GarviDorHeaderBinding;
import app.databinding.GarviDorItemCellBinding;
import app.databinding.GarviDorItemSectionBinding;
import app.databinding.GarviDorSpaceBinding;
import app.databinding.GarviDorTotalPriceBinding;

public class GarviDorAdapter extends RecyclerView.Adapter<GarviDorAdapter.GarviDorHolder> {
    /**
     * Holds the caller's list by reference, with an unchecked cast and no copy, so later changes
     * to that list show through here; the caller must notify the adapter of them.
     */
    public final List<OrderDetailRow> items;

    /**
     * Passed to every HeaderHolder, whose spot button click calls refresh() on it.
     */
    public final Refreshable listener;
    /**
     * Passed to header and address holders, which render message, status and description text
     * through setHtmlText.
     */
    public final HtmlTextHost htmlable;

    public GarviDorAdapter(List<? extends OrderDetailRow> items, Refreshable listener, HtmlTextHost htmlable) {
        this.items = (List<OrderDetailRow>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    /**
     * Returns the number that onCreateViewHolder switches on: header 0, separator 1, item 2, price
     * 3, total 4, divider 5, address 6. These numbers must match the case labels there. Each must
     * also be produced by ItemTypeHelper.viewTypeOf for some entry of
     * AuthNavigator.getViewTypes(), or creation throws NoSuchElementException. A row of any other
     * subclass throws NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        OrderDetailRow item = items.get(position);
        if (item instanceof OrderDetailRow.HeaderRow) return 0;
        if (item instanceof OrderDetailRow.Separator) return 1;
        if (item instanceof OrderDetailRow.ItemRow) return 2;
        if (item instanceof OrderDetailRow.PriceRow) return 3;
        if (item instanceof OrderDetailRow.TotalRow) return 4;
        if (item instanceof OrderDetailRow.Divider) return 5;
        if (item instanceof OrderDetailRow.AddressRow) return 6;
        throw new NoWhenBranchMatchedException();
    }

    @NonNull
    @Override
    public GarviDorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The store may be null. Then every binding below gets null colors and strings, and so
        // does a store whose state is null.
        MainStore store = ViewBindings.getStore(parent, "parent", "parent.context");
        // Takes the first entry whose mapped value equals viewType and switches on that value,
        // which equals viewType. The loop therefore only checks that the number is known before
        // inflating. For example, viewType 3 inflates list_price_cell only if some entry maps to
        // 3.
        for (int it : AuthNavigator.getViewTypes()) {
            if (ItemTypeHelper.viewTypeOf(it) == viewType) {
                switch (ItemTypeHelper.viewTypeOf(it)) {
                    case 0: {
                        final GarviDorHeaderBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_header, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        // executePendingBindings applies the bound colors at once rather than at
                        // the next frame, so the new row is styled before it is first drawn.
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        // Only the header holder gets the listener, because only its spot button
                        // triggers a refresh.
                        return new GarviDorHolder.HeaderHolder(root, listener, htmlable);
                    }
                    case 1: {
                        final GarviDorItemSectionBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_item_section, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        return new GarviDorHolder.SectionHolder(root);
                    }
                    case 2: {
                        final GarviDorItemCellBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_item_cell, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        // Item cells, price cells and the address also receive the state's
                        // strings; the other layouts bind colors only.
                        binding.setStrings(store == null ? null : (store.getState() == null ? null : store.getState().getStrings()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        return new GarviDorHolder.ItemCellHolder(root);
                    }
                    case 3: {
                        final ListPriceCellBinding binding = BindingInflater.inflate(parent, R.layout.list_price_cell, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        binding.setStrings(store == null ? null : (store.getState() == null ? null : store.getState().getStrings()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        return new GarviDorHolder.PriceHolder(root);
                    }
                    case 4: {
                        final GarviDorTotalPriceBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_total_price, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        return new GarviDorHolder.TotalPriceHolder(root);
                    }
                    case 5: {
                        final GarviDorSpaceBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_space, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        return new GarviDorHolder.SpaceHolder(root);
                    }
                    case 6: {
                        final GarviDorAddressBinding binding = BindingInflater.inflate(parent, R.layout.merch_order_address, false, 2);
                        binding.setColors(store == null ? null : (store.getState() == null ? null : store.getState().getColors()));
                        binding.setStrings(store == null ? null : (store.getState() == null ? null : store.getState().getStrings()));
                        binding.executePendingBindings();
                        final View root = binding.getRoot();
                        // The address holder keeps htmlable to render its description as HTML.
                        return new GarviDorHolder.AddressHolder(root, htmlable);
                    }
                    // Reached only if an entry maps to a number outside 0 to 6 that equals
                    // viewType.
                    default: throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Thrown when no entry of getViewTypes maps to the requested viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Each branch binds only when both the holder class and the row class form the pair that
     * getItemViewType and onCreateViewHolder produce together. A mismatched pair leaves the views
     * as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull GarviDorHolder holder, int position) {
        final OrderDetailRow item = items.get(position);
        if (holder instanceof GarviDorHolder.HeaderHolder) {
            if (item instanceof OrderDetailRow.HeaderRow) {
                final GarviDorHolder.HeaderHolder h = (GarviDorHolder.HeaderHolder) holder;
                final OrderDetailRow.HeaderRow hd = (OrderDetailRow.HeaderRow) item;
                final Context c = h.itemRoot.getContext();
                // group
                final String group = hd.getGarviDor().getGroup();
                // A null or empty group leaves groupLabel as it was. Otherwise the text comes from
                // the string named merch_order_group_ plus the group, so group abc reads
                // merch_order_group_abc. That group's tag colors are applied only when
                // getTagColors finds them.
                if (!(group == null || group.length() == 0)) {
                    ViewUtils.setTextOrGone(h.groupLabel, ViewUtils.getString(c, "merch_order_group_" + group));
                    final TagColors tc = ViewUtils.getTagColors(c, group);
                    if (tc != null) {
                        h.groupLabel.setTextColor(tc.getTitle());
                        h.groupLabel.setBackgroundColor(tc.getBackground());
                    }
                }
                // pickup date
                if (hd.getGarviDor().getPickupDate() != null) {
                    // With a pickup date, the label, value and dotted line are all shown; without
                    // one, all three are hidden. They always appear or vanish together.
                    PriceLabelBinder.bindLabel(c, "c", c, "merch_order_pickup_date", h.pickupDateLabel);
                    ViewUtils.setTextOrGone(h.pickupDateValue, hd.getGarviDor().getPickupDate().getDisplayText());
                    ViewUtils.show(h.dottedLine);
                } else {
                    ViewUtils.hide(h.pickupDateLabel);
                    ViewUtils.hide(h.pickupDateValue);
                    ViewUtils.hide(h.dottedLine);
                }
                // ref number
                ViewUtils.setTextOrGone(h.refNumberLabel, hd.getGarviDor().getLocalizedText("merch_order_ref_number", c));
                ViewUtils.setTextOrGone(h.refNumberValue, hd.getGarviDor().getReferenceNumber());
                // spot button
                final PickupDate pickupDate = hd.getGarviDor().getPickupDate();
                // Steps through pickup date, pass record and spot id with null checks. The spot
                // button container is shown only when all three are present.
                final Integer spotId = pickupDate == null ? null : (pickupDate.getPassRecord() == null ? null : pickupDate.getPassRecord().getSpotId());
                if (spotId == null) {
                    ViewUtils.hide(h.spotButtonContainer);
                } else {
                    ViewUtils.show(h.spotButtonContainer);
                }
                // The holder is its own click listener, so a tap reaches HeaderHolder.onClick. The
                // listener is set even while the container is hidden.
                h.spotButton.setOnClickListener(h);
                // status or message: statuses with ordinal 4 and 5 show only the message
                final int ordinal = hd.getGarviDor().getStatus().ordinal();
                if (ordinal == 4 || ordinal == 5) {
                    ViewUtils.hide(h.statusContainer);
                    ViewUtils.show(h.message);
                    final HtmlTextHost htmlable = h.htmlable;
                    final TextView message = h.message;
                    String messageText;
                    // The order's own message takes precedence over the default string
                    // merch_order_message.
                    if (hd.getGarviDor().getMessage() == null) {
                        messageText = ViewUtils.getString(c, "merch_order_message");
                    } else {messageText = hd.getGarviDor().getMessage();}
                    htmlable.setHtmlText(message, messageText);
                } else {
                    ViewUtils.hide(h.message);
                    ViewUtils.show(h.statusContainer);
                    // In this branch the message view is hidden, and the status label and status
                    // message are shown instead.
                    ViewUtils.setTextOrGone(h.statusLabel, hd.getGarviDor().getStatus().getLabel(c));
                    final HtmlTextHost htmlable = h.htmlable;
                    final TextView statusMessage = h.statusMessage;
                    // The order's message is used as is when present. Otherwise a string named
                    // merch_order_message_ plus the lowercased status name is looked up, so a
                    // constant named ABC reads merch_order_message_abc.
                    String statusText = hd.getGarviDor().getMessage();
                    if (statusText == null) {
                        final GarviDorStatus status = hd.getGarviDor().getStatus();
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the resource name is the same on every device.
                        final String lang = status.name().toLowerCase(Locale.ROOT);
                        final String pattern = ViewUtils.getString(c, "merch_order_message_" + lang);
                        final Object[] args = new Object[1];
                        String voucherUrl = hd.getGarviDor().getVoucherUrl();
                        // A missing voucher URL becomes empty text, so the pattern is still filled
                        // with one argument.
                        if (voucherUrl == null) {
                            voucherUrl = "";
                        }
                        args[0] = voucherUrl;
                        // The pattern is formatted with the voucher URL as its only argument. A
                        // missing pattern becomes an empty string, which yields an empty status
                        // message.
                        final String text = FormatKt.format(args, 1, pattern == null ? "" : pattern, "format(format, *args)");
                        statusText = text;
                    }
                    htmlable.setHtmlText(statusMessage, statusText);
                    // Lets the user select and copy the rendered status message.
                    h.statusMessage.setTextIsSelectable(true);
                }
                // QR code
                final int size = (int) ViewUtils.dp(c, 240F);
                final String url = hd.getGarviDor().getUrl();
                // A null URL gives no bitmap, and the image is cleared so a recycled holder cannot
                // keep a previous order's code. Encoding failures are thrown from
                // buildQRCodeBitmap and are not caught here.
                final Bitmap figure = url == null ? null : buildQRCodeBitmap(url, size);
                if (figure != null) {
                    h.qrCode.setImageBitmap(figure);
                } else {
                    h.qrCode.setImageDrawable(null);
                }
            }
        } else if (holder instanceof GarviDorHolder.SectionHolder) {
            if (item instanceof OrderDetailRow.Separator) {
                final GarviDorHolder.SectionHolder h = (GarviDorHolder.SectionHolder) holder;
                // The section title is the string resource merch_order_items, resolved with the
                // row view's context.
                PriceLabelBinder.bindLabel(h.root.getContext(), "view.context", h.root.getContext(), "merch_order_items", h.title);
            }
        } else if (holder instanceof GarviDorHolder.ItemCellHolder) {
            if (item instanceof OrderDetailRow.ItemRow) {
                final GarviDorHolder.ItemCellHolder h = (GarviDorHolder.ItemCellHolder) holder;
                final OrderDetailRow.ItemRow ms = (OrderDetailRow.ItemRow) item;
                // When the item has no orderable, null is passed for image, title and subtitle
                // alike.
                ImageBindingAdapter.loadImage(h.image, ms.getGarviDorItem().getOrderable() == null ? null : ms.getGarviDorItem().getOrderable().getThumbnail());
                ViewUtils.setTextOrGone(h.title, ms.getGarviDorItem().getOrderable() == null ? null : ms.getGarviDorItem().getOrderable().getTitle());
                ViewUtils.setTextOrGone(h.subtitle, ms.getGarviDorItem().getOrderable() == null ? null : ms.getGarviDorItem().getOrderable().getSubtitle());
                final GarviDorItem it = ms.getGarviDorItem();
                final Context context = h.root.getContext();
                // Quantity text comes from the item's own quantityLabel, and the price comes from
                // PriceFormatter.
                h.quantity.setText(it.quantityLabel(context));
                h.price.setText(PriceFormatter.format(ms.getGarviDorItem().getPrice()));
            }
        } else if (holder instanceof GarviDorHolder.PriceHolder) {
            if (item instanceof OrderDetailRow.PriceRow) {
                final GarviDorHolder.PriceHolder h = (GarviDorHolder.PriceHolder) holder;
                final OrderDetailRow.PriceRow ms = (OrderDetailRow.PriceRow) item;
                h.title.setText(ms.getTitle());
                // A price row supplies both its title and its value, so it needs no resource
                // lookup.
                h.value.setText(PriceFormatter.format(ms.getValue()));
            }
        } else if (holder instanceof GarviDorHolder.TotalPriceHolder) {
            if (item instanceof OrderDetailRow.TotalRow) {
                final GarviDorHolder.TotalPriceHolder h = (GarviDorHolder.TotalPriceHolder) holder;
                final OrderDetailRow.TotalRow th = (OrderDetailRow.TotalRow) item;
                final Context c = h.root.getContext();
                // The title is the resource string total. The amount is the order's own price, not
                // a sum of the price rows.
                PriceLabelBinder.bindLabel(c, "c", c, "total", h.title);
                h.detail.setText(PriceFormatter.format(th.getGarviDor().getPrice()));
            }
        } else if (holder instanceof GarviDorHolder.SpaceHolder) {
            // spacer rows have nothing to bind
        } else if (holder instanceof GarviDorHolder.AddressHolder) {
            if (item instanceof OrderDetailRow.AddressRow) {
                final GarviDorHolder.AddressHolder h = (GarviDorHolder.AddressHolder) holder;
                final OrderDetailRow.AddressRow ms = (OrderDetailRow.AddressRow) item;
                final Context c = h.root.getContext();
                PriceLabelBinder.bindLabel(c, "c", c, "merch_order_address", h.title);
                // The detail text is cleared and tinted with the theme's textColorTertiary
                // attribute.
                h.detail.setText("");
                final Integer themeColor = ViewUtils.getThemeColor(c, "textColorTertiary");
                // When the theme lookup returns null, the fixed color resource
                // R.color.textColorTertiary is used instead.
                h.detail.setTextColor(themeColor == null ? ViewUtils.getColor(c, R.color.textColorTertiary) : themeColor.intValue());
                ViewUtils.setTextOrGone(h.value, ms.getAddress());
                // The description is the string merch_order_address_description, rendered as HTML
                // through the holder's htmlable.
                h.htmlable.setHtmlText(h.description, ViewUtils.getString(c, "merch_order_address_description"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Encodes content as a QR matrix of about width by width modules and paints it into a new
     * ARGB_8888 bitmap. It is called on every header bind, so the matrix and bitmap are rebuilt
     * each time.
     */
    private static Bitmap buildQRCodeBitmap(String content, int width) {
        final BitMatrix writeResult;
        try {
            // Null hints leave the encoder on its defaults for error correction and margin.
            writeResult = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, width, null);
        } catch (WriterException e) {
            // A WriterException is rethrown unchanged, without being declared. Any other exception
            // is first wrapped in a WriterException, so callers see one exception type.
            throw sneakyThrow(e);
        } catch (Exception e) {
            throw sneakyThrow(new WriterException(e));
        }
        // The size is read back from the matrix rather than reusing width, because the ZXing QR
        // writer returns at least the code's minimum size, which can exceed the requested one.
        final int width2 = writeResult.getWidth();
        final int height = writeResult.getHeight();
        final int[] pixels = new int[width2 * height];
        int y = 0;
        while (y < height) {
            int offset = y * width2;
            int x = 0;
            while (x < width2) {
                // Pixels are stored row by row: with width2 720, the module at x 5, y 2 lands at
                // index 2 * 720 + 5 = 1445.
                final int i = offset + x;
                // -16777216 is 0xFF000000, opaque black, for a set module; -1 is 0xFFFFFFFF,
                // opaque white, for an empty one.
                pixels[i] = writeResult.get(x, y) ? -16777216 : -1;
                ++x;
            }
            ++y;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width2, height, Bitmap.Config.ARGB_8888);
        // The stride equals width2 because the pixel array has no padding between rows.
        bitmap.setPixels(pixels, 0, width2, 0, 0, width2, height);
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    /**
     * The base holder keeps the inflated root view, which subclasses use to get a context while
     * binding.
     */
    public abstract static class GarviDorHolder extends RecyclerView.ViewHolder {
        public final View root;

        public GarviDorHolder(final View root) {
            super(root);
            this.root = root;
        }

        /**
         * Each findViewById result is cast to the field's type, so the header layout must contain
         * these ids with matching view types. HeaderHolder, PriceHolder and SpaceHolder are the
         * holders marked as SkipItemDecoration.SkippedViewHolder.
         */
        public static final class HeaderHolder extends GarviDorHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public final Refreshable listener;
            public final HtmlTextHost htmlable;
            /**
             * Refers to the same view as root; onBindViewHolder reads the header's context from
             * it.
             */
            public final View itemRoot;
            public final TextView groupLabel;
            public final TextView pickupDateLabel;
            public final TextView pickupDateValue;
            public final View dottedLine;
            public final TextView refNumberLabel;
            public final TextView refNumberValue;
            public final TextView message;
            public final View spotButtonContainer;
            public final MaterialButton spotButton;
            public final ImageView qrCode;
            public final View statusContainer;
            public final TextView statusLabel;
            public final TextView statusMessage;

            public HeaderHolder(final View v, final Refreshable listener, final HtmlTextHost simpleHtmlable) {
                super(v);
                this.itemRoot = v;
                this.listener = listener;
                this.htmlable = simpleHtmlable;
                final View findViewById = v.findViewById(R.id.merch_order_header_group);
                this.groupLabel = (TextView) findViewById;
                final View findViewById2 = v.findViewById(R.id.merch_order_header_pickup_date);
                this.pickupDateLabel = (TextView) findViewById2;
                final View findViewById3 = v.findViewById(R.id.merch_order_header_pickup_date_value);
                this.pickupDateValue = (TextView) findViewById3;
                final View findViewById4 = v.findViewById(R.id.merch_order_header_dotted_line);
                this.dottedLine = findViewById4;
                final View findViewById5 = v.findViewById(R.id.merch_order_header_ref_number);
                this.refNumberLabel = (TextView) findViewById5;
                final View findViewById6 = v.findViewById(R.id.merch_order_header_ref_number_value);
                this.refNumberValue = (TextView) findViewById6;
                final View findViewById7 = v.findViewById(R.id.merch_order_header_message);
                this.message = (TextView) findViewById7;
                final View findViewById8 = v.findViewById(R.id.merch_order_header_spot_button_container);
                this.spotButtonContainer = findViewById8;
                final View findViewById9 = v.findViewById(R.id.merch_order_header_spot_button);
                this.spotButton = (MaterialButton) findViewById9;
                final View findViewById10 = v.findViewById(R.id.merch_order_header_image);
                this.qrCode = (ImageView) findViewById10;
                final View findViewById11 = v.findViewById(R.id.merch_order_header_status_container);
                this.statusContainer = findViewById11;
                final View findViewById12 = v.findViewById(R.id.merch_order_header_status);
                this.statusLabel = (TextView) findViewById12;
                final View findViewById13 = v.findViewById(R.id.merch_order_header_status_message);
                this.statusMessage = (TextView) findViewById13;
            }

            @Override
            public void onClick(final View v) {
                // Every spot button tap calls refresh() on the adapter's listener; the view
                // argument is not used.
                listener.refresh();
            }
        }

        /**
         * Holds the separator row's title, which is set from a string resource and not from the
         * row itself.
         */
        public static final class SectionHolder extends GarviDorHolder {
            public final TextView title;

            public SectionHolder(final View v) {
                super(v);
                final View findViewById = v.findViewById(R.id.merch_order_item_section_title);
                this.title = (TextView) findViewById;
            }
        }

        /**
         * Holds the views for one ordered item: thumbnail, title, subtitle, quantity and price.
         */
        public static final class ItemCellHolder extends GarviDorHolder {
            public final ImageView image;
            public final TextView title;
            public final TextView subtitle;
            public final TextView quantity;
            public final TextView price;

            public ItemCellHolder(final View v) {
                super(v);
                final View findViewById = v.findViewById(R.id.merch_order_item_cell_image);
                this.image = (ImageView) findViewById;
                final View findViewById2 = v.findViewById(R.id.merch_order_item_cell_title);
                this.title = (TextView) findViewById2;
                final View findViewById3 = v.findViewById(R.id.merch_order_item_cell_subtitle);
                this.subtitle = (TextView) findViewById3;
                final View findViewById4 = v.findViewById(R.id.merch_order_item_cell_quantity);
                this.quantity = (TextView) findViewById4;
                final View findViewById5 = v.findViewById(R.id.merch_order_item_cell_price);
                this.price = (TextView) findViewById5;
            }
        }

        /**
         * Used for list_price_cell. Its title and value are both taken from the PriceRow.
         */
        public static final class PriceHolder extends GarviDorHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView title;
            public final TextView value;

            public PriceHolder(final View v) {
                super(v);
                final View findViewById = v.findViewById(R.id.list_price_cell_title);
                this.title = (TextView) findViewById;
                final View findViewById2 = v.findViewById(R.id.list_price_cell_value);
                this.value = (TextView) findViewById2;
            }
        }

        /**
         * Shows the total label and the order's formatted price.
         */
        public static final class TotalPriceHolder extends GarviDorHolder {
            public final TextView title;
            public final TextView detail;

            public TotalPriceHolder(final View v) {
                super(v);
                final View findViewById = v.findViewById(R.id.merch_order_total_price_title);
                this.title = (TextView) findViewById;
                final View findViewById2 = v.findViewById(R.id.merch_order_total_price_detail);
                this.detail = (TextView) findViewById2;
            }
        }

        /**
         * Wraps the spacer layout and has no views of its own to bind.
         */
        public static final class SpaceHolder extends GarviDorHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceHolder(final View v) {
                super(v);
            }
        }

        /**
         * Holds the address views and the HtmlTextHost. The detail text is cleared on each bind,
         * and the description is rendered as HTML.
         */
        public static final class AddressHolder extends GarviDorHolder {
            public final HtmlTextHost htmlable;
            public final TextView title;
            public final TextView detail;
            public final TextView value;
            public final TextView description;

            public AddressHolder(final View v, final HtmlTextHost simpleHtmlable) {
                super(v);
                this.htmlable = simpleHtmlable;
                final View findViewById = v.findViewById(R.id.merch_order_address_title);
                this.title = (TextView) findViewById;
                final View findViewById2 = v.findViewById(R.id.merch_order_address_detail);
                this.detail = (TextView) findViewById2;
                final View findViewById3 = v.findViewById(R.id.merch_order_address_value);
                this.value = (TextView) findViewById3;
                final View findViewById4 = v.findViewById(R.id.merch_order_address_description);
                this.description = (TextView) findViewById4;
            }
        }
    }

}
