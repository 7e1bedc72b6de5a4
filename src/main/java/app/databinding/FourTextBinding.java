/*
 * Declares four text views under questionnaireImageConfirm names and a Colors holder, leaving
 * setColors to a subclass. The constructor takes seven views but keeps only the four text views,
 * renaming them as it stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionnaireImageConfirmTitle;

  @NonNull
  public final TextView questionnaireImageConfirmSubtitle;

  @NonNull
  public final TextView questionnaireImageConfirmText;

  @NonNull
  public final TextView questionnaireImageConfirmCategory;

  public Colors colors;

  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, TextView titleText, MaterialButton secondButton,
      TextView subtitleText, ImageView icon, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText becomes the Title field, subtitleText the Subtitle field, valueText the Text field
    // and detailText the Category field; a caller must pass them in this order.
    this.questionnaireImageConfirmTitle = titleText;
    this.questionnaireImageConfirmSubtitle = subtitleText;
    this.questionnaireImageConfirmText = valueText;
    this.questionnaireImageConfirmCategory = detailText;
  }

  public abstract void setColors(@Nullable Colors colors);
}
