// Stand-in for Play services measurement's script runtime value interface.
package app.core;

public interface Value {
    Double numberValue();

    String stringValue();
}
