/*
 * Offers the choices of 1, 3 or 5 tracks per artist for the playlist maker, each with a localized
 * label read from Android string resources.
 */
package app.state2;

import android.content.Context;

import java.util.Arrays;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public enum PlaylistTrackNumber implements Labeled {
    ONE(1),
    THREE(3),
    FIVE(5);

    public final int count;

    PlaylistTrackNumber(int count2) {
        this.count = count2;
        String.valueOf(count2);
    }

    @Override
    public String getLabel(Context context) {
        // ONE returns its own singular string unchanged, while THREE and FIVE fill the shared
        // "other" template with count. For example, FIVE formats it with 5 in the default locale.
        switch (this) {
            case ONE:
                return context.getString(R.string.playlist_maker_track_number_per_artist_one);
            default:
                String string2 = context.getString(R.string.playlist_maker_track_number_per_artist_other);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_number_per_artist_other)");
                String format = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                return format;
        }
    }
}
