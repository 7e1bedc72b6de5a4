/*
 * Base for a data-binding class over a panel with an action button, left and right frame
 * containers with their texts, and a title and subtitle. The constructor passes the binding
 * component, root view and local-field count to ViewDataBinding and keeps these views in final
 * fields; applying colors is left to subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class AbstractActionPanelBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final TextView leftText;

  public final TextView rightText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public Colors colors;

  public AbstractActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, FrameLayout leftContainer, LinearLayout layout,
      FrameLayout rightContainer, TextView leftText, ImageView leftIcon, TextView rightText,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by subclasses. Nothing in this class writes the public colors field, so its value
   * depends on them.
   */
  public abstract void setColors(Colors colors);
}
