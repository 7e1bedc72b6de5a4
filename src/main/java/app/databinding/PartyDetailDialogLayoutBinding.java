/*
 * Abstract binding base for the party detail dialog that keeps the toolbar and a Colors slot and
 * leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Base binding of the party detail dialog; the content frame is accepted but not stored.
 */
public abstract class PartyDetailDialogLayoutBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /**
     * No code in this class assigns this field; setColors implementations decide whether to set
     * it.
     */
    public Colors mColors;

    public PartyDetailDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setColors(Colors Colors);
}
