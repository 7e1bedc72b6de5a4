/*
 * RxJava consumer that hands a received Throwable to its ParametersFragment's showError. The kind
 * field picks a switch branch, but both branches cast the value to Throwable and call showError,
 * so every kind behaves the same. A value of another type fails with ClassCastException.
 */
package app.playlistmaker;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final ParametersFragment owner;

    public ErrorConsumer(final ParametersFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ParametersFragment this$0 = this.owner;
                // A null value passes this cast but then fails the not-null check below, so
                // showError never receives null.
                final Throwable t = (Throwable) o;
                final ParametersFragment.Companion companion = ParametersFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(t, "it");
                this$0.showError(t);
                return;
            }
            case 0: {
                final ParametersFragment this$2 = owner;
                final Throwable t2 = (Throwable) o;
                final ParametersFragment.Companion companion2 = ParametersFragment.Companion;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Intrinsics.checkNotNullExpressionValue(t2, "it");
                this$2.showError(t2);
                return;
            }
        }
    }
}
