/*
 * Abstract data-binding base for a header layout that keeps the title, subtitle and action text
 * views as public final fields for subclasses and callers, holds the current Colors in mColors and
 * leaves setColors to each concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class HeaderTextBinding extends ViewDataBinding {
    public Colors mColors;
    public final AppCompatTextView actionView;
    public final TextView subtitleView;
    public final TextView titleView;
    public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.FrameLayout warningView
        , android.widget.ImageView iconView
        , AppCompatTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setColors(Colors Colors);
}
