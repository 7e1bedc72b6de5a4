/*
 * Orders Artist objects by ascending id, using Kotlin's compareValues, which puts a null id before
 * any non-null id.
 */
package app.sync;

import com.solbevia.fespli.model.Artist;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ArtistComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Artist) first).id, ((Artist) second).id);
    }
}
