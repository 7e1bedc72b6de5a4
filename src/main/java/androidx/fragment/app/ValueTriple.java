/*
 * A mutable three-slot holder. Readers cast each field to the type their use expects, so the order
 * set by the typed constructor matters.
 */
package androidx.fragment.app;

import app.api.ApiServices;
import app.applemusic.AppleMusicClient;
import com.solbevia.fespli.data.AppDatabase;

/**
 * Three values held together. What making an Apple Music playlist needs: the Apple Music client
 * (first), the festival API for the artists' track ids (second) and the local database for the
 * chosen artists (third). A log's stats entry: its sample source, count and stats.
 */
public final class ValueTriple {
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null for callers that fill them afterwards.
     */
    public ValueTriple() {
    }

    public ValueTriple(AppleMusicClient first, ApiServices second, AppDatabase third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
