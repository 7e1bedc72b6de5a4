package app.alvato;

import ek.p_2;

import fk.h_2;

import app.state.AppEvent;
import app.state.AppState;

import uj.s_2;

/**
 * Same forwarding as OnCreateViewRender. This is the subscription onViewCreated leaves active
 * until onDestroyView.
 */
public final class OnViewCreatedRender extends h_2 implements p_2 {

  @Override
  public Object invoke(Object eventArg, Object stateArg) {
    AppEvent event = (AppEvent) eventArg;
    AppState state = (AppState) stateArg;
    AlvatoFragment.render((AlvatoFragment) this.receiver, event, state);
    return s_2.a;
  }

  public OnViewCreatedRender(Object receiver) {
    super(2, receiver, AlvatoFragment.class, "render",
        "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }
}
