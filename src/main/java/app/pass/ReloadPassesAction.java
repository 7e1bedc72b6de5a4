/*
 * Zero-argument callback that calls the static PassDetailFragment.notifyGroupItemsChanged on the
 * fragment it was built with. It does exactly what ReloadBundleAction does and holds only that
 * fragment.
 */
package app.pass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadPassesAction extends Lambda<Unit> implements Function0<Unit> {
    public final PassDetailFragment fragment;

    public ReloadPassesAction(PassDetailFragment passDetailFragment) {
        super(0);
        this.fragment = passDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PassDetailFragment.notifyGroupItemsChanged(this.fragment);
        return Unit.INSTANCE;
    }
}
