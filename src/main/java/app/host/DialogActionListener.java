/*
 * Dispatches a dialog button press to one of several actions, chosen by the mode given at
 * construction, with the target cast to the type that mode expects. Mode 0 confirms a pending
 * JavaScript dialog from a web page. Mode 1 shows a progress dialog on the settings screen and
 * starts a device update request. Any other mode runs a stored no-argument callback. The pressed
 * button index is never read, so the listener acts the same whichever button it is attached to.
 */
package app.host;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.state.MultiCallback;
import app.dispatch.ActionDispatcher;
import app.home.SettingsFragment;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.util.FragmentUtils;
import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own actions, and any other value treats
     * target as a callback.
     */
    public final int mode;
    /**
     * The runtime type must match the mode: a JsResult, which may be null, for 0; a
     * SettingsFragment for 1; a Function0 otherwise. A mismatch only fails, with
     * ClassCastException, when the button is clicked.
     */
    public final Object target;

    public DialogActionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                JsResult jsResult = (JsResult) this.target;
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Context context = settingsFragment.getContext();
                // A fragment detached from its host has no context, and the click is then ignored.
                if (context == null) {
                    return;
                }
                Store store = FragmentUtils.getStore(settingsFragment);
                ApiServices apiServices = null;
                if (store != null) {
                    AppState state = (AppState) store.state;
                    if (state != null) {
                        apiServices = state.api;
                    }
                }
                // With no store, state or API services there is nothing to call, so the click is
                // dropped before any progress dialog appears.
                if (apiServices == null) {
                    return;
                }
                // The progress dialog is shown before subscribing so that it is already up while
                // the request runs; the empty message leaves only the localized title.
                DialogHost.DefaultImpls.showProgress(settingsFragment, context, ViewUtils.localizedString(context, "progress_title"), "");
                // Assigning the Disposable to the fragment replaces any one stored there before;
                // results go to ActionDispatcher, errors to CartErrorHandler, and completion and
                // subscription use empty handlers.
                settingsFragment.disposable = ViewUtils.applySchedulers(apiServices.userApi.updateUserDevices()).subscribe(new ActionDispatcher(settingsFragment, 13), new app.task.CartErrorHandler(settingsFragment, context, 8), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                return;
            default:
                Function0 cancelCallback = (Function0) this.target;
                // Unlike mode 0, the callback is invoked with no null check.
                cancelCallback.invoke();
                return;
        }
    }
}
