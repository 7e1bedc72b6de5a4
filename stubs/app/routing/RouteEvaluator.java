// Stand-in for Compose animation-core's VectorizedAnimationSpec.
package app.routing;

public interface RouteEvaluator {
}
