package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object held in static fields.
 */
public final class f_2 {
    public f_2(DefaultConstructorMarker marker) {
    }
}
