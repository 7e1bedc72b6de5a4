// Stand-in for the image loader's Compose request modifier factory (the composed block).
package loaders;

import kotlin.jvm.functions.Function0;
import loading.LoadParams;
import placeholders.Placeholder;
import requests.RequestOptions;
import scopes.ScopeKey;

public final class LoaderAction {
    public final Function0 extras;
    public final boolean trackResumeStarted;
    public final ScopeKey key;
    public final Placeholder data;
    public final RequestOptions options;
    public final LoadParams params;

    public LoaderAction(Function0 extras, boolean trackResumeStarted, ScopeKey key, Placeholder data,
                        RequestOptions options, LoadParams params) {
        this.extras = extras;
        this.trackResumeStarted = trackResumeStarted;
        this.key = key;
        this.data = data;
        this.options = options;
        this.params = params;
    }
}
