/*
 * Abstract binding base for a reservation detail screen whose constructor receives thirteen views,
 * among them a RecyclerView, a PageControl and a SmartSwipeRefreshLayout. It exposes the button,
 * the container and five text views as fields, together with a Colors field. setColors is
 * implemented by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.PageControl;
import com.solbevia.fespli.view.SmartSwipeRefreshLayout;

public abstract class ReservationDetailBinding extends ViewDataBinding {
    public Colors mColors;
    public final MaterialButton button;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView captionText;
    public final TextView footerText;

    public ReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button,
            FrameLayout container,
            View separator,
            ImageView ticketIcon,
            RecyclerView recyclerView,
            PageControl pageControl,
            TextView detailText,
            TextView titleText,
            TextView placesText,
            TextView subtitleText,
            SmartSwipeRefreshLayout refreshLayout,
            LinearLayout defaultContainer,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        // The view passed in as placesText is exposed under the name captionText.
        this.captionText = placesText;
        this.footerText = footerText;
    }

    public abstract void setColors(Colors colors);

}
