/*
 * Rewrites each request on an OkHttp chain before it is sent and checks what comes back, in one of
 * two modes chosen by the type field. Mode 0 serves the app's own API. It adds an app_version
 * query parameter, a Bearer token and a User-Agent, turns the X-Api-Request-Mode header into a
 * Cache-Control directive, and turns any status outside 200–300 into an ApiErrorException. Any
 * other mode serves the Apple Music API: addAppleMusicHeaders reads tokens from the lifecycle
 * store, and a 204 reply is rewritten as a 200. Both modes log the method, URL and status at
 * verbose level.
 */
package app.api;

import android.content.Context;

import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.store.AppServices;
import app.store.UserStore;
import com.solbevia.fespli.api.APIError;
import com.solbevia.fespli.api.APIErrorAttributes;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AppleMusicToken;
import logging.Logger2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

public final class ApiInterceptor implements okhttp3.Interceptor {
    // 0: app API requests, any other value: Apple Music API requests
    public final int type;

    /**
     * Read afresh on every request for the app version, the user agent, the stored access token
     * and the lifecycle store, so a token change applies from the next call on.
     */
    public final Context context;

    public ApiInterceptor(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        switch (type) {
            case 0: {
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                okhttp3.Request request = realChain.request();

                // region App Version
                okhttp3.Request.Builder requestBuilder = request.newBuilder();

                okhttp3.HttpUrl.Builder urlBuilder = request.url().newBuilder();
                // addQueryParameter appends rather than replaces, so a URL that already carries
                // app_version ends up with two of them.
                urlBuilder.addQueryParameter("app_version", ViewUtils.getAppVersionString(this.context));
                requestBuilder.url(urlBuilder.build());
                // endregion

                // region Headers
                String token = Intrinsics.stringPlus("Bearer ", UserStore.Companion.getAccessToken(this.context));

                // A request that already sets its own Authorization, for example a Basic header
                // made from ApiServices.authHeader, keeps it; only a request without one gets the
                // stored user token.
                if ((requestBuilder.build().header("Authorization") == null) && token != null) {
                    requestBuilder.header("Authorization", token);
                }

                String userAgent = ViewUtils.getUserAgent(this.context);

                // addHeader appends instead of replacing, so any User-Agent the caller set is sent
                // alongside this one.
                requestBuilder.addHeader("User-Agent", userAgent);
                // endregion

                // region Caching
                String value = request.header("X-Api-Request-Mode");

                CacheMode cacheMode = null;

                // The header value must equal one CacheMode's value exactly. An unknown value
                // throws NoSuchElementException before any network call, while a missing header
                // leaves cacheMode null.
                if (value != null) {
                    for (CacheMode cacheMode2 : CacheMode.values()) {
                        if (Intrinsics.areEqual(cacheMode2.value, value)) {
                            cacheMode = cacheMode2;
                            break;
                        }
                    }

                    if (cacheMode == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }

                // The marker header is only an instruction to this interceptor, so it is stripped
                // before sending; its value was already read from the original request above.
                requestBuilder.removeHeader("X-Api-Request-Mode");

                okhttp3.CacheControl cacheControl;

                // Only CACHE answers from the disk cache alone; null and every other mode force a
                // network fetch with no-cache. Under only-if-cached with nothing stored, OkHttp
                // returns a 504, which lands in the error branch below.
                if (cacheMode == CacheMode.CACHE) {
                    okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
                    builder.onlyIfCached();
                    cacheControl = builder.build();
                } else {
                    okhttp3.CacheControl.Builder builder1 = new okhttp3.CacheControl.Builder();
                    builder1.noCache();
                    cacheControl = builder1.build();
                }

                requestBuilder.cacheControl(cacheControl);

                // This copy is used only for the log lines. The call proceeds with a fresh build
                // from the same builder, so both carry the same method and URL.
                okhttp3.Request builtRequest = requestBuilder.build();
                // endregion

                // region Request / Response
                final okhttp3.Response response = realChain.proceed(requestBuilder.build());

                int statusCode = response.code();

                Logger2.logVerbose("=========== FESPLI API Response ============");
                Logger2.logVerbose("=========== " + builtRequest.method() + " " + builtRequest.url() + " ===========");
                Logger2.logVerbose("=========== " + statusCode + " ===========");
                // endregion

                if (200 <= statusCode && statusCode < 301) {
                    // 下記シリアライズ処理は実行しない

                    return response;
                } else {
                    // Reading the body to a string consumes it. That is acceptable here because
                    // this response is never returned from this branch.
                    String responseBodyRaw = null;
                    if (response.body() != null) {
                        responseBodyRaw = response.body().string();
                    }

                    if (responseBodyRaw != null) {
                        // Uses the same ApiSerializers.createJson(null, 1) setup as the Retrofit
                        // converter in ApiServices, so error bodies are read with the same
                        // settings as normal replies.
                        kotlinx.serialization.json.Json json = ApiSerializers.createJson(null, 1);

                        // A non-JSON or badly shaped error body falls through to the status-code-only
                        // ApiErrorException below.
                        APIError error = null;
                        try {
                            error = (APIError) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(APIError.class)), responseBodyRaw);
                        } catch (RuntimeException e) {
                            error = null;
                        }

                        if (error != null) {
                            throw new ApiErrorException(error);
                        }
                    }

                    // Without a decodable body the error holds only the status code and empty fields.
                    APIErrorAttributes errorAttributes = new APIErrorAttributes(statusCode, "", EmptyList.INSTANCE);

                    // Example: a 502 with an HTML body fails to decode, so the caller gets an
                    // APIError of type "error" whose attributes hold 502, an empty string and an
                    // empty list.
                    APIError errorObject = new APIError(
                            new APIResourceData<>(
                                    "",
                                    "error",
                                    errorAttributes,
                                    null, 8
                            )
                    );

                    throw new ApiErrorException(errorObject);
                }
            }
            default: {
                // This mode does no caching, adds no query parameter and translates no errors;
                // every status, error or not, goes back to the caller as it came.
                okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                okhttp3.Request request = realChain.request();
                okhttp3.Request.Builder requestBuilder = request.newBuilder();
                addAppleMusicHeaders(requestBuilder);
                okhttp3.Response response = realChain.proceed(requestBuilder.build());
                Logger2.logVerbose("=========== AppleMusic Api Response ============");
                Logger2.logVerbose("=========== " + request.method() + " " + request.url() + " ===========");
                Logger2.logVerbose("=========== " + response.code() + " ===========");
                // Retrofit hands a 204 back as a success with a null body, which an RxJava2
                // Observable cannot emit. After the rewrite, the empty body goes to the converter
                // like any other 200.
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    // a 204 reply is handed on as a 200 with an empty text body
                    okhttp3.Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.code(HttpURLConnection.HTTP_OK);
                    responseBuilder.body(okhttp3.ResponseBody.create(okhttp3.MediaType.get("text/plain"), ""));
                    response = responseBuilder.build();
                }
                return response;
            }
        }
    }

    /**
     * Walks store, then state, then its stores, then userStore; a null at any step means there is
     * no token, and the request goes out with neither header. The two headers are independent: a
     * developer token alone yields only Authorization, and a user token alone yields only
     * Music-User-Token.
     */
    public void addAppleMusicHeaders(okhttp3.Request.Builder requestBuilder) {
        Store store = ViewUtils.getStore(context);
        String musicUserToken = null;
        AppState state;
        AppServices services;
        UserStore userStore;
        AppleMusicToken appleMusicToken;
        if (store != null && (state = (AppState) store.state) != null && (services = state.stores) != null
                && (userStore = services.userStore) != null) {
            appleMusicToken = userStore.appleMusicToken;
        } else {
            appleMusicToken = null;
        }
        String developerToken;
        if (appleMusicToken == null) {
            developerToken = null;
        } else {
            developerToken = appleMusicToken.developerToken;
        }
        if (developerToken != null) {
            String authorization = Intrinsics.stringPlus("Bearer ", developerToken);
            // Unlike mode 0, this does not check for an existing Authorization, so a caller-set
            // header and this one are both sent.
            requestBuilder.addHeader("Authorization", authorization);
        }
        if (appleMusicToken != null) {
            musicUserToken = appleMusicToken.userToken;
        }
        if (musicUserToken != null) {
            requestBuilder.addHeader("Music-User-Token", musicUserToken);

        }
    }
}
