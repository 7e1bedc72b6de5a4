/*
 * Abstract base that keeps the button view passed to its constructor, plus public colors and
 * strings references. Subclasses implement setColors, setStrings and setDrawables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

abstract public class ButtonRecyclerBinding extends ViewDataBinding {
          /**
           * Final, so it is assigned once in the constructor and then holds whatever
           * AppCompatButton the caller passed, null included.
           */
          public final androidx.appcompat.widget.AppCompatButton button;
    public Colors colors;
    public LocalizableStrings strings;

    public ButtonRecyclerBinding(Object component, View view, int localFieldCount, 
            androidx.appcompat.widget.AppCompatButton button, 
            androidx.recyclerview.widget.RecyclerView recycler_view 
        ) {
        super(component, view, localFieldCount);
            this.button = button;
    }

        public abstract void setColors(Colors Colors);
        public abstract void setStrings(LocalizableStrings Strings);
        public abstract void setDrawables(Drawables Drawables);
}
