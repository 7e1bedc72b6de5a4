/*
 * RxJava mapping step run after timetable rows are saved: the incoming value is ignored, and each
 * call starts TimetableUpdater's sectioned-timetable build from the state, grouping and context
 * given at construction.
 */
package mapping;

import android.content.Context;

import app.state.AppState;

import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.service.TimetableUpdater;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Once the timetable rows are stored, rebuilds the lineup and the sectioned timetable from them,
 * grouped the tenant's way.
 */
public final class SectionFunction implements Function<Object, Observable<?>> {
    private final AppState state;
    private final LineupSectionedBy sectionedBy;
    private final Context context;
    private final int kind;

    public SectionFunction(AppState state, LineupSectionedBy sectionedBy, Context context, int kind) {
        this.state = state;
        this.sectionedBy = sectionedBy;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object stored) {
        // The same fields serve every call, so a reused instance always rebuilds from the AppState
        // object it was built with.
        return TimetableUpdater.INSTANCE.buildSectionedTimetable(state, sectionedBy, context);
    }
}
