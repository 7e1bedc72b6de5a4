/*
 * Abstract data-binding base for a screen with a title, message text, action button, content and
 * action frames and a body layout. It keeps typed references to those views and public colors and
 * strings fields, and leaves the setters for those two values to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class CommonRecyclerBinding extends ViewDataBinding  {

    /**
     * This class never assigns these two fields, so they start null.
     */
    public Colors colors;
    public LocalizableStrings strings;
    public final FrameLayout contentFrame;
    public final TextView messageText;
    public final FrameLayout actionFrame;
    public final MaterialButton actionButton;
    public final LinearLayout bodyLayout;
    public final TextView titleText;

    /**
     * The binding component, root and localFieldCount go straight to ViewDataBinding, which uses
     * the count to size its table of observable registrations. The view arguments come from the
     * concrete subclass, which takes them from its mapBindings array.
     */
    public CommonRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , FrameLayout contentFrame
        , TextView messageText
        , FrameLayout actionFrame
        , MaterialButton actionButton
        , LinearLayout bodyLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionFrame = actionFrame;
        this.actionButton = actionButton;
        this.bodyLayout = bodyLayout;
    }
    public abstract void setColors(Colors colors);
    public abstract void setStrings(LocalizableStrings strings);
}
