/*
 * Keeps the signed-in user and the token from setTwitterToken as JSON in the tenant's shared
 * preferences. The device token and the push token live in the app-wide "user" preferences,
 * reached through the Companion. The device token is created once as a random UUID, and every
 * token getter in the Companion returns that same value. Each write builds its Json and saves with
 * apply.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiSerializers;

import com.solbevia.fespli.api.AppleMusicToken;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.model.User;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.Json;

/**
 * The tenant's signed-in user and tokens in the tenant's shared preferences; the device token and
 * the push token are the device's, kept in the app-wide "user" preferences.
 */
public final class UserStore {
    public static final Companion Companion = new Companion(null);
    public final SharedPreferences sharedPreferences;
    /**
     * Held in memory only; no method in this class reads or stores it.
     */
    public AppleMusicToken appleMusicToken;

    public UserStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** The stored user, or a new guest (User()) before the first sign-up. */
    public final User loadUser() {
        String text = this.sharedPreferences.getString("user", null);
        // A missing entry gives a fresh User instead of null, so callers always get a user; stored
        // text that cannot be decoded makes the call throw.
        return text == null ? new User() : ApiSerializers.createJson(null, 1).decodeFromString(User.Companion.serializer(), text);
    }

    public final User get() {
        return loadUser();
    }

    public final void save(User user) {
        Json json = ApiSerializers.createJson(null, 1);
        // Passing null stores null, which removes the "user" key in SharedPreferences, so the next
        // loadUser returns a new User.
        this.sharedPreferences.edit().putString("user", user == null ? null : json.encodeToString(User.Companion.serializer(), user)).apply();
    }

    public final void setTwitterToken(TwitterToken token) {
        Json json = ApiSerializers.createJson(null, 1);
        // As with the user, a null token removes the "twitter_token" key instead of storing text.
        this.sharedPreferences.edit().putString("twitter_token", token == null ? null : json.encodeToString(TwitterToken.Companion.serializer(), token)).apply();
    }

    public final String getFcmToken(Context context) {
        // Read from the app-wide preferences, so the value is the same for every tenant; it is
        // null until setFcmToken has run.
        return Companion.preferences(context).getString("fcm_token", null);
    }

    public final void setFcmToken(Context context, String token) {
        Companion.preferences(context).edit().putString("fcm_token", token).apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SharedPreferences preferences(Context context) {
            // Every caller gets the same file name, so all tenants share the device token and the
            // push token.
            return context.getSharedPreferences("user", Context.MODE_PRIVATE);
        }

        /** The device token that sign-up sends: the one the interceptor then sends as the bearer. */
        public final String generateId(Context context) {
            return getOrCreateToken(context);
        }

        /** The device token: made once, then kept. */
        public final String getOrCreateToken(Context context) {
            SharedPreferences preferences = preferences(context);
            String token = preferences.getString("token", null);
            if (token == null) {
                // The new random UUID text is saved with apply; a read on the same preferences
                // right after already sees it.
                token = UUID.randomUUID().toString();
                preferences.edit().putString("token", token).apply();
            }
            return token;
        }

        /**
         * getAccessToken, getDeviceId, getIdentifier and generateId all return the one stored
         * token, so they can never disagree.
         */
        public final String getAccessToken(Context context) {
            return getOrCreateToken(context);
        }

        public final String getDeviceId(Context context) {
            return getOrCreateToken(context);
        }

        public final String getIdentifier(Context context) {
            return getOrCreateToken(context);
        }
    }
}
