/*
 * Adapts AlvatoFragment.render to the store's two-argument subscriber: invoke casts the arguments
 * to Event and AppState, calls render with the fragment given as receiver, and returns Unit.
 */
package app.alvato;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.state.Event;
import app.state.AppState;

import kotlin.Unit;

public final class OnViewCreatedRender extends FunctionReferenceImpl implements Function2 {

  @Override
  public Object invoke(Object eventArg, Object stateArg) {
    Event event = (Event) eventArg;
    AppState state = (AppState) stateArg;
    AlvatoFragment.render((AlvatoFragment) this.receiver, event, state);
    return Unit.INSTANCE;
  }

  public OnViewCreatedRender(Object receiver) {
    super(2, receiver, AlvatoFragment.class, "render",
        "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }
}
