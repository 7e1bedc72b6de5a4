/*
 * Abstract binding type adding no members; the button, list, toolbar and surrounding layout
 * references are handed to ToolbarBinding2.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_reservation_order_detail layout, as the screens name it; ReservationOrderDetailBindingImpl binds that layout.
 */
public abstract class FragmentReservationOrderDetailBinding extends ToolbarBinding2 {

    /**
     * Each of the nine arguments is passed unchanged in the same position, so this constructor
     * adds no behaviour beyond that of ToolbarBinding2.
     */
    public FragmentReservationOrderDetailBinding(Object dataBindingComponent, View rootView, int localFieldCount, MaterialButton button, LinearLayout layout, TextView label, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(dataBindingComponent, rootView, localFieldCount, button, layout, label, frameLayout, recyclerView, toolbar);
    }
}
