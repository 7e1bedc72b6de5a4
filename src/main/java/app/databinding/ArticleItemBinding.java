/*
 * Abstract data-binding holder for an article row. The constructor runs the ViewDataBinding setup
 * and keeps five of the eight passed views as public fields. The colors variable and its setter
 * are left for a concrete subclass to implement and apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ArticleItemBinding extends ViewDataBinding {

    /**
     * Last value a subclass stores from setColors; this class only declares it and never reads it.
     */
    public Colors colors;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final TextView countText;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from it;
     * the rest of the body only copies view references.
     */
    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView locationIcon, ImageView imageView, TextView titleText, TextView postedDateTitle, AppCompatTextView dateText, AppCompatTextView categoryText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.countText = countText;
    }

    public abstract void setColors(@Nullable Colors colors);

}
