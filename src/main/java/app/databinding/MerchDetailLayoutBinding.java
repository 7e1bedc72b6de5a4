/*
 * Abstract ViewDataBinding base for the merch detail screen that stores seven of its thirteen view
 * arguments in final fields and leaves setColors to subclasses. Construction only passes the
 * component, root and field count to ViewDataBinding and then copies the retained views. Nothing
 * here inflates, binds or observes anything.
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

/**
 * Base binding of the merch detail screen; the divider, footer image, image recycler, page control,
 * swipe refresh layout and tags are accepted but not stored.
 */
public abstract class MerchDetailLayoutBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView captionText;
    public final TextView footerText;
    /**
     * Nothing in this class writes this field; subclasses decide how it is set.
     */
    public Colors mColors;

    public MerchDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , FrameLayout container
        , View divider
        , ImageView footerImage
        , RecyclerView imageRecyclerView
        , PageControl pageControl
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        , TextView captionText
        , SmartSwipeRefreshLayout swipeRefreshLayout
        , LinearLayout tags
        , TextView footerText
        ) {
        // Java requires the super call to come first, so the fields are assigned only after
        // ViewDataBinding has been set up with the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Subclasses decide whether to store the model in mColors and how it reaches the retained
     * views.
     */
    public abstract void setColors(Colors Colors);
}
