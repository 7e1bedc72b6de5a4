/*
 * Maps each reference number to itself; used as the joinToString transform for the raw reference
 * list in the block header.
 */
package pass.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefItemMapper extends Lambda<String> implements Function1<String, String> {
    public static final RefItemMapper INSTANCE = new RefItemMapper();

    public RefItemMapper() {
        super(1);
    }

    @Override
    public final String invoke(String value) {
        return value;
    }
}
