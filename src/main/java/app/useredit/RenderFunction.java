/*
 * Adapts the fragment to a two-argument store callback, reading the first argument as an Event and
 * turning it into UI work on the UserEditFragment held as receiver. The three failure events show
 * an error dialog, while Selected, Copied and Exported reload the user and rebuild the list; any
 * other event does nothing. The second argument is never read, and Unit is returned.
 */
package app.useredit;

import android.content.Context;

import app.analytics.event.DialogHost;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;
import app.questionnaire.ViewUtils;
import app.state.Event;

public final class RenderFunction extends FunctionReference implements Function2 {

    @Override
    public Object invoke(Object p0, Object p1) {
        Event event = (Event) p0;
        // receiver is the fragment given to the constructor; requireContext throws if the fragment
        // is not attached, so this must run while it is.
        UserEditFragment fragment = (UserEditFragment) this.receiver;
        Context context = fragment.requireContext();
        String message;
        Throwable error;
        if (event instanceof Event.FailedToConnectTwitterToken) {
            message = ViewUtils.getLocalizedString(context, "user_edit_save_failed");
            error = ((Event.FailedToConnectTwitterToken) event).throwable;
            DialogHost.DefaultImpls.showError(fragment, context, message, error);
        } else if (event instanceof Event.FailedToSignIn) {
            error = ((Event.FailedToSignIn) event).error;
            // Sign-in failures show the error with an empty message, unlike the other failure
            // branches, which use the localized save-failed text.
            message = "";
            DialogHost.DefaultImpls.showError(fragment, context, message, error);
        } else if (event instanceof Event.FailedToInvalidateTwitterToken) {
            message = ViewUtils.getLocalizedString(context, "user_edit_save_failed");
            error = ((Event.FailedToInvalidateTwitterToken) event).throwable;
            DialogHost.DefaultImpls.showError(fragment, context, message, error);
        } else if (event instanceof Event.Selected || event instanceof Event.Copied || event instanceof Event.Exported) {
            // These events may have changed the stored user, so the fragment re-reads it from the
            // store and rebuilds its rows.
            fragment.loadUser();
        }
        return Unit.INSTANCE;
    }

    public RenderFunction(Object fragment) {
        // Arity 2 with the fragment as bound receiver; the name and signature strings only
        // describe the reference and do not change what invoke does.
        super(2, fragment, UserEditFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
