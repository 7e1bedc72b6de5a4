/*
 * Abstract binding for a card item layout that exposes its container, name, detail and footer
 * views and holds a Colors variable for subclasses to apply in setColors. The constructor forwards
 * the binding component, the root and the local field count to ViewDataBinding, which uses the
 * count to size its table of observed variables; the views arrive as arguments, already looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.TextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView detailView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    public com.solbevia.fespli.model.Colors mColors;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View highlightBg
        , androidx.cardview.widget.CardView imageWrapper
        , android.widget.FrameLayout container
        , android.widget.TextView nameView
        , android.widget.LinearLayout tagsWrapper
        , com.solbevia.fespli.view.TagView tagsView
        , androidx.appcompat.widget.AppCompatTextView detailView
        , android.widget.ImageView iconView
        , androidx.cardview.widget.CardView footerWrapper
        , androidx.appcompat.widget.AppCompatTextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameView = nameView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

}
