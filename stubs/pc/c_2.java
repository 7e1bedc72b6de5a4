// Stand-in for a Firebase component type (minified pc.c) that another component depends on.
package pc;

public interface c_2 {
}
