/*
 * Colors a row of a LinearLayout container with a title and a subtitle text view. Dirty bit 0x2 is
 * set at construction, and bit 0x1 is set by setColors or by a whole-object change on the observed
 * Colors. executeBindings snapshots and clears the flags under the lock, then sets three colors
 * from the current Colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class DetailRowBinding extends CartAccountBinding  {
  @NonNull
  public final LinearLayout container;

  public long mDirtyFlags = -1;

  public DetailRowBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Three slots: 0 is the container, 1 the subtitle TextView, 2 the title AppCompatTextView, as
    // the casts below read them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  private DetailRowBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[2]
      , (TextView) bindings[1]
      );
    // The superclass stores the two text views as titleView and subtitleView, so their tags can
    // only be cleared after super returns.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x2 forces the first full bind
    synchronized (this) {
      // The -1 field initializer has already run at this point; this leaves only the first-bind
      // bit pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setColors(@Nullable final Colors colors) {
    updateRegistration(0, colors);
    this.mColors = colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step keeps hasPendingBindings consistent with
      // what this pass will apply.
      mDirtyFlags = 0;
    }
    final Colors colors = mColors;
    int colorstextColorTertiarycontext = 0;
    int colorssecondaryGroupedBackgroundcontext = 0;
    int colorstextColorSecondarycontext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        colorstextColorTertiarycontext = colors.getColor("textColorTertiary", mRoot.getContext());
        colorssecondaryGroupedBackgroundcontext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        colorstextColorSecondarycontext = colors.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With colors set, the title gets "textColorTertiary" and the subtitle "textColorSecondary";
      // with null colors both receive 0, which is transparent text.
      this.titleView.setTextColor(colorstextColorTertiarycontext);
      this.subtitleView.setTextColor(colorstextColorSecondarycontext);
      this.container.setBackground(new ColorDrawable(colorssecondaryGroupedBackgroundcontext));
    }
  }
}
