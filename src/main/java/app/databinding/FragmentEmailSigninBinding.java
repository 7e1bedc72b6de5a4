/*
 * Binds the fragment_email_signin layout, which has no model variables. The constructor maps the
 * root, clears its layout tag, stores this binding on the root under a view tag id and schedules
 * one pass, and that pass only clears the single dirty bit. After the pass, hasPendingBindings
 * stays false because nothing can set a bit again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binding of the fragment_email_signin layout: its root view, tagged "layout/fragment_email_signin_0".
 */
public class FragmentEmailSigninBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public FragmentEmailSigninBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private FragmentEmailSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only bit, and it stands for the initial bind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
