/*
 * Maps each block-stripped number to itself; used as the joinToString transform for the timetable
 * branch of the block header.
 */
package pass.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimetableItemMapper extends Lambda<String> implements Function1<String, String> {
    public static final TimetableItemMapper INSTANCE = new TimetableItemMapper();

    public TimetableItemMapper() {
        super(1);
    }

    @Override
    public final String invoke(String value) {
        return value;
    }
}
