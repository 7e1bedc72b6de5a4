/*
 * An empty companion object; the marker parameter is accepted and ignored.
 */
package app.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object held in static fields.
 */
public final class CombineFunctionCompanion {
    public CombineFunctionCompanion(DefaultConstructorMarker marker) {
    }
}
