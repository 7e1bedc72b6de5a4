// Stand-in for a minified library object that the app keeps as static keys.
package app.binding;

public final class BindingKey {
    public BindingKey(Object marker) {
    }
}
