package app.alvato;

import ek.p_2;

import fk.h_2;

import app.state.AppEvent;
import app.state.AppState;

import uj.s_2;

/**
 * Store subscriber that forwards each event and state to AlvatoFragment.render for the
 * fragment passed as receiver.
 */
public final class OnCreateViewRender extends h_2 implements p_2 {

  @Override
  public Object invoke(Object eventArg, Object stateArg) {
    AppEvent event = (AppEvent) eventArg;
    AppState state = (AppState) stateArg;
    AlvatoFragment.render((AlvatoFragment) this.receiver, event, state);
    return s_2.a;
  }

  public OnCreateViewRender(Object receiver) {
    super(2, receiver, AlvatoFragment.class, "render",
        "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }
}
