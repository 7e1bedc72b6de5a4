/*
 * Exposes a child's layout params as a plain Object, so callers check the type before reading a
 * weight.
 */
package layout;

/**
 * A child measured by a flex row or column; its layout params may carry a weight.
 */
public interface FlexItem {
    Object getLayoutParams();
}
