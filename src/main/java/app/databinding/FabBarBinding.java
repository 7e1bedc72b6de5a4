/*
 * Abstract binding base for a bar with a title, a subtitle, a floating action button and an action
 * label. It stores the four views handed in by a subclass so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBarBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once by the constructor from the subclass's mapped
     * views.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView actionText;

    public FabBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText,
            FloatingActionButton fab, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fab = fab;
        this.actionText = actionText;
    }
}
