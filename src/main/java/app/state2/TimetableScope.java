/*
 * Two timetable scopes, ALL and MY_TIMETABLE, each labelled from a string resource.
 */
package app.state2;

import android.content.Context;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import jp.co.renvibex.rsr.RSR.R;

public enum TimetableScope implements Labeled {
    ALL,
    MY_TIMETABLE;

    TimetableScope() {
        String name = name();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        Intrinsics.checkNotNullExpressionValue(name.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
    }

    @Override
    public final String getLabel(Context context) {
        int i;
        // The label is chosen by ordinal, so reordering or inserting constants changes which
        // string each one gets; ordinal 0 maps to the all-target string and 1 to the my-timetable
        // string.
        int ordinal = ordinal();
        if (ordinal == 0) {
            i = R.string.playlist_maker_target_all;
        } else if (ordinal == 1) {
            i = R.string.playlist_maker_target_my_timetable;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return context.getString(i);
    }
}
