// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

public class ArrayBackedMap extends ArrayMap {
}
