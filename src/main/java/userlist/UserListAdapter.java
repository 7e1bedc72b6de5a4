/*
 * Feeds the user list's RecyclerView from a list of ListItem rows that it shares with its owner.
 * It inflates one profile-row layout per item and binds each row to its PublicUser. Every row
 * reports to the given UserListListener. items is the caller's own list, cast and not copied, so
 * the owner changes rows by mutating that list and then notifying the adapter.
 */
package userlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.databinding.TitleBinding2;
import app.lifecycle.Store;
import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.PublicUser;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.ItemTypes;

public class UserListAdapter extends RecyclerView.Adapter {
   public final List<ListItem> items;
   public final UserListListener listener;

   public UserListAdapter(List<? extends ListItem> items, UserListListener listener) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = (List<ListItem>)items;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      ListItem item = this.items.get(position);
      // Followee and User rows share one layout, so both map to view type 0; any other subclass
      // throws.
      if (!(item instanceof ListItem.Followee) && !(item instanceof ListItem.User)) {
         throw new NoWhenBranchMatchedException();
      } else {
         return 0;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The Store found through the parent view supplies the colors; when there is no store or no
      // state, colors stay null.
      Store store = ViewBindings.getViewDelegate(parent, "parent", "parent.context");
      Objects.requireNonNull(ItemTypes.Companion);
      // Scans ItemTypes.all() for the type whose ItemTypeHelper.ordinal equals viewType. Since
      // getItemViewType only ever returns 0, the match is the type with ordinal 0.
      for (int type : ItemTypes.all()) {
         if (ItemTypeHelper.ordinal(type) != viewType) {
            continue;
         }

         // WhenMappings turns the ordinal into a case number. Only ordinal 0 maps to case 1, so
         // any other type reaches default and throws.
         switch (UserListAdapter.WhenMappings.$EnumSwitchMapping$0[ItemTypeHelper.ordinal(type)]) {
            case 1:
               TitleBinding2 binding = (TitleBinding2) BindingInflater.inflate(parent, R.layout.user_list_user_profile, false, 2);
               Colors colors = null;
               if (store != null) {
                  AppState state = (AppState) store.state;
                  if (state != null) {
                     colors = state.colors;
                  }
               }
               binding.setColors(colors);
               // Applies the colors binding immediately, so the row is styled before the holder is
               // first bound.
               binding.executePendingBindings();
               View root = binding.getRoot();
               Intrinsics.checkNotNullExpressionValue(root, "binding.root");
               return new UserListViewHolder.UserViewHolder(root, this.listener);
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      // Reached only when no item type has an ordinal equal to viewType.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast relies on holders coming from onCreateViewHolder. Each holder is bound with the
      // row and its wrapped user, and rows of any other kind are left unbound.
      UserListViewHolder holder = (UserListViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      ListItem item = this.items.get(position);
      if (holder instanceof UserListViewHolder.UserViewHolder) {
         if (item instanceof ListItem.Followee) {
            ((UserListViewHolder.UserViewHolder)holder).bind(item, ((ListItem.Followee)item).value);
         } else {
            if (!(item instanceof ListItem.User)) {
               return;
            }

            ((UserListViewHolder.UserViewHolder)holder).bind(item, ((ListItem.User)item).value);
         }
      }

   }

   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array is sized to the number of item types. Entries that are not set stay 0 and
         // fall to the switch's default branch.
         int[] mapping = new int[ItemTypes.all().length];
         mapping[0] = 1;
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
