/*
 * Binds a two-argument function to an AppEventDispatcher receiver so callers can invoke it with an
 * event and the current state, and routes three event kinds. A retry re-runs the waiting-request
 * check, and a timetable lineup update restarts the poll timer. A finished event starts an Rx
 * chain: it builds the selected timetable ids from the static store's state, flatMaps them through
 * the API and feeds the result back through store-bound callbacks. Other events do nothing, and
 * each call returns Unit.
 */
package app.sync;

import app.api.ApiServices;
import u.CallbackDispatcher;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.state2.TimetableSyncConsumer;
import app.state2.TimetableSyncFunction;
import app.task.StoreErrorHandlers;


import app.state.Event;
import app.state.AppState;
import app.state2.LineupState;

import java.util.Objects;
import java.util.Timer;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventHandlerReference extends FunctionReferenceImpl implements Function2 {
  public EventHandlerReference(Object receiver) {
    // Arity 2 and the receiver given here are what invoke later reads back as this.receiver, so
    // the receiver must be an AppEventDispatcher or the cast in invoke fails.
    super(2, receiver, AppEventDispatcher.class, "handleEvent", "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Event event = (Event) o;
    AppState appState = (AppState) o1;
    Intrinsics.checkNotNullParameter(event, "p0");
    Intrinsics.checkNotNullParameter(appState, "p1");
    AppEventDispatcher eventDispatcher =
        (AppEventDispatcher) this.receiver;
    Objects.requireNonNull(eventDispatcher);
    if (event instanceof Event.Retried) {
      eventDispatcher.dispatchWaitingRequest();
    } else if (event instanceof Event.LineupLoaded) {
      Event.LineupLoaded lineupEvent = (Event.LineupLoaded) event;
      if (lineupEvent.lineup instanceof app.state.Lineup.TimetableUpdated) {
        // A cancelled java.util.Timer cannot take new tasks, so the old one is cancelled and
        // purged and a fresh Timer replaces it. Each timetable update therefore pushes the next
        // TimerPostTask out to pollDelayMillis from now instead of adding a second one.
        Timer timer = AppEventDispatcher.pollTimer;
        if (timer != null) {
          timer.cancel();
        }
        Timer newTimer = AppEventDispatcher.pollTimer;
        if (newTimer != null) {
          newTimer.purge();
        }
        AppEventDispatcher.pollTimer = new Timer();
        AppEventDispatcher.pollTimer.schedule(new TimerPostTask(), AppEventDispatcher.pollDelayMillis);
      }
    } else if (event instanceof Event.Finished) {
      MainStore store = AppEventDispatcher.store;
      if (store != null) {
        AppState state = store.state;
        ApiServices api = state.api;
        io.reactivex.Observable observable;
        String expression;
        // With no API the chain is still built, but it starts from an error observable, so the
        // failure reaches the doOnError and onError handlers below instead of being thrown here.
        if (api == null) {
          observable = new io.reactivex.internal.operators.observable.ObservableError<>(io.reactivex.internal.functions.Functions.justCallable(new Exception("FespliApi isn't initialized")));
          expression = "error(Exception(\"FespliApi isn't initialized\"))";
        } else {
          // ResultMapper acts as the ObservableOnSubscribe here: on subscription it emits one
          // MyTimetablesAttributes built from the state captured at this point, then completes.
          ResultMapper subscriber = new ResultMapper(state, 0);
          observable = new io.reactivex.internal.operators.observable.ObservableCreate<>(subscriber).flatMap(new CallbackDispatcher(api, 25));
          expression = "create { emitter: Observ\u2026t\n            }\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(observable, expression);
        // Schedulers are applied before the store-side flatMap. An error first reaches the kind-0
        // ResultCallback through doOnError, then StoreErrorHandlers.onError. The Disposable
        // returned by subscribe is not stored.
        ViewUtils.applySchedulers(observable)
            .flatMap(new TimetableSyncFunction(store, 1))
            .doOnError(new ResultCallback(store, 0))
            .subscribe(new TimetableSyncConsumer(store), StoreErrorHandlers.onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
      }
    }
    return Unit.INSTANCE;
  }
}
