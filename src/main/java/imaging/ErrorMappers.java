/*
 * Holds an RxJava error-mapping function that replaces any failure with an empty list.
 */
package imaging;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

/** Maps a failed product load to an empty list, so its subscribers never see the error. */
public final class ErrorMappers {
    /**
     * Every error yields the shared Kotlin EmptyList.INSTANCE, which is immutable, and the
     * Throwable itself is dropped.
     */
    public static final Function<Throwable, Object> errorMapper = error -> EmptyList.INSTANCE;

    private ErrorMappers() {
    }
}
