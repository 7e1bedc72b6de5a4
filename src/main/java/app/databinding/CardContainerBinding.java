/*
 * Abstract binding for a card layout. It keeps one frame view from its constructor as the public
 * container field and requires subclasses to implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class CardContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    public CardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerForeground, ImageView icon, CardView container, FrameLayout containerTitles, ImageView imageView4, View view4, AppCompatTextView titleText, AppCompatTextView highlightedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = containerTitles;
    }

    /**
     * This class declares no colors field, so an implementation must store or apply the value
     * itself.
     */
    public abstract void setColors(@Nullable Colors colors);

}
