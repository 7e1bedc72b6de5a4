// Stand-in for a minified library object that the app keeps as a static key.
package app.specs;

public final class SpecHolder {
    public SpecHolder(Object marker) {
    }
}
