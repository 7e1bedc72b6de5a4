/*
 * Bound function reference that the store subscription calls with each event and the current
 * state, acting on the TenantListFragment given as receiver. invoke ignores the state and acts
 * only on Event.ActivatedCompletely. On that event it dismisses a DialogFragment parent and,
 * separately, pops the back stack of the manager holding a SettingsFragment grandparent. Any other
 * event just returns Unit.
 */
package tenant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.FunctionReference;

import app.home.SettingsFragment;

import kotlin.Unit;

/**
 * Bound reference to the list fragment's render: once a tenant is fully activated it
 * notifies the parent fragment and pops the back stack of an enclosing settings screen.
 */
public final class TenantListRenderFunction extends FunctionReference implements Function2 {

    @Override
    public Object invoke(Object first, Object second) {
        Event event = (Event) first;
        AppState state = (AppState) second;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        Fragment fragment = (TenantListFragment) this.receiver;
        int selectedTab = TenantListFragment.SELECTED_TAB;
        Objects.requireNonNull(fragment);
        if (event instanceof Event.ActivatedCompletely) {
            Fragment parentFragment = fragment.getParentFragment();
            boolean isParentMatch = parentFragment instanceof DialogFragment;
            Fragment settingsFragment = null;
            DialogFragment parent;
            if (isParentMatch) {
                parent = (DialogFragment) parentFragment;
            } else {
                parent = null;
            }
            if (parent != null) {
                // Tells a parent fragment of type DialogFragment, if there is one, that activation finished.
                parent.dismiss();
            }
            // Checked apart from the dialog step, so both can happen; when the list's parent sits
            // inside a SettingsFragment, the top entry of the manager holding that
            // SettingsFragment is popped.
            Fragment outerParent = fragment.getParentFragment();
            Fragment grandParent;
            if (outerParent == null) {
                grandParent = null;
            } else {
                grandParent = outerParent.getParentFragment();
            }
            if (grandParent instanceof SettingsFragment) {
                settingsFragment = (SettingsFragment) grandParent;
            }
            if (settingsFragment != null) {
                FragmentManager parentFragmentManager = settingsFragment.getParentFragmentManager();
                if (parentFragmentManager != null) {
                    parentFragmentManager.popBackStack();
                }
            }
        }
        // Unit is returned because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }

    public TenantListRenderFunction(Object receiver) {
        // Arity 2, the receiver, the owning class, the name render and the JVM signature describe
        // the referenced method; the final 0 is passed as flags.
        super(2, receiver, TenantListFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
