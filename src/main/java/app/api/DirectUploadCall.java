/*
 * A Callable that runs one HTTP request synchronously on the given client when invoked. It returns
 * an Observable that emits the Response, or an error Observable carrying the IOException.
 */
package app.api;

import java.io.IOException;
import java.util.concurrent.Callable;

/* Runs the request synchronously and wraps the response, or the I/O error, in an observable */
public final class DirectUploadCall implements Callable {
    public final okhttp3.OkHttpClient client;
    public final okhttp3.Request.Builder requestBuilder;

    @Override
    public final Object call() {
        okhttp3.OkHttpClient client = this.client;
        okhttp3.Request.Builder requestBuilder = this.requestBuilder;
        io.reactivex.Observable result;
        try {
            // execute() blocks the calling thread. The builder is built anew on each call, so
            // every call sends a fresh request.
            okhttp3.Response response = client.newCall(requestBuilder.build()).execute();

            result = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(response));
        } catch (IOException e) {
            // Only IOException becomes an error Observable; a runtime exception from build() or
            // execute() escapes call().
            result = io.reactivex.Observable.error(e);
        }
        return result;
    }

    public DirectUploadCall(okhttp3.OkHttpClient client, okhttp3.Request.Builder requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }
}
