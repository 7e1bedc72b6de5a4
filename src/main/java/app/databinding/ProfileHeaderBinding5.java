/*
 * Abstract binding base for a header with a close button, an avatar, and name, price, date and
 * status texts inside a constraint layout. It stores the passed views in final fields for direct
 * access. It also declares setColors, which concrete subclasses implement to apply a bindable
 * Colors value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView avatarView;
    @Bindable
    public Colors mColors;

    /**
     * Subclasses pass the mapped views in this parameter order, and the constructor assigns each
     * one to its field once.
     */
    public ProfileHeaderBinding5(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, ImageButton closeButton,
            AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView dateView,
            AppCompatTextView statusView, LinearLayout container, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.nameView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.root = root;
        this.avatarView = avatarView;
    }

    public abstract void setColors(@Nullable Colors colors);
}
