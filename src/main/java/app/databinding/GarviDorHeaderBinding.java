/*
 * Offers merch_order_header an abstract binding type that extends ProfileBinding and holds nothing
 * of its own.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the merch_order_header layout, as the screens name it; GarviDorBinding binds that layout.
 */
public abstract class GarviDorHeaderBinding extends ProfileBinding {

    /**
     * Takes thirteen views, from the header view through the link text, and passes each one to the
     * parent in the same order, after the component, root and field count.
     */
    public GarviDorHeaderBinding(Object component, View view, int localFieldCount, View fragment_header_view, android.widget.TextView section_header_view, android.widget.ImageView image_view, android.widget.TextView title_view, android.widget.TextView accessory_view, android.widget.TextView text_view, android.widget.TextView badge, android.widget.TextView icon_bg, com.google.android.material.button.MaterialButton button, android.widget.LinearLayout container, android.widget.TextView text, android.widget.LinearLayout layout, android.widget.TextView link) {
        super(component, view, localFieldCount, fragment_header_view, section_header_view, image_view, title_view, accessory_view, text_view, badge, icon_bg, button, container, text, layout, link);
    }
}
