// Stand-in for a minified library object that the app keeps as static keys.
package app.descriptors;

public final class DescriptorKey {
    public DescriptorKey(Object marker) {
    }
}
