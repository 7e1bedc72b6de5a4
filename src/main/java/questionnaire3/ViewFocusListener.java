/*
 * Handles one focus-change callback by branching on listenerType and casting target to the class
 * that type expects, so a target of the wrong class throws ClassCastException on the first focus
 * change.
 */
package questionnaire3;

import android.view.View;
import android.widget.EditText;

import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;
import kotlin.jvm.internal.Intrinsics;

// Shared focus listener for several unrelated views, selected by listenerType
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int listenerType;
    public final Object target;

    public ViewFocusListener(Object obj, int i) {
        this.listenerType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.listenerType) {
            case 0:
                {
                    // Type 0 watches the field only while it is focused, so text set while it is
                    // unfocused is not reported to the listener.
                    TextFieldViewHolder holder = (TextFieldViewHolder) this.target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    EditText valueField = holder.valueField;
                    if (z) {
                        valueField.addTextChangedListener(holder);
                    } else {
                        valueField.removeTextChangedListener(holder);
                    }
                    return;
                }
            case 1:
                // Types 1 and 2, and any other value, pass the target, the view and the focus flag
                // to a static method of the target's class; every value above 2 goes to the
                // multiline card widget branch.
                BillingAddressView.a((BillingAddressView) this.target, view, z);
                return;
            case 2:
                CardInputWidget.c((CardInputWidget) this.target, view, z);
                return;
            default:
                CardMultilineWidget.b((CardMultilineWidget) this.target, view, z);
                return;
        }
    }
}
