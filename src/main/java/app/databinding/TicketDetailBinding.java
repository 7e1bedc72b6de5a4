/*
 * Abstract base for a ticket detail binding. It exposes the title, icon, date and detail views to
 * callers and holds the Colors model used by the subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TicketDetailBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView detailView;

    public final ImageView iconView;
    public final TextView titleView;

    public Colors colors;

    /**
     * Of the seven views passed in, the background image and the two layouts are not stored.
     */
    public TicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateView, ImageView background, LinearLayout dateLayout, LinearLayout detailLayout, ImageView iconView, TextView titleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.detailView = detailView;
    }

    public abstract void setColors(Colors colors);

}
