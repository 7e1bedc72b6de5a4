/*
 * Mutable scaled-coordinate point with the same arithmetic as AbsolutePoint but no copy-from-point
 * setter; plus and minus allocate new points.
 */
package app.zoom;

/**
 * A point in scaled coordinates.
 */
public final class ScaledPoint {
    public float x;
    public float y;

    public ScaledPoint() {
        this(0, 0);
    }

    public ScaledPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final ScaledPoint minus(ScaledPoint scaledPoint) {
        return new ScaledPoint(x - scaledPoint.x, y - scaledPoint.y);
    }

    public final ScaledPoint plus(ScaledPoint scaledPoint) {
        return new ScaledPoint(x + scaledPoint.x, y + scaledPoint.y);
    }

    /**
     * Set the point coordinates explicitly, avoiding creating a new instance.
     *
     * @param x The x coordinate
     * @param y The y coordinate
     */
    public final void setCoordinates(Number x, Number y) {
        // floatValue narrows any Number type; a null y throws after x is already updated, leaving
        // the point half-changed.
        this.x = x.floatValue();
        this.y = y.floatValue();
    }

    @Override
    public String toString() {
        return "ScaledPoint(x=" + x + ", y=" + y + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScaledPoint)) return false;
        ScaledPoint thatPoint = (ScaledPoint) obj;
        // Equality and hash both work on float bit patterns, so NaN coordinates equal each other
        // and 0.0f differs from -0.0f.
        return Float.compare(this.x, thatPoint.x) == 0 && Float.compare(this.y, thatPoint.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(x);
        return 31 * result + Float.floatToIntBits(y);
    }
}
