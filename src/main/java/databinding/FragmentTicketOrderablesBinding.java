/*
 * Abstract binding type with no members of its own; a title, a frame, a list and a refresh layout
 * are passed to TextSwipeListBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_ticket_orderables layout, as the screens name it; TicketOrderablesBindingImpl binds that layout.
 */
public abstract class FragmentTicketOrderablesBinding extends TextSwipeListBinding {

    /**
     * Forwards all seven arguments unchanged and in the superclass's order; nothing else runs
     * here.
     */
    public FragmentTicketOrderablesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, titleView, frameLayout, recyclerView, swipeRefreshLayout);
    }
}
