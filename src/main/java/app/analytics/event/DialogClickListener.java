/*
 * Handles a dialog button press in one of two ways chosen by kind: finishing a confirmation
 * stream, or starting a device update for a user account screen. The target must match the kind,
 * because each branch casts it without checking and a mismatch throws ClassCastException. The
 * which argument is not consulted, so the button pressed is known only from which listener was
 * attached to it.
 */
package app.analytics.event;

import android.content.Context;
import android.content.DialogInterface;

import app.account.UserAccountFragment;
import app.api.ApiServices;
import app.handlers.CallbackHandler;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.sync.ResultCallback;

import com.solbevia.fespli.model.Tenant;

import app.util.FragmentUtils;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0: confirms the emitter in target; any other value reloads the current user of a UserAccountFragment.
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // Emits TRUE and then completes, so a subscriber to the confirm Observable gets
                // one value followed by completion.
                ObservableEmitter emitter = (ObservableEmitter) this.target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                Boolean bool = Boolean.TRUE;
                io.reactivex.ObservableEmitter completer = emitter;
                completer.onNext(bool);
                completer.onComplete();
                return;
            default:
                final UserAccountFragment userAccountFragment = (UserAccountFragment) this.target;
                Intrinsics.checkNotNullParameter(userAccountFragment, "this$0");
                // A fragment that is not attached has no context, and the press then does nothing.
                Context context = userAccountFragment.getContext();
                if (context != null) {
                    Store store = FragmentUtils.getStore(userAccountFragment);
                    ApiServices apiServices = null;
                    // The service is built only if the store, its AppState and the primary tenant
                    // all exist. If any is missing, apiServices stays null and neither the
                    // progress dialog nor the request starts.
                    if (store != null) {
                        AppState appState = (AppState) store.state;
                        if (appState != null) {
                            Tenant tenant = appState.primaryTenant;
                            if (tenant != null) {
                                apiServices = tenant.createService(context);
                            }
                        }
                    }
                    if (apiServices != null) {
                        DialogHost.DefaultImpls.showProgress(userAccountFragment, context, ViewUtils.getLocalizedString(context, "progress_title"), "");
                        // Progress is shown before subscribing. The resulting disposable is stored
                        // on the fragment, replacing any earlier one, and ResultCallback and
                        // CallbackHandler receive the fragment (the latter also the context) to
                        // handle success and error.
                        userAccountFragment.disposable = ViewUtils.toSingle(apiServices.userApi.updateUserDevices()).subscribe(new ResultCallback(userAccountFragment, 10), new CallbackHandler(userAccountFragment, context, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
