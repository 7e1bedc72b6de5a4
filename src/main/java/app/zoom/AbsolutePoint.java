/*
 * Mutable pair of float coordinates: plus and minus build new points and leave both operands
 * unchanged, while set and setCoordinates overwrite this instance in place.
 */
package app.zoom;

/**
 * A point in absolute coordinates.
 */
public final class AbsolutePoint {
    public float x;
    public float y;

    public AbsolutePoint() {
        this(0, 0);
    }

    public AbsolutePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final AbsolutePoint minus(AbsolutePoint absolutePoint) {
        return new AbsolutePoint(x - absolutePoint.x, y - absolutePoint.y);
    }

    public final AbsolutePoint plus(AbsolutePoint absolutePoint) {
        return new AbsolutePoint(x + absolutePoint.x, y + absolutePoint.y);
    }

    public final void set(AbsolutePoint absolutePoint) {
        setCoordinates(absolutePoint.x, absolutePoint.y);
    }

    /**
     * Set the point coordinates explicitly, avoiding creating a new instance.
     *
     * @param x The x coordinate
     * @param y The y coordinate
     */
    public final void setCoordinates(Number x, Number y) {
        // Any Number is narrowed with floatValue, so a double or long may lose precision; a null x
        // throws NullPointerException before either field changes, a null y only after x has been
        // set.
        this.x = x.floatValue();
        this.y = y.floatValue();
    }

    @Override
    public String toString() {
        return "AbsolutePoint(x=" + x + ", y=" + y + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AbsolutePoint)) return false;
        AbsolutePoint thatPoint = (AbsolutePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // floatToIntBits values used in hashCode so equal points hash alike.
        return Float.compare(this.x, thatPoint.x) == 0 && Float.compare(this.y, thatPoint.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(x);
        return 31 * result + Float.floatToIntBits(y);
    }
}
