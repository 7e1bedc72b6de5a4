/*
 * Shows up to maxCount notices, each as a title, subtitle and message set through
 * ViewUtils.bindText. Rows come from a data binding whose colors are taken from the app store's
 * state, found through the parent's context. Pending bindings are run at once so the colors are in
 * place before the row is first shown. Both notices and listener are checked non-null when the
 * adapter is built.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractFourTextBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Notice;

import app.settings.BindingInflater;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public class NoticeAdapter extends RecyclerView.Adapter {
   public final ArrayList<Notice> notices;
   /**
    * Caps the row count. For example, 10 notices with maxCount 3 show 3, 2 notices show 2, and
    * maxCount 0 shows none.
    */
   public final int maxCount;
   public final HomeItemListener listener;

   @Override
   public int getItemCount() {
      return Math.min(this.notices.size(), this.maxCount);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // All three fields read the notice at this position. The position is below getItemCount and
      // so inside notices.
      ViewUtils.bindText(((NoticeAdapter.NoticeViewHolder)holder).title, this.notices.get(position).title);
      ViewUtils.bindText(((NoticeAdapter.NoticeViewHolder)holder).subtitle, this.notices.get(position).subtitle);
      ViewUtils.bindText(((NoticeAdapter.NoticeViewHolder)holder).message, this.notices.get(position).message);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      AbstractFourTextBinding binding = (AbstractFourTextBinding)BindingInflater.inflate(parent, R.layout.notice_board_notice_item, false, 2);
      Store store = ViewUtils.getStore(parent.getContext());
      Colors colors = null;
      // Without a store or state, colors stays null and is still passed to the binding.
      if (store != null) {
         AppState state = (AppState)store.state;
         if (state != null) {
            colors = state.colors;
         }
      }

      binding.setColors(colors);
      // Applies the colors now instead of at the next frame, so the row never draws first without
      // them.
      binding.executePendingBindings();
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return new NoticeAdapter.NoticeViewHolder(root);
   }

   public NoticeAdapter(ArrayList<Notice> notices, int maxCount, HomeItemListener listener) {
      super();
      Intrinsics.checkNotNullParameter(notices, "notices");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.notices = notices;
      this.maxCount = maxCount;
      this.listener = listener;
   }

   /**
    * Caches the three text views. Each lookup is checked non-null, so a layout missing an id fails
    * at creation.
    */
   public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
      public final TextView title;
      public final TextView subtitle;
      public final TextView message;

      public NoticeViewHolder(View view) {
         super(view);
         View child = view.findViewById(R.id.notice_board_notice_item_title);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.n…_board_notice_item_title)");
         this.title = (TextView)child;
         child = view.findViewById(R.id.notice_board_notice_item_subtitle);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.n…ard_notice_item_subtitle)");
         this.subtitle = (TextView)child;
         child = view.findViewById(R.id.notice_board_notice_item_message);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.n…oard_notice_item_message)");
         this.message = (TextView)child;
      }
   }
}
