/*
 * Bridges a dialog's negative button into an RxJava stream: the Observable behind the emitter gets
 * a single false and then ends, so a subscriber waiting for a yes-or-no answer sees the refusal.
 */
package listeners;

import android.content.DialogInterface;

import io.reactivex.ObservableEmitter;

/**
 * The confirm dialog's negative button: emits false to the waiting emitter and completes it.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final ObservableEmitter<Boolean> emitter;
    public final int kind;

    public NegativeClickListener(ObservableEmitter<Boolean> emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.emitter.onNext(Boolean.FALSE);
        this.emitter.onComplete();
    }
}
