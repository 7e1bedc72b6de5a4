package androidx.compose.ui.platform;

/**
 * The companion object of the link type codes (LinkTypes); it holds nothing.
 */
public final class n_2 {
    public n_2(Object marker) {
    }
}
