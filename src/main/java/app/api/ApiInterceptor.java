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
import java.util.NoSuchElementException;

/**
 * A single class serves two request kinds, chosen by type at construction.
 */
public final class ApiInterceptor implements gl.u_2 {
    // 0: app API requests, any other value: Apple Music API requests
    public final int type;

    public final Context context;

    public ApiInterceptor(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public gl.d0_2 a(gl.u_2.a_2 chain) throws IOException {
        switch (type) {
            case 0: {
                // The cast assumes the OkHttp real chain; a different chain type would throw
                // ClassCastException.
                kl.f_2 realChain = (kl.f_2) chain;
                gl.a0_2 request = realChain.e;

                // region App Version
                gl.a0_2.a_2 requestBuilder = new gl.a0_2.a_2(request);

                // app_version is appended to every request's query, so the server always sees the
                // client version.
                gl.t_2.a_2 urlBuilder = request.a.k();
                urlBuilder.a("app_version", ViewUtils.getAppVersion(this.context));
                requestBuilder.g(urlBuilder.b());
                // endregion

                // region Headers
                String token = o8.a_2.s0("Bearer ", UserStore.Companion.getAccessToken(this.context));

                // An Authorization header set by the caller is kept; the stored token is added
                // only when none is present.
                if ((requestBuilder.a().c.c("Authorization") == null) && token != null) {
                    requestBuilder.c("Authorization", token);
                }

                String userAgent = ViewUtils.getUserAgent(this.context);

                // Added, not replaced, so a caller-set User-Agent would end up beside this one.
                requestBuilder.c.a("User-Agent", userAgent);
                // endregion

                // region Caching
                String value = request.c.c("X-Api-Request-Mode");

                CacheMode cacheMode = null;

                // A missing header means no cache mode; an unknown value throws
                // NoSuchElementException before any network call.
                if (value != null) {
                    for (CacheMode cacheMode2 : CacheMode.values()) {
                        if (o8.a_2.z(cacheMode2.value, value)) {
                            cacheMode = cacheMode2;
                            break;
                        }
                    }

                    if (cacheMode == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }

                // The mode header is internal and is removed before sending.
                requestBuilder.c.e("X-Api-Request-Mode");

                gl.e_2 cacheControl;

                // CACHE mode uses a cache-only policy; any other or missing mode forces a network
                // request.
                if (cacheMode == CacheMode.CACHE) {
                    gl.e_2.a_2 builder = new gl.e_2.a_2();
                    builder.d = true;
                    cacheControl = new gl.e_2(builder);
                } else {
                    gl.e_2.a_2 builder1 = new gl.e_2.a_2();
                    builder1.a = true;
                    cacheControl = new gl.e_2(builder1);
                }

                requestBuilder.b(cacheControl);

                gl.a0_2 builtRequest = requestBuilder.a();
                // endregion

                // region Request / Response
                final gl.d0_2 response = realChain.b(requestBuilder.a(), realChain.b, realChain.c);

                int statusCode = response.q;

                Logger2.logVerbose("=========== FESPLI API Response ============");
                Logger2.logVerbose("=========== " + builtRequest.b + " " + builtRequest.a + " ===========");
                Logger2.logVerbose("=========== " + statusCode + " ===========");
                // endregion

                if (200 <= statusCode && statusCode < 301) {
                    // 下記シリアライズ処理は実行しない

                    return response;
                } else {
                    String responseBodyRaw = null;
                    if (response.N1 != null) {
                        // The body is read fully, so the response cannot be read again afterwards.
                        responseBodyRaw = response.N1.i();
                    }

                    if (responseBodyRaw != null) {
                        dl.a_2 json = ApiSerializers.createJson(null, 1);

                        // A non-JSON or badly shaped error body makes decoding throw instead of
                        // ApiErrorException.
                        APIError error = (APIError) json.b(bd.f_2.E(json.b, fk.x_2.c(APIError.class)), responseBodyRaw);

                        throw new ApiErrorException(error);
                    }

                    // Without a body the error holds only the status code and empty fields.
                    APIErrorAttributes errorAttributes = new APIErrorAttributes(statusCode, "", vj.u_2.c);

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
                kl.f_2 realChain = (kl.f_2) chain;
                gl.a0_2 request = realChain.e;
                gl.a0_2.a_2 requestBuilder = new gl.a0_2.a_2(request);
                addAppleMusicHeaders(requestBuilder);
                gl.d0_2 response = realChain.b(requestBuilder.a(), realChain.b, realChain.c);
                Logger2.logVerbose("=========== AppleMusic Api Response ============");
                Logger2.logVerbose("=========== " + request.b + " " + request.a + " ===========");
                Logger2.logVerbose("=========== " + response.q + " ===========");
                // Callers that expect a body would fail on an empty 204, so it is rewritten as 200
                // with an empty text body.
                if (response.q == 204) {
                    // a 204 reply is handed on as a 200 with an empty text body
                    gl.d0_2.a_2 responseBuilder = new gl.d0_2.a_2(response);
                    responseBuilder.c = 200;
                    responseBuilder.g = gl.f0_2.f(gl.v_2.a("text/plain"), "");
                    response = responseBuilder.a();
                }
                return response;
            }
        }
    }

    /**
     * Adds the developer token as bearer and the music user token when each is present; a missing
     * store, state, services or user store adds no headers.
     */
    public void addAppleMusicHeaders(gl.a0_2.a_2 requestBuilder) {
        Store store = ViewUtils.getStore(context);
        String musicUserToken = null;
        AppState state;
        AppServices services;
        UserStore userStore;
        AppleMusicToken appleMusicToken;
        if (store != null && (state = (AppState) store.state) != null && (services = state.services) != null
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
            String authorization = o8.a_2.s0("Bearer ", developerToken);
            requestBuilder.c.a("Authorization", authorization);
        }
        if (appleMusicToken != null) {
            musicUserToken = appleMusicToken.musicUserToken;
        }
        if (musicUserToken != null) {
            requestBuilder.c.a("Music-User-Token", musicUserToken);
        }
    }
}
