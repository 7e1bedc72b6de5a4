/*
 * Abstract binding for a section header with an icon and a title. It keeps the title view as a
 * public field and declares colors and drawables variables whose abstract setters a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;

public abstract class SectionHeaderBinding3 extends ViewDataBinding {

    public Colors colors;
    /**
     * Drawables variable for subclasses; this class never reads it.
     */
    public Drawables drawables;
    @NonNull
    public final AppCompatTextView titleText;
    public SectionHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, View container, ImageView icon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setColors(@Nullable Colors colors);

    public abstract void setDrawables(@Nullable Drawables drawables);

}
