/*
 * Passes API results on to a pass detail fragment as an RxJava Consumer. The kind fixed at
 * construction picks one of two conversions. Kind 0 wraps a single pass into a list for
 * onPassesUpdated. Any other kind converts the whole resource into a list for
 * onSpacePassesReceived.
 */
package app.pass;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.Pass;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class PassResourceObserver implements Consumer {
    /**
     * Only 0 is treated on its own; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Fragment that receives each converted result.
     */
    public final PassDetailFragment owner;

    public PassResourceObserver(PassDetailFragment passDetailFragment, int i) {
        this.kind = i;
        this.owner = passDetailFragment;
    }

    // Kind 0 delivers a single pass resource, any other kind a list of passes.
    @Override
    public final void accept(Object obj) {

        List list;
        switch (this.kind) {
            case 0:
                PassDetailFragment passDetailFragment = this.owner;
                APIResource apiResource = (APIResource) obj;
                PassDetailFragment.Companion companion = PassDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(passDetailFragment, "this$0");
                Pass.Companion companion2 = Pass.Companion;
                Intrinsics.checkNotNullExpressionValue(apiResource, "r");
                Pass fromResource = companion2.fromResource(apiResource);
                // A resource that yields no pass is delivered as an empty list, so onPassesUpdated
                // never receives null.
                if (fromResource == null) {
                    list = null;
                } else {
                    list = CollectionsKt.listOf(fromResource);
                }
                passDetailFragment.onPassesUpdated(list == null ? EmptyList.INSTANCE : list);
                return;
            default:
                PassDetailFragment passDetailFragment2 = this.owner;
                APIResource apiResource2 = (APIResource) obj;
                PassDetailFragment.Companion companion3 = PassDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(passDetailFragment2, "this$0");
                Pass.Companion companion4 = Pass.Companion;
                Intrinsics.checkNotNullExpressionValue(apiResource2, "it");
                // The whole resource is converted in one call by fromResourceList.
                passDetailFragment2.onSpacePassesReceived(companion4.fromResourceList(apiResource2));
                return;
        }
    }
}
