/*
 * Binds the ticket_registration_tickets_header layout through ColorsStringsTextBinding2, handing
 * it the section title and description text views found by id in the root. The Colors and
 * LocalizableStrings setters only store values in the base fields; they register no observer and
 * request no rebind. The only pending pass is therefore the one from construction, which clears
 * bit 0x1.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ColorsStringsTextBinding2;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binding of the ticket_registration_tickets_header layout: its description and section title, tagged "layout/ticket_registration_tickets_header_0".
 */
public class TicketRegistrationTicketsHeaderBinding extends ColorsStringsTextBinding2 {

    public long dirtyFlags = -1L;

    public TicketRegistrationTicketsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private TicketRegistrationTicketsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById is used because the mapped array holds only the root; a missing id passes
        // null to the base.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.ticket_registration_header_section_title),
                (TextView) root.findViewById(R.id.ticket_registration_header_description));
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        // Does not call super.setColors, so only the field changes.
        this.mColors = colors;
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        this.mStrings = strings;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound views besides the root; this only clears the dirty bits.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
