package app.state;

import ek.Function1;

/**
 * One class serves two error callbacks; id picks which event is built and where it goes.
 */
public final class ErrorRouter implements bj.d_2 {
    public final int id;
    public final Function1 callback;

    public ErrorRouter(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void c(Object value) {
        // id 0 sends an Apple Music token failure through emit; every other id sends a reservation
        // fetch failure through dispatch.
        switch (this.id) {
            case 0:
                {
                    Function1 emit = this.callback;
                    Throwable error = (Throwable) value;
                    o8.a_2.J(emit, "$emit");
                    o8.a_2.I(error, "it");
                    emit.invoke(new Event.FailedToRetrieveAppleMusicToken(error));
                    return;
                }
            default:
                {
                    Function1 dispatch = this.callback;
                    Throwable error = (Throwable) value;
                    o8.a_2.J(dispatch, "$dispatch");
                    o8.a_2.I(error, "it");
                    dispatch.invoke(new ReservationEvent.FailedToFetch(error));
                    return;
                }
        }
    }
}
