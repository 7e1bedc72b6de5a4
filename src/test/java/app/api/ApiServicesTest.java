/*
 * Builds ApiServices for the production tenant against the local API server and checks its OkHttp
 * client. It checks the interceptor's additions on a raw request: the app version query, the
 * bearer, the user agent and no-cache. It also checks that the interceptor removes the
 * request-mode header. Error answers must reach callers as ApiErrorException carrying the server's
 * code and message. clientOf reaches the client by reflection on the Retrofit service proxy.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.questionnaire.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.Application;
import jp.co.renvibex.rsr.RSR.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The client that ApiServices builds for a tenant, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    /** The OkHttp client behind ApiServices' services (Retrofit keeps it as its call factory). */
    private static OkHttpClient clientOf(Object service) throws Exception {
        // A Retrofit service is a java.lang.reflect.Proxy. Its handler is an inner class whose
        // synthetic this$0 field refers to the Retrofit instance that made it.
        Object handler = Proxy.getInvocationHandler(service);
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        // The call factory is cast to OkHttpClient; a different factory type would throw
        // ClassCastException.
        return (OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory();
    }

    /**
     * blockingFirst rethrows an error wrapped in a RuntimeException, so the cause is the
     * ApiErrorException the test wants. Any other cause fails the test with the exception as the
     * message.
     */
    private static ApiErrorException apiError(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            assertTrue(String.valueOf(e), cause instanceof ApiErrorException);
            return (ApiErrorException) cause;
        }
        fail("the replacement's error answer reached the caller as a result");
        // This is unreachable, because fail throws; the compiler still needs a return.
        return null;
    }

    @Test
    public void theTenantsClientSendsTheInterceptorsHeadersAndTurnsErrorAnswersIntoApiErrors() throws Exception {
        AppHost.startServer();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The device token the interceptor sends as the bearer: here the one the replacement gave the seeded user.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "seed-token-user-1").commit();
        // The tenant comes from the raw rsr_production resource, the same one the app loads.
        ApiServices api = new ApiServices(app.loadTenant(R.raw.rsr_production), app);

        assertEquals("fan@example.com", api.userApi.getMe().blockingFirst().data.attributes.email);

        // A plain request sent through the service's own client passes through the same
        // interceptors as the services' calls.
        Response response = clientOf(api.userApi).newCall(new Request.Builder().url("http://127.0.0.1:8089/v1/tenant")
                .header("X-Api-Request-Mode", CacheMode.NORMAL.value).build()).execute();
        // Only the request that left the interceptors is inspected, so the body is closed at once.
        response.close();
        Request sent = response.request();
        assertEquals(ViewUtils.getAppVersionString(app), sent.url().queryParameter("app_version"));
        assertEquals("Bearer seed-token-user-1", sent.header("Authorization"));
        assertEquals(ViewUtils.getUserAgent(app), sent.header("User-Agent"));
        assertTrue(sent.cacheControl().noCache());
        // The request-mode header only steers the client and is removed before the request is
        // sent.
        assertNull(sent.header("X-Api-Request-Mode"));

        // For a 404, the server's message text becomes the exception message.
        ApiErrorException notFound = apiError(() -> api.artistApi.getArtist(999, CacheMode.NORMAL.value).blockingFirst());
        assertEquals(404, notFound.error.data.attributes.code);
        assertEquals("artist 999 not found", notFound.getMessage());

        // The new token takes effect on the next call, because the bearer is read from the "user"
        // preferences when a request is made.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "not-issued").commit();
        assertEquals(401, apiError(() -> api.userApi.getMe().blockingFirst()).error.data.attributes.code);
    }
}
