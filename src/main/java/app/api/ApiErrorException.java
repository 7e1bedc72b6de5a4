/*
 * Wraps an APIError reply from the server as an IOException, so it can travel through the I/O
 * error paths of network calls. The exception message is built from the error's messages, and
 * equality, hashing and the string form all come from the wrapped error alone.
 */
package app.api;

import com.solbevia.fespli.api.APIError;

import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ApiErrorException extends java.io.IOException {
    public final APIError error;

    /**
     * The join limit of -1 means every message is included and the "..." truncation marker is
     * never used.
     */
    public ApiErrorException(APIError error) {
        // The message is the error's messages joined by newlines.
        super(CollectionsKt.joinToString(error.data.attributes.messages, "\n", "", "", -1, "...", null));
        this.error = error;
    }

    /**
     * Two exceptions are equal when their wrapped errors are equal, so the message and stack trace
     * play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiErrorException)) return false;
        ApiErrorException other = (ApiErrorException) o;
        if (!Objects.equals(error, other.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("APIErrorExcetpion(error=").append(error).append(')').toString();
    }
}
