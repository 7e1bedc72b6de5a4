/*
 * Turns an API response into passes and hands them to the pass detail fragment, branching on the
 * id fixed at construction. With id 0 the response is read as a single pass and delivered as a
 * list through onSpacePassesReceived. Any other id reads it with fromResourceList and delivers the
 * result through onPassesUpdated. The fragment must be non-null when accept runs, and each emitted
 * item must be an APIResource or the cast throws.
 */
package app.pass;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.Pass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PassResourceConsumer implements io.reactivex.functions.Consumer {

    public final int id;
    /**
     * Receiver of the parsed passes; held for the lifetime of this consumer.
     */
    public final PassDetailFragment fragment;

    public PassResourceConsumer(PassDetailFragment fragment, int id) {

        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                Pass passWithId;
                List lPasses;
                PassDetailFragment passDetailFragment = fragment;
                APIResource resource = (APIResource) obj;
                PassDetailFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(passDetailFragment, "this$0");
                Pass.Companion passCompanion = Pass.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "r");
                passWithId = passCompanion.fromResource(resource);
                // A missing pass becomes an empty list rather than null, so onSpacePassesReceived
                // always gets a list of size 0 or 1.
                if (passWithId != null) {
                    lPasses = CollectionsKt.listOf(passWithId);
                } else {
                    lPasses = null;
                }
                // This check only matters when the branch above set null; EmptyList.INSTANCE is
                // Kotlin's shared empty list.
                if (lPasses == null) {
                    lPasses = EmptyList.INSTANCE;
                }
                passDetailFragment.onSpacePassesReceived(lPasses);
                return;
            default:
                PassDetailFragment passDetailFragment2 = fragment;
                APIResource resource2 = (APIResource) obj;
                PassDetailFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(passDetailFragment2, "this$0");
                Pass.Companion passCompanion2 = Pass.Companion;
                Intrinsics.checkNotNullExpressionValue(resource2, "r");
                // There is no empty-list fallback here; whatever fromResourceList returns is
                // passed on unchanged.
                passDetailFragment2.onPassesUpdated(passCompanion2.fromResourceList(resource2));
                return;
        }
    }
}
