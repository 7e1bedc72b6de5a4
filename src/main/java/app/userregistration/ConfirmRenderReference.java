/*
 * Adapts the confirmation fragment into the two-argument function that its Store subscription
 * calls with each event and the current state. Every event other than an `OpenUrl` is ignored. For
 * an `OpenUrl`, the deep link is resolved in the fragment's context, and only an in-app target
 * whose destination is a `UserVerification` leads on. That case calls `sendConfirmation` with the
 * destination's id and code, confirming the code without the user typing it.
 */
package app.userregistration;

import app.state.AppState;
import app.state.Event;
import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.NavigationTarget;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ConfirmRenderReference extends FunctionReferenceImpl implements Function2 {
        public ConfirmRenderReference(Object obj) {
            // Arity 2 matches the two parameters of `invoke`, and the fragment passed in becomes
            // `receiver`, which `invoke` casts back to call the fragment.
            super(2, obj, UserVerificationConfirmFragment.class, "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object event, Object appState) {
            // The casts throw `ClassCastException` if the store passes anything other than an
            // `Event` and an `AppState`; the result is always `Unit`.
            invoke((Event) event, (AppState) appState);
            return Unit.INSTANCE;
        }

        public final void invoke(Event event, AppState appState) {
            Intrinsics.checkNotNullParameter(event, "p0");
            Intrinsics.checkNotNullParameter(appState, "p1");
            UserVerificationConfirmFragment userVerificationConfirmFragment = (UserVerificationConfirmFragment) this.receiver;
            UserVerificationConfirmFragment.Companion companion = UserVerificationConfirmFragment.Companion;
            // The cast receiver must not be null, so this reference is only built with a live
            // fragment, as `onViewCreated` does.
            Objects.requireNonNull(userVerificationConfirmFragment);
            if (event instanceof Event.OpenUrl) {
                DeepLink deepLink = ((Event.OpenUrl) event).url;
                Context requireContext = userVerificationConfirmFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                NavigationTarget resolve = deepLink.resolve(requireContext);
                // The condition passes only when `resolve` is non-null and an `InternalApp`;
                // external links and unresolved links fall through without action.
                if (!(resolve == null || !(resolve instanceof NavigationTarget.InternalApp))) {
                    Destination destination = ((NavigationTarget.InternalApp) resolve).link;
                    if (destination instanceof Destination.UserVerification) {
                        Destination.UserVerification userVerification = (Destination.UserVerification) destination;
                        userVerificationConfirmFragment.sendConfirmation(userVerification.id, userVerification.code);
                    }
                }
            }
        }
    }
