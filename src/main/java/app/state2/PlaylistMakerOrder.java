/*
 * Defines the sort orders offered by the playlist maker, by start time or by artist name. Each
 * order supplies its display label from string resources through the Labeled contract.
 */
package app.state2;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import jp.co.renvibex.rsr.RSR.R;

public enum PlaylistMakerOrder implements Labeled {
    START_AT,
    ARTIST_NAME;

    PlaylistMakerOrder() {
        // the lower-case key is computed and checked but not stored
        String name = name();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        Intrinsics.checkNotNullExpressionValue(name.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
    }

    @Override
    public String getLabel(Context context) {
        // Branches on ordinal, so reordering or inserting constants changes which label each one
        // gets: 0 is START_AT and 1 is ARTIST_NAME, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = ordinal();
        if (ordinal == 0) {
            String string = context.getString(R.string.playlist_maker_order_start_at);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ist_maker_order_start_at)");
            return string;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        String string2 = context.getString(R.string.playlist_maker_order_artist_name);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_maker_order_artist_name)");
        return string2;
    }
}
