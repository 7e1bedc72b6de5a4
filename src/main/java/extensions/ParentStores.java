package extensions;

import android.content.Context;
import android.view.ViewGroup;

import app.host.MainStore;
import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app store reached from a parent view's context; null outside the app.
 */
public final class ParentStores {
    private ParentStores() {
    }

    public static MainStore findStore(ViewGroup parent, String parentName, String contextName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return ViewUtils.findStore(context);
    }
}
