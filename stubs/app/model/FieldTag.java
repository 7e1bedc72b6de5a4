// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.model;

import java.lang.annotation.Annotation;

public final class FieldTag implements Annotation {
    public final int tag;
    public final int intEncoding;

    public FieldTag(int tag, int intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
