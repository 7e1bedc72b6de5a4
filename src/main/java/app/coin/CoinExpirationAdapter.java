/*
 * Binds a list of coins into a RecyclerView where each row shows a coin icon, an expiry title and
 * a quantity. Every position reports view type 0. onCreateViewHolder maps that type back to a cell
 * type by ordinal and, through WhenMappings, creates an ExpirationViewHolder, which
 * onBindViewHolder fills from the coin at that position. The adapter keeps the reference it was
 * given, so changes to that list appear once its owner notifies the adapter.
 */
package app.coin;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.coin.CellTypes;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;

import common.EnumOrdinals;
import unnamed.Coin;

import kotlin.NoWhenBranchMatchedException;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.settings.BindingInflater;

public class CoinExpirationAdapter extends RecyclerView.Adapter<CoinExpirationAdapter.BaseViewHolder> {

    public final List<Coin> items;

    public CoinExpirationAdapter(List<Coin> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row layout is used, so every position reports 0, which onCreateViewHolder
        // matches against the cell type ordinals.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ビュータイプに対応するセル種別を探す
        for (int cell : CellTypes.values()) {
            // The cell type whose ordinal equals the requested view type is chosen, and
            // WhenMappings turns that ordinal into a switch case.
            if (EnumOrdinals.ordinal(cell) == viewType) {
                switch (WhenMappings.MAPPING[EnumOrdinals.ordinal(cell)]) {
                    case 1:
                        return new ExpirationViewHolder(BindingInflater.inflate(parent, R.layout.coin_expiration_cell));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached only when no cell type has an ordinal equal to viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final Coin item = items.get(position);
        // Only expiration holders receive data; any other holder is left as created.
        if (holder instanceof ExpirationViewHolder) {
            ((ExpirationViewHolder) holder).onBind(item);
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public static final class ExpirationViewHolder extends BaseViewHolder {
        public final ImageView icon;
        public final TextView title, quantity;

        public ExpirationViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.coin_expiration_cell_icon);
            title = view.findViewById(R.id.coin_expiration_cell_title);
            quantity = view.findViewById(R.id.coin_expiration_cell_quantity);
        }

        public void onBind(Coin item) {
            final Context c = itemView.getContext();

            final com.solbevia.fespli.model.Image icRes = ViewUtils.getImage(c, "coin_icon");
            ImageViewExtensionsKt.loadImage(icon, icRes, null, null, null, false, null, 62);

            PriceFormatter.clear(title);
            PriceFormatter.clear(quantity);

            final String titleText;
            // A coin without an expiry date gets null title text, so the title shows no date.
            if (item.expireAt == null) {
                titleText = null;
            } else {
                final String format = ViewUtils.getStringByName(c, "coin_expiration_expire_at_format");
                // The skeleton is turned into the best pattern for the default locale, so field
                // order and separators follow the user's locale.
                final String date = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy EE MMM d HH:mm"), Locale.getDefault()).format(item.expireAt);
                // If the format string resource is missing, the empty format is used and the date
                // is dropped from the title.
                titleText = String.format(format != null ? format : "", date);
            }
            ViewUtils.setTextOrHide(title, titleText);

            // Quantity text follows the same rule: with no format resource it becomes an empty
            // string.
            final String quantityFormat = ViewUtils.getStringByName(c, "coin_expiration_quantity_format");
            ViewUtils.setTextOrHide(
                    this.quantity,
                    String.format(quantityFormat != null ? quantityFormat : "", item.quantity)
            );
        }
    }

    /**
     * Maps each cell type ordinal to a switch case in onCreateViewHolder. Only ordinal 0 is set,
     * to 1. Every other entry stays 0 and reaches the throwing default branch.
     */
    public static final class WhenMappings {
        public static final int[] MAPPING;

        static {
            int[] mapping = new int[CellTypes.values().length];
            mapping[0] = 1;
            MAPPING = mapping;
        }
    }

}
