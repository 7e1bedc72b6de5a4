/*
 * Interpolates ScaledPoint animation values linearly and shifts each result by the owner engine's
 * current scaled offset.
 */
package app.zoom;

import android.animation.TypeEvaluator;

public final class ScaledPointEvaluator<T> implements TypeEvaluator {
    public final ZoomEngine owner;

    public ScaledPointEvaluator(ZoomEngine zoomEngine) {
        this.owner = zoomEngine;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        final ScaledPoint startPoint = (ScaledPoint) startValue;
        final ScaledPoint endPoint = (ScaledPoint) endValue;
        // Interpolate between start and end, then shift by the engine's current scaled offset
        final ScaledPoint sp = endPoint.minus(startPoint);
        // E.g. start (0,0), end (100,40) and fraction 0.5 give (50,20); with an offset of (10,5)
        // the result is (40,15), and the offset is read again at every frame.
        return startPoint.plus(new ScaledPoint(fraction * sp.x, fraction * sp.y)).minus(owner.getScaledOffset());
    }
}
