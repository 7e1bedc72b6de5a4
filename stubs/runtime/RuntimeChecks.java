// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package runtime;

import drawing.ShapePath;

public final class RuntimeChecks {
    public static ShapePath newPath() {
        return new ShapePath();
    }
}
