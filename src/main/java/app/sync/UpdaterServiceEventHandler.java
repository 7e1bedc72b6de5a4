/*
 * Wraps an UpdaterService as a two-argument function. It forwards each event and state to its
 * handleEvent and returns Unit.
 */
package app.sync;

import com.solbevia.fespli.service.UpdaterService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;
import app.state.AppState;

public final class UpdaterServiceEventHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        ((UpdaterService) receiver).handleEvent(event, state);
        return Unit.INSTANCE;
    }

    public UpdaterServiceEventHandler(Object o) {
        super(2, o, UpdaterService.class, "handleEvent",
                "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
