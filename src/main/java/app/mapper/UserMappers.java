/*
 * Holds the mappers as shared constants for use in streams. Both mapping functions build a User
 * from the response the same way. The error consumer passes the throwable to BitmapUtils.logError.
 */
package app.mapper;

import app.callbacks.BitmapUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Turns the user endpoints' responses into a User, and logs a failed user retrieval. */
public final class UserMappers {
    public static final Function<APIResource, User> SIGN_UP_RESPONSE_TO_USER = response -> new User(response);
    public static final Function<APIResource, User> RESPONSE_TO_USER = response -> new User(response);
    public static final Consumer<Throwable> RETRIEVE_USER_ERROR = BitmapUtils::logError;

    /**
     * No instances; only the constants are used.
     */
    private UserMappers() {
    }
}
