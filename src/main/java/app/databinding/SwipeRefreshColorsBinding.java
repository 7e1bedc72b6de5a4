/*
 * Abstract binding base that keeps a layout's title, subtitle and footer text views and its
 * SwipeRefreshLayout in fields, and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeRefreshColorsBinding extends ViewDataBinding {

    @Nullable
    public Colors mColors;

    /**
     * The submitText argument is stored under the name footerText. Code reading footerText
     * therefore gets the view passed as submitText, while titleText, subtitleText and
     * refreshLayout keep their parameter names.
     */
    public SwipeRefreshColorsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText,
 ImageView imageView, TextView submitText, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = submitText;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setColors(@Nullable Colors Colors);

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
}
