/*
 * Kotlin function object, shared as the singleton INSTANCE, that returns true exactly when the
 * given orderable is null.
 */
package app.state2;

import com.solbevia.fespli.model.ReservationOrderable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullOrderableFilter
        extends Lambda<Boolean>
        implements Function1<ReservationOrderable, Boolean>
{
    public static final NullOrderableFilter INSTANCE = new NullOrderableFilter();

    public NullOrderableFilter() {
        // Arity 1 tells the Kotlin Lambda base that it takes one argument.
        super(1);
    }

    @Override
    public Boolean invoke(ReservationOrderable reservationOrderable) {
        ReservationOrderable orderable = reservationOrderable;
        return orderable == null;
    }
}
