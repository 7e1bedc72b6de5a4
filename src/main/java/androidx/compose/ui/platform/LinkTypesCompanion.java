/*
 * An empty holder; the marker argument is accepted and ignored.
 */
package androidx.compose.ui.platform;

/**
 * The companion object of the link type codes (LinkTypes); it holds nothing.
 */
public final class LinkTypesCompanion {
    public LinkTypesCompanion(Object marker) {
    }
}
