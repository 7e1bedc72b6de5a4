/*
 * Abstract base holding a primary and a secondary AppCompatTextView and a Colors reference;
 * subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class ColoredButtonsBinding extends ViewDataBinding {
        public final androidx.appcompat.widget.AppCompatTextView primaryText;
        public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    /**
     * Named mColors rather than colors, so subclass code that reads the Colors must use this name.
     */
    public Colors mColors;

    public ColoredButtonsBinding(Object component, View view, int localFieldCount, 
            View spacer_view, 
            androidx.appcompat.widget.AppCompatTextView primary_text, 
            androidx.appcompat.widget.AppCompatTextView secondary_text 
        ) {
        super(component, view, localFieldCount);
            this.primaryText = primary_text;
            this.secondaryText = secondary_text;
    }

        public abstract void setColors(Colors Colors);
}
