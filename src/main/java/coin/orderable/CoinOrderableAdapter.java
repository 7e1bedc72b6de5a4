/*
 * Displays a coin balance header followed by one row per coin orderable in a RecyclerView.
 * getItemViewType maps each item to type 0 (header) or 1 (cell), onCreateViewHolder inflates the
 * matching layout for that type, and onBindViewHolder fills a holder only when the holder kind and
 * item kind agree. The item list is held by reference, so the owner changes it in place and then
 * notifies the adapter. A tap on a cell's button reaches that cell's holder, which reads the bound
 * item from the button's tag and passes its orderable to the shared click listener.
 */
package coin.orderable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;

import app.reservation.PriceFormatter;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.settings.BindingInflater;

import kotlin.jvm.internal.Intrinsics;

import app.ui.HtmlTextHost;

import unnamed.ColorBindingAdapter;
import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;

import app.questionnaire.ViewUtils;

public class CoinOrderableAdapter extends RecyclerView.Adapter {
   /**
    * Used for the header description on every header bind and checked non-null there, so a null
    * host makes header binding throw.
    */
   public final HtmlTextHost htmlHandler;
   /**
    * Same list object the caller passed in, not a copy; the owner clears and refills it between
    * notifications, so positions here follow its current contents.
    */
   public final List<OrderableListItem> items;
   /**
    * Handed to each cell holder at creation; it is not checked here, but the cell holder
    * constructor rejects null.
    */
   public final OrderableClickListener listener;

   public CoinOrderableAdapter(List<? extends OrderableListItem> items, OrderableClickListener listener, HtmlTextHost htmlHandler) {
      Intrinsics.checkNotNullParameter(items, "items");
      // Unchecked cast of the wildcard list so that elements read back as OrderableListItem.
      this.items = (List<OrderableListItem>) items;
      this.listener = listener;
      this.htmlHandler = htmlHandler;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // HeaderItem maps to 0 and CellItem to 1, the same two codes onCreateViewHolder switches on;
      // any other subclass throws NoWhenBranchMatchedException.
      OrderableListItem item = this.items.get(position);
      byte viewType;
      if (item instanceof OrderableListItem.HeaderItem) {
         viewType = 0;
      } else {
         if (!(item instanceof OrderableListItem.CellItem)) {
            throw new NoWhenBranchMatchedException();
         }

         viewType = 1;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      OrderableViewHolder holder = (OrderableViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Binding happens only when the holder kind and item kind match; a mismatch leaves the
      // holder showing whatever it was last bound to.
      OrderableListItem item = this.items.get(position);
      if (holder instanceof HeaderViewHolder) {
         if (item instanceof OrderableListItem.HeaderItem) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            OrderableListItem.HeaderItem headerItem = (OrderableListItem.HeaderItem) item;
            HtmlTextHost textHost = this.htmlHandler;
            Intrinsics.checkNotNullParameter(headerItem, "item");
            Intrinsics.checkNotNullParameter(textHost, "simpleHtmlable");
            ImageView icon = header.icon;
            Context context = header.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The icon comes from the image resource named coin_icon, looked up through the
            // holder's own context.
            ImageViewExtensionsKt.loadImage$default(icon, ViewUtils.getImageResource(context, "coin_icon"), null, null, null, false, null, 62);
            PriceFormatter.hideView(header.label);
            TextView label = header.label;
            // The label is passed to hideView first and is then given the localized coin_my_coins
            // text.
            PriceLabelBinder.setLocalizedText(header.view.getContext(), "view.context", header.view.getContext(), "coin_my_coins", label);
            TextView coinQuantity = header.coinQuantity;
            // The quantity is formatted with the view context; for example, the 0 that renderItems
            // uses for a missing balance is formatted like any other count.
            int quantity = headerItem.myCoinsQuantity;
            Context quantityContext = header.view.getContext();
            Intrinsics.checkNotNullExpressionValue(quantityContext, "view.context");
            ViewUtils.setValue(coinQuantity, PriceFormatter.formatCoinQuantity(quantity, quantityContext));
            PriceFormatter.showView(header.coinQuantity);
            TextView description = header.description;
            Colors.Companion colors = Colors.Companion;
            Context colorContext = header.view.getContext();
            Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
            // The description color is resolved from the Colors companion for this context before
            // the text is set.
            ColorBindingAdapter.setTextColor(description, PriceFormatter.getDescriptionColor(colors, colorContext));
            PriceFormatter.showView(header.description);
            // The description goes through the host's setHtmlText; a null description, as
            // renderItems produces without a category, is passed on unchanged.
            textHost.setHtmlText(header.description, headerItem.description);
         }
      } else if (holder instanceof CellViewHolder && item instanceof OrderableListItem.CellItem) {
         CellViewHolder cell = (CellViewHolder) holder;
         OrderableListItem.CellItem cellItem = (OrderableListItem.CellItem) item;
         Intrinsics.checkNotNullParameter(cellItem, "item");
         ImageView logo = cell.logo;
         Context context = cell.view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "view.context");
         ImageViewExtensionsKt.loadImage$default(logo, ViewUtils.getImageResource(context, "coin_icon"), null, null, null, false, null, 62);
         // Title shows the orderable's title; the subtitle is written into the view held as
         // ranking, which is then passed to hideView.
         ViewUtils.setValue(cell.title, cellItem.orderable.title);
         PriceFormatter.showView(cell.title);
         ViewUtils.setValue(cell.ranking, cellItem.orderable.subtitle);
         PriceFormatter.hideView(cell.ranking);
         MaterialButton button = cell.button;
         Integer price = cellItem.orderable.price;
         // A null price leaves the button value null; otherwise the int price goes through
         // getButtonIcon.
         ViewUtils.setValue(button, price == null ? null : PriceFormatter.getButtonIcon(price.intValue()));
         ButtonExtensionsKt.applyPrimaryStyle(cell.button);
         // The holder itself is the click listener and the tag carries the item, so a recycled
         // holder reports the item from its latest bind rather than the one it was created for.
         cell.button.setOnClickListener(cell);
         cell.button.setTag(cellItem);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Find the declared view type matching the requested one and build its holder.
      for (int type : ItemTypeHelper.values(2)) {
         if (ItemTypeHelper.getViewType(type) == viewType) {
            OrderableViewHolder holder;
            switch (ItemTypeHelper.getViewType(type)) {
            // Type 0 inflates the header layout; type 1 inflates the cell layout and gives the
            // holder the adapter's listener.
            case 0:
               holder = new HeaderViewHolder(BindingInflater.inflate(parent, R.layout.coin_orderable_header));
               break;
            case 1:
               holder = new CellViewHolder(BindingInflater.inflate(parent, R.layout.coin_orderable_cell), this.listener);
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            return holder;
         }
      }

      // Reached only when no listed type yields the requested viewType.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }

   /**
    * Common base that lets onBindViewHolder cast any holder once before branching on its concrete
    * kind; the marker argument is ignored.
    */
   public abstract static class OrderableViewHolder extends RecyclerView.ViewHolder {
      public OrderableViewHolder(View view, DefaultConstructorMarker marker) {
         super(view);
      }
   }

   /**
    * Looks up the header's four views once per holder; a missing id in the layout makes the
    * constructor throw.
    */
   public static final class HeaderViewHolder extends OrderableViewHolder {
      public final TextView coinQuantity;
      public final TextView description;
      public final ImageView icon;
      public final TextView label;
      /**
       * Root view, used for its context when binding.
       */
      public final View view;

      public HeaderViewHolder(View view) {
         super(view, null);
         this.view = view;
         View found = view.findViewById(R.id.coin_orderable_header_coin_icon);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026derable_header_coin_icon)");
         this.icon = (ImageView) found;
         found = view.findViewById(R.id.coin_orderable_header_my_coins);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026rderable_header_my_coins)");
         this.label = (TextView) found;
         found = view.findViewById(R.id.coin_orderable_header_coin_quantity);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026ble_header_coin_quantity)");
         this.coinQuantity = (TextView) found;
         found = view.findViewById(R.id.coin_orderable_header_description);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026rable_header_description)");
         this.description = (TextView) found;
      }
   }

   /**
    * Cell row holder that also serves as the click listener of its own button.
    */
   public static final class CellViewHolder extends OrderableViewHolder implements View.OnClickListener {
      public final MaterialButton button;
      /**
       * Receives the orderable of the tapped cell.
       */
      public final OrderableClickListener listener;
      public final ImageView logo;
      /**
       * Holds the subtitle view.
       */
      public final TextView ranking;
      public final TextView title;
      public final View view;

      public CellViewHolder(View view, OrderableClickListener listener) {
         super(view, null);
         Intrinsics.checkNotNullParameter(listener, "listener");
         this.view = view;
         this.listener = listener;
         View found = view.findViewById(R.id.coin_orderable_cell_icon);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.coin_orderable_cell_icon)");
         this.logo = (ImageView) found;
         found = view.findViewById(R.id.coin_orderable_cell_title);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.coin_orderable_cell_title)");
         this.title = (TextView) found;
         found = view.findViewById(R.id.coin_orderable_cell_subtitle);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026_orderable_cell_subtitle)");
         this.ranking = (TextView) found;
         found = view.findViewById(R.id.coin_orderable_cell_button);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.coin_orderable_cell_button)");
         this.button = (MaterialButton) found;
      }

      @Override
      public void onClick(View view) {
         // Does nothing for a null view or a tag that is not a CellItem, such as a button never
         // bound; otherwise forwards the tagged item's orderable.
         OrderableListItem.CellItem item = null;
         Object tag;
         if (view == null) {
            tag = null;
         } else {
            tag = view.getTag();
         }

         if (tag instanceof OrderableListItem.CellItem) {
            item = (OrderableListItem.CellItem) tag;
         }

         if (item == null) {
            return;
         }

         this.listener.onOrderableClick(item.orderable);
      }
   }
}
