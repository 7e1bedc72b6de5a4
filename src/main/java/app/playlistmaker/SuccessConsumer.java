/*
 * RxJava consumer that passes a received PlaylistSource to its ParametersFragment's
 * navigateToResult. Both switch branches make the same cast and call, so kind does not change the
 * outcome. A value of another type fails with ClassCastException.
 */
package app.playlistmaker;

import app.state2.PlaylistSource;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements Consumer {
    public final int kind;
    public final ParametersFragment owner;

    public SuccessConsumer(final ParametersFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ParametersFragment this$0 = this.owner;
                // A null value passes this cast but then fails the not-null check below, so
                // navigateToResult never receives null.
                final PlaylistSource playlistSource = (PlaylistSource) o;
                final ParametersFragment.Companion companion = ParametersFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(playlistSource, "it");
                this$0.navigateToResult(playlistSource);
                return;
            }
            case 0: {
                final ParametersFragment this$2 = this.owner;
                final PlaylistSource playlistSource2 = (PlaylistSource) o;
                final ParametersFragment.Companion companion2 = ParametersFragment.Companion;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Intrinsics.checkNotNullExpressionValue(playlistSource2, "it");
                this$2.navigateToResult(playlistSource2);
                return;
            }
        }
    }
}
