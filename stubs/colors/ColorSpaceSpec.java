// Stand-in for Compose ui-graphics' ColorSpace: a named color space.
package colors;

public final class ColorSpaceSpec {
    public final String name;

    public ColorSpaceSpec(String name) {
        this.name = name;
    }
}
