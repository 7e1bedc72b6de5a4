package app.api;

import java.io.IOException;
import java.util.concurrent.Callable;

/* Runs the request synchronously and wraps the response, or the I/O error, in an observable */
public final class DirectUploadCall implements Callable {
    /**
     * Created by the caller and used for exactly one request.
     */
    public final gl.x_2 client;
    public final gl.a0_2.a_2 requestBuilder;

    /**
     * Runs on whatever thread subscribes, and blocks until the response arrives.
     */
    @Override
    public final Object call() {
        gl.x_2 client = this.client;
        gl.a0_2.a_2 requestBuilder = this.requestBuilder;
        xi.g result;
        try {
            // Only IOException is turned into an error result. Unchecked exceptions propagate out
            // of call.
            gl.d0_2 response = client.a(requestBuilder.a()).a();
            result = oj.a_2.b(new ij.m_2<>(response));
        } catch (IOException e) {
            // Network failure becomes an error emission rather than a thrown exception.
            result = xi.g.k(e);
        }
        return result;
    }

    public DirectUploadCall(gl.x_2 client, gl.a0_2.a_2 requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }
}
