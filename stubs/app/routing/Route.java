// Stand-in for Compose animation-core's AnimationVector: the animated values.
package app.routing;

public class Route {
}
