/*
 * Abstract data-binding base for a category title row with a more button, an image and a title
 * text. It keeps the title text view and a colors model, and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorTitleBinding extends ViewDataBinding {
    public final TextView title;

    public Colors colors;

    /**
     * Only categoryTitleText is stored, as title; the button and image arguments are not kept.
     */
    public ColorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton categoryTitleMoreButton, ImageView categoryTitleImage,
            TextView categoryTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = categoryTitleText;
    }

    public abstract void setColors(Colors colors);
}
