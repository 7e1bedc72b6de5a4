/*
 * Completable source: on each subscription it re-registers the timetable reminders through the
 * ClientRegistry singleton, using the state's context and its isMyTimetableReminderEnabled flag.
 */
package app.task;

import app.state.AppState;
import app.sync.ClientRegistry;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** Registers the my-timetable reminders again from the current setting, then completes. */
public final class RunnableGroup implements CompletableOnSubscribe {
    public final AppState state;
    public final int kind;

    public RunnableGroup(AppState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ClientRegistry.INSTANCE.setTimetableReminders(this.state.context, this.state.isMyTimetableReminderEnabled);
        // Completion is signalled only after the registration call has returned.
        emitter.onComplete();
    }
}
