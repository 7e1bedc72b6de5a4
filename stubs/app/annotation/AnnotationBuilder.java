// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.annotation;

import app.model.FieldTag;

public final class AnnotationBuilder {
    public final int intEncoding;
    public int tag;

    public AnnotationBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public FieldTag build() {
        return new FieldTag(tag, intEncoding);
    }
}
