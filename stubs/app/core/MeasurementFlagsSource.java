// Stand-in for Play services measurement's flag source interface.
package app.core;

public interface MeasurementFlagsSource {
    boolean getFlagValue();

    boolean isEnabled();
}
