/*
 * Turns a list of CoinTransaction into coin_transaction_cell rows in a RecyclerView. Every row
 * reports view type 0. onCreateViewHolder maps that number back to a CellTypes entry through
 * ItemTypeHelper.typeIndex, and then through ViewTypeMap to a layout. onBindViewHolder derives
 * three things from the transaction type through the same typeIndex: index 0 gets the success
 * color and the plus icon, and indices 1 and 2 get the negative color and the minus icon. The
 * adapter keeps the caller's list by reference, so the owner changes the rows by editing that list
 * and calling a notify method.
 */
package app.coin;

import android.content.Context;
import app.coin.CellTypes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;

import kotlin.jvm.internal.Intrinsics;
import app.utils.DateFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.settings.BindingInflater;
import unnamed.CoinTransaction;
import unnamed.ItemTypeHelper;
import app.coin.TransactionTypeNames;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

public class CoinTransactionAdapter
  extends RecyclerView.Adapter<CoinTransactionAdapter.BaseCellViewHolder>
{
  /**
   * The list is stored as passed, not copied; getItemCount and binding read it live each time.
   */
  public final List<CoinTransaction> items;
  
  public CoinTransactionAdapter(List<CoinTransaction> items)
  {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // Every row reports type 0, which onCreateViewHolder resolves to the first CellTypes entry
    // whose typeIndex is 0.
    return 0;
  }
  
  @Override
  public void onBindViewHolder(BaseCellViewHolder holder, int position)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    CoinTransaction transaction = this.items.get(position);
    // Only CellViewHolder is bound; a holder of any other subclass is left untouched.
    if (holder instanceof CellViewHolder)
    {
      CellViewHolder cell = (CellViewHolder)holder;
      Intrinsics.checkNotNullParameter(transaction, "item");
      Context context = cell.itemView.getContext();
      TextView quantityView = cell.quantityTextView;
      int type = transaction.type;
      Intrinsics.checkNotNullExpressionValue(context, "c");
      ItemTypeHelper.checkType(type);
      int typeIndex = ItemTypeHelper.typeIndex(type);
      int color;
      // Index 0 uses the success color and indices 1 or 2 use the negative color; any other index
      // throws NoWhenBranchMatchedException.
      if (typeIndex != 0)
      {
        if (typeIndex != 1 && typeIndex != 2) {
          throw new NoWhenBranchMatchedException();
        }
        color = PriceFormatter.negativeColor(Colors.Companion, context);
      }
      else
      {
        Intrinsics.checkNotNullParameter(Colors.Companion, "<this>");
        // The theme attribute colorSuccess is preferred, with the colorSuccess color resource as
        // the fallback.
        Integer successColor = ViewUtils.resolveColor(context, "colorSuccess");
        color = successColor == null ? ViewUtils.getColor(context, R.color.colorSuccess) : successColor.intValue();
      }
      quantityView.setTextColor(color);
      // Text styles are applied on every bind, so a recycled row is restyled before its text is
      // set.
      PriceFormatter.applyCaption(cell.timeTextView);
      PriceFormatter.applyTitle(cell.titleTextView);
      PriceFormatter.applyCaption(cell.subtitleTextView);
      PriceFormatter.applyCaption(cell.refNumberTextView);
      TextView formattedQuantityView = cell.quantityTextView;
      int quantityType = transaction.type;
      int quantity = transaction.delta;
      ItemTypeHelper.checkType(quantityType);
      // The format string's resource name is built from the type name, lowercased with Locale.ROOT
      // so the key does not change with the device locale, placed between "coin_transaction_" and
      // "_format".
      String typeName = TransactionTypeNames.nameOf(quantityType).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(typeName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String format = ViewUtils.getString(context, "coin_transaction_" + typeName + "_format");
      // Only the absolute delta is formatted, so a delta of -50 is passed as 50 and the direction
      // shows through the format text, color and icon. A missing format string gives an empty
      // string.
      String quantityText = String.format(format == null ? "" : format, Arrays.copyOf(new Object[] { Integer.valueOf(Math.abs(quantity)) }, 1));
      Intrinsics.checkNotNullExpressionValue(quantityText, "format(format, *args)");
      ViewUtils.setText(formattedQuantityView, quantityText);
      ImageView iconView = cell.icon;
      int iconType = transaction.type;
      ItemTypeHelper.checkType(iconType);
      int iconTypeIndex = ItemTypeHelper.typeIndex(iconType);
      Image image;
      // The icon follows the same index split as the color: 0 gives plus_circle, 1 or 2 give
      // minus_circle, and anything else throws.
      if (iconTypeIndex != 0)
      {
        if (iconTypeIndex != 1 && iconTypeIndex != 2) {
          throw new NoWhenBranchMatchedException();
        }
        image = ViewUtils.getImage(context, "minus_circle");
      }
      else
      {
        image = ViewUtils.getImage(context, "plus_circle");
      }
      ImageViewExtensionsKt.loadImage$default(iconView, image, null, null, null, false, null, 62);
      // The creation time, title, subtitle and reference number are written to the cell as given,
      // with only the time formatted first.
      ViewUtils.setText(cell.timeTextView, DateFormatter.formatDateTime(transaction.createdAt));
      ViewUtils.setText(cell.titleTextView, transaction.title);
      ViewUtils.setText(cell.subtitleTextView, transaction.subtitle);
      ViewUtils.setText(cell.refNumberTextView, transaction.refNumber);
    }
  }
  
  @Override
  public BaseCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Objects.requireNonNull(CellTypes.Companion);
    // CellTypes is scanned in order for the first entry whose typeIndex equals viewType; if none
    // matches, NoSuchElementException is thrown.
    int[] types = CellTypes.values();
    int count = types.length;
    int i = 0;
    while (i < count)
    {
      int type = types[i];
      if (ItemTypeHelper.typeIndex(type) == viewType)
      {
        // ViewTypeMap turns the index into a case number. Only case 1 inflates the transaction
        // cell; any other value, including the default 0 of unmapped entries, throws.
        switch (ViewTypeMap.indices[ItemTypeHelper.typeIndex(type)])
        {
        case 1: 
          return new CellViewHolder(BindingInflater.inflate(parent, R.layout.coin_transaction_cell));
        default: 
          throw new NoWhenBranchMatchedException();
        }
      }
      i += 1;
    }
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }
  
  public static abstract class BaseCellViewHolder
    extends RecyclerView.ViewHolder
  {
    /**
     * The marker argument is ignored; only the view is passed on to RecyclerView.ViewHolder.
     */
    public BaseCellViewHolder(View view, DefaultConstructorMarker marker)
    {
      super(view);
    }
  }
  
  public static final class CellViewHolder
    extends CoinTransactionAdapter.BaseCellViewHolder
  {
    public final ImageView icon;
    public final TextView quantityTextView;
    public final TextView refNumberTextView;
    public final TextView subtitleTextView;
    public final TextView timeTextView;
    public final TextView titleTextView;
    
    /**
     * All six child views are looked up once when the holder is created, so binding never searches
     * the view tree. A missing id fails here through the null check, not during binding.
     */
    public CellViewHolder(View view)
    {
      super(view, null);
      View iconView = view.findViewById(R.id.coin_transaction_cell_icon);
      Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.coin_transaction_cell_icon)");
      this.icon = ((ImageView)iconView);
      View quantityView = view.findViewById(R.id.coin_transaction_cell_quantity);
      Intrinsics.checkNotNullExpressionValue(quantityView, "view.findViewById(R.id.c…ransaction_cell_quantity)");
      this.quantityTextView = ((TextView)quantityView);
      View timeView = view.findViewById(R.id.coin_transaction_cell_time);
      Intrinsics.checkNotNullExpressionValue(timeView, "view.findViewById(R.id.coin_transaction_cell_time)");
      this.timeTextView = ((TextView)timeView);
      View titleView = view.findViewById(R.id.coin_transaction_cell_title);
      Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.c…n_transaction_cell_title)");
      this.titleTextView = ((TextView)titleView);
      View subtitleView = view.findViewById(R.id.coin_transaction_cell_subtitle);
      Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.c…ransaction_cell_subtitle)");
      this.subtitleTextView = ((TextView)subtitleView);
      View refNumberView = view.findViewById(R.id.coin_transaction_cell_ref_number);
      Intrinsics.checkNotNullExpressionValue(refNumberView, "view.findViewById(R.id.c…nsaction_cell_ref_number)");
      this.refNumberTextView = ((TextView)refNumberView);
    }
  }
  
  public static final class ViewTypeMap
  {
    /**
     * This array has one slot per CellTypes entry and is read by typeIndex. Slot 0 maps to 1, the
     * transaction cell, and every other slot stays 0, which onCreateViewHolder rejects.
     */
    public static final int[] indices;
    
    static
    {
      final int[] map = new int[CellTypes.values().length];
      map[0] = 1;
      indices = map;
    }
  }
}
