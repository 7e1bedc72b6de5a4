/*
 * Wraps a home list row whose view must contain the home_custom frame; the constructor throws if
 * that frame is missing.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomViewHolder extends BaseViewHolder {
   public HomeCustomViewHolder(View view) {
      super(view);
      FrameLayout custom = view.findViewById(R.id.home_custom);
      Intrinsics.checkNotNullExpressionValue(custom, "view.findViewById(R.id.home_custom)");
      FrameLayout layout = custom;
   }
}
