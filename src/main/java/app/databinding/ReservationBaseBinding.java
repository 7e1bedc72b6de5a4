/*
 * Abstract base that keeps three views of its layout: the content FrameLayout, the footer
 * LinearLayout and the Material action button. It also holds the current Colors and
 * LocalizableStrings, and leaves setColors and setStrings to subclasses.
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

public abstract class ReservationBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final FrameLayout contentFrame;
    public final LinearLayout footerLayout;
    public Colors colors;
    public LocalizableStrings strings;
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
    /**
     * Forwards component, root and localFieldCount to ViewDataBinding, where localFieldCount is
     * how many observable objects subclasses may register, then copies the three views into final
     * fields.
     */
    public ReservationBaseBinding(Object component, View root, int localFieldCount
        , FrameLayout contentFrame, TextView labelText, LinearLayout progressLayout
        , MaterialButton actionButton, LinearLayout footerLayout, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

}
