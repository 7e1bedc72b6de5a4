/*
 * Abstract binding for a list screen with a title, two frame containers, an action button and a
 * content layout, exposing those views as final fields. Concrete subclasses implement the colors
 * and strings setters, and the public colors and strings fields are left for them to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;

    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings strings;

    /**
     * The views arrive already located by the concrete subclass, which also supplies the
     * observable local field count for ViewDataBinding.
     */
    public ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, FrameLayout firstContainer, TextView titleText, FrameLayout secondContainer, MaterialButton actionButton, LinearLayout contentLayout, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.titleText = titleText;
        this.secondContainer = secondContainer;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

    /**
     * The two setters are where a subclass ties its models to the views.
     */
    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
    public abstract void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings);

}
