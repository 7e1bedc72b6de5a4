/*
 * Abstract base that keeps two of the views passed to its constructor and a Colors reference named
 * mColors; subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class ProfileBinding extends ViewDataBinding {
    public final android.widget.LinearLayout tagsWrapper;
    public final android.widget.TextView spotDateView;
    public Colors mColors;

    public ProfileBinding(Object component, View view, int localFieldCount, 
            View fragment_header_view, 
            android.widget.TextView section_header_view, 
            android.widget.ImageView image_view, 
            android.widget.TextView title_view, 
            android.widget.TextView accessory_view, 
            android.widget.TextView text_view, 
            android.widget.TextView badge, 
            android.widget.TextView icon_bg, 
            com.google.android.material.button.MaterialButton button, 
            android.widget.LinearLayout container, 
            android.widget.TextView text, 
            android.widget.LinearLayout layout, 
            android.widget.TextView link 
        ) {
        super(component, view, localFieldCount);
            // tagsWrapper is the LinearLayout passed as container and spotDateView is the TextView
            // passed as title_view, so callers must pass those views in those parameter positions.
            this.tagsWrapper = container;
            this.spotDateView = title_view;
    }

        public abstract void setColors(Colors Colors);
}
