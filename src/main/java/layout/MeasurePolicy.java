package layout;

/**
 * How a container measures and places its children.
 */
public interface MeasurePolicy {
}
