/*
 * Abstract base that stores each of its seven view arguments in a final field of the same name and
 * holds a Colors reference named mColors. Subclasses implement setColors to apply those colors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class ColoredViewsBinding extends ViewDataBinding {
        public final android.widget.ImageView icon;
        public final android.widget.TextView title;
        public final android.widget.TextView subtitle;
        public final androidx.appcompat.widget.AppCompatTextView badge;
        public final android.widget.TextView label;
        public final android.widget.TextView caption;
        public final androidx.appcompat.widget.AppCompatTextView action;
    public Colors mColors;

    public ColoredViewsBinding(Object component, View view, int localFieldCount, 
            android.widget.ImageView icon, 
            android.widget.TextView title, 
            android.widget.TextView subtitle, 
            androidx.appcompat.widget.AppCompatTextView badge, 
            android.widget.TextView label, 
            android.widget.TextView caption, 
            androidx.appcompat.widget.AppCompatTextView action 
        ) {
        // Each field takes the argument of the same name, so argument order decides which view
        // lands in which field. The fields cannot be reassigned after this.
        super(component, view, localFieldCount);
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.badge = badge;
            this.label = label;
            this.caption = caption;
            this.action = action;
    }

        /**
         * Left to subclasses, which decide how mColors reaches the stored views.
         */
        public abstract void setColors(Colors Colors);
}
