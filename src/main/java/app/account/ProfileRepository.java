/*
 * Pairs a context with the API services. Only the services are exposed; the context stays private
 * to this holder.
 */
package app.account;

import android.content.Context;

import app.api.ApiServices;

/**
 * The API services a profile update is sent with, together with the context it was started from.
 */
public final class ProfileRepository {
    private final Context context;
    private final ApiServices api;

    public ProfileRepository(Context context, ApiServices api) {
        this.context = context;
        this.api = api;
    }

    public ApiServices getApi() {
        return api;
    }
}
