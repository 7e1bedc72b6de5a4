// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.codegen;

import java.lang.annotation.Annotation;

public final class TimetableCellLiteral implements Annotation {
    public final int tag;
    public final BindMode mode;

    public TimetableCellLiteral(int tag, BindMode mode) {
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TimetableCellLiteral.class;
    }
}
