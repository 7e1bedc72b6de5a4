// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec.
package app.routing;

public interface RouteTiming {
}
