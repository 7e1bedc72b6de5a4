/*
 * Adapts CoinTransactionFragment's render step to a two-argument Kotlin function that the store
 * calls with an event and the new state. invoke casts both arguments, and redraws the fragment
 * through updateView only for Event.Exported; it returns Unit for every event.
 */
package app.coin;

import app.state.Event;
import app.state.AppState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

import java.util.Objects;

public final class RenderReference
  extends FunctionReference
  implements Function2
{
  public RenderReference(Object receiver)
  {
    super(2, receiver, CoinTransactionFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }
  
  @Override
  public Object invoke(Object event, Object state)
  {
    Event appEvent = (Event)event;
    AppState appState = (AppState)state;
    Intrinsics.checkNotNullParameter(appEvent, "p0");
    Intrinsics.checkNotNullParameter(appState, "p1");
    CoinTransactionFragment fragment = (CoinTransactionFragment)this.receiver;
    CoinTransactionFragment.Companion companion = CoinTransactionFragment.Companion;
    Objects.requireNonNull(fragment);
    // areEqual compares the event with the Exported singleton; any other event leaves the view
    // untouched.
    if (Intrinsics.areEqual(appEvent, Event.Exported.INSTANCE)) {
      fragment.updateView();
    }
    return Unit.INSTANCE;
  }
}
