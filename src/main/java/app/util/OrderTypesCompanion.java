/*
 * A stateless companion holder; its constructor ignores the marker argument.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object held in static fields.
 */
public final class OrderTypesCompanion {
    public OrderTypesCompanion(DefaultConstructorMarker marker) {
    }
}
