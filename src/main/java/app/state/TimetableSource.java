/*
 * Returns the timetable field of whatever AppState the wrapped supplier yields. The state is
 * fetched anew on every invoke, so the result is never a held snapshot.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimetableSource extends Lambda implements Function0 {
    public final Function0<AppState> $source;

    public TimetableSource(Function0<AppState> function0) {
        super(0);
        this.$source = function0;
    }

    @Override
    public final Object invoke() {
        return this.$source.invoke().timetable;
    }
}
