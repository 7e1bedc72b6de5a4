package app.state;

import ek.Function1;
import fk.Lambda;
import uj.Unit;

/**
 * Turns each menu item into a TimetableLoaded event for dispatch; a value that is not a
 * NavMenuItem fails the cast.
 */
public final class WrapActionInvoker extends Lambda implements Function1 {
    public final Function1<Event, Unit> $dispatch;

    public WrapActionInvoker(Function1<? super Event, Unit> function1) {
        super(1);
        this.$dispatch = (Function1<Event, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        NavMenuItem navMenuItem = (NavMenuItem) value;
        o8.a_2.J(navMenuItem, "it");
        this.$dispatch.invoke(new Event.TimetableLoaded(navMenuItem));
        return Unit.INSTANCE;
    }
}
