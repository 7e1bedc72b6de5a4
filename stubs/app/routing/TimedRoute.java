// Stand-in for Compose animation-core's VectorizedTweenSpec: a tween with a delay and a duration.
package app.routing;

public class TimedRoute implements RouteEvaluator, RouteTiming {
    public final long delay;
    public final long duration;

    public TimedRoute(long delay, long duration) {
        this.delay = delay;
        this.duration = duration;
    }

    public Route valueAt(long playTimeNanos, Route initialValue, Route targetValue, Route initialVelocity) {
        // This stub jumps to the target once the delay ends, while Compose's tween eases between
        // the two values over the duration.
        return playTimeNanos <= delay * 1000000L ? initialValue : targetValue;
    }
}
