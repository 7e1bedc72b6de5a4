/*
 * Signs each Spotify request with the access token held in the app store, and changes one status
 * code in the reply. intercept copies the request and adds a Bearer header when a token exists. It
 * then sends the request, logs the method, URL and status, and turns a 202 into an empty 200
 * before returning.
 */
package spotify;

import android.content.Context;

import app.state.AppState;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.SpotifyToken;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;

import logging.Logger2;

public final class AuthInterceptor implements Interceptor {
    public final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        FespliApplication fespliApplication;
        // The store is reachable only through the application object; any other Context sends the
        // request without an Authorization header.
        if (this.context instanceof FespliApplication) {
            fespliApplication = (FespliApplication) this.context;
        } else {
            fespliApplication = null;
        }
        AppState state;
        SpotifyToken spotifyToken;
        if (fespliApplication != null && (state = fespliApplication.getStore().state) != null) {
            spotifyToken = state.spotifyToken;
        } else {
            spotifyToken = null;
        }
        String str = null;
        if (spotifyToken != null) {
            str = spotifyToken.accessToken;
        }
        // With no token the request goes out unchanged instead of failing here.
        if (str != null) {
            builder.addHeader("Authorization", "Bearer " + str);
        }
        // The log lines below use the original request, which has the same method and URL as the
        // one sent.
        Response response = chain.proceed(builder.build());
        Logger2.logVerbose("=========== Spotify Api Response ============");
        Logger2.logVerbose("=========== " + request.method() + " " + request.url() + " ===========");
        Logger2.logVerbose("=========== " + response.code() + " ===========");
        // A 202 Accepted is passed on as 200 with an empty plain-text body
        if (response.code() == HttpURLConnection.HTTP_ACCEPTED) {
            Response.Builder builder2 = response.newBuilder();
            builder2.code(HttpURLConnection.HTTP_OK);
            builder2.body(ResponseBody.create(MediaType.get("text/plain"), ""));
            response = builder2.build();
        }
        return response;
    }
}
