package app.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object held in static fields.
 */
public final class s0_2 {
    public s0_2(DefaultConstructorMarker marker) {
    }
}
