/*
 * Abstract data-binding base over a category title card layout. It keeps a single view, the title
 * frame, and declares no colors model or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout root;

    /**
     * Of the eight views passed in, the root field is categoryTitleFrame, an argument separate
     * from the _root view handed to the superclass. The other seven are not kept.
     */
    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View categoryTitleContainer, ImageView categoryTitleBackground,
            CardView categoryTitleCard, FrameLayout categoryTitleFrame,
            ImageView categoryTitleImage, View categoryTitleExtra,
            AppCompatTextView categoryTitleBadge, AppCompatTextView categoryTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = categoryTitleFrame;
    }
}
