/*
 * Keeps a header binding and the home item listener for one home list row. It implements the same
 * SkipItemDecoration marker interface as the settings header holder.
 */
package app.home;

import app.ui.SkipItemDecoration;

import ui.home.HomeHeaderBase;

public final class HomeListViewHolder extends BaseViewHolder implements SkipItemDecoration.SkippedViewHolder {
   public final HomeHeaderBase binding;
   public final HomeItemListener listener;

   public HomeListViewHolder(HomeHeaderBase binding, HomeItemListener listener) {
      super(binding);
      this.binding = binding;
      this.listener = listener;
   }
}
