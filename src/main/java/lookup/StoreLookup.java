/*
 * Gets the app's MainStore for an adapter from its parent ViewGroup by passing the parent's
 * context to ViewUtils.getAppState. fromParent null-checks the parent, then defers to fromView,
 * which null-checks the context; findStore and storeFor just call fromParent. The name arguments
 * only label those checks' failures.
 */
package lookup;

import android.content.Context;
import android.view.ViewGroup;

import app.host.MainStore;
import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's store as seen from an adapter's parent view group; the names are those of the
 * checked parameter and of its context.
 */
public final class StoreLookup {

    private StoreLookup() {
    }

    public static MainStore fromParent(ViewGroup parent, String parentName, String contextName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return fromView(parent, contextName);
    }

    public static MainStore findStore(ViewGroup parent, String parentName, String contextName) {
        return fromParent(parent, parentName, contextName);
    }

    public static MainStore storeFor(ViewGroup parent, String parentName, String contextName) {
        return fromParent(parent, parentName, contextName);
    }

    public static MainStore fromView(ViewGroup parent, String contextName) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return ViewUtils.getAppState(context);
    }
}
