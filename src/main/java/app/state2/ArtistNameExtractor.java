/*
 * Maps a timetable item to the text used for its artist, preferring the phonetic reading and
 * falling back to the display name when that is null; INSTANCE is one shared stateless object.
 */
package app.state2;

import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.TimetableItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistNameExtractor extends Lambda implements Function1 {

    public static final ArtistNameExtractor INSTANCE = new ArtistNameExtractor();

    public ArtistNameExtractor() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TimetableItem timetableItem = (TimetableItem) obj;
        Intrinsics.checkNotNullParameter(timetableItem, "it");
        Artist artist = timetableItem.artist;
        String str = artist.phoneticName;
        return str == null ? artist.name : str;
    }
}
