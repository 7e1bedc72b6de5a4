// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.encoding;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }
}
