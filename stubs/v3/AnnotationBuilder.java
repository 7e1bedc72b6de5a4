// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package v3;

import app.model.EncodedSchema;

public final class AnnotationBuilder {
    public final int intEncoding;
    public int id;

    public AnnotationBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public EncodedSchema build() {
        return new EncodedSchema(id, intEncoding);
    }
}
