/*
 * Abstract data-binding base for an image-and-label layout that keeps the icon ImageView and label
 * text view as public final fields, holds the current Colors in mColors and leaves setColors to
 * each concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTitleBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final ImageView iconView;
    public final AppCompatTextView labelView;
    public ImageTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView
        , AppCompatTextView btnTabHome
        , android.widget.ImageView imgTabHome
        , android.widget.ImageView iconView
        , AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setColors(Colors Colors);
}
