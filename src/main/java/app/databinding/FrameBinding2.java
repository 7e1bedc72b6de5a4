/*
 * Abstract data-binding base that keeps the FrameLayout it is built with as a final public field.
 * Subclasses must take a Colors theme and LocalizableStrings through setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding2(Object bindings,
            View root,
            int localFieldCount,
            FrameLayout frameLayout,
            android.widget.ImageView imageView) {
        super(bindings, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setColors(Colors Colors);

    public abstract void setStrings(LocalizableStrings Strings);

}
