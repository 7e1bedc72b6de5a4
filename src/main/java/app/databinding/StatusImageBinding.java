/*
 * Abstract base for a binding built with two image views and a text view. It keeps the text view
 * in a final field and the current Colors in mColors, and subclasses implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class StatusImageBinding extends ViewDataBinding {
    
    public final TextView textView;
    public Colors mColors;
    
    public abstract void setColors(Colors colors);
    
    public StatusImageBinding(Object bindingNotSurePurpose, View root, int localFieldId, ImageView imageView, ImageView imageView2, TextView textView) {
        super(bindingNotSurePurpose, root, localFieldId);
        this.textView = textView;
    }
}
