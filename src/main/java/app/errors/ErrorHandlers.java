/*
 * One shared constant serves every subscription that needs it, and the private constructor keeps
 * the holder from being instantiated.
 */
package app.errors;

import app.callbacks.BitmapUtils;

import io.reactivex.functions.Consumer;

/** Error consumer of the user creation at activation: the failure is logged. */
public final class ErrorHandlers {
    public static final Consumer<Throwable> CREATE_USER_ERROR = BitmapUtils::logError;

    private ErrorHandlers() {
    }
}
