// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package tags;

import app.model.FieldTag;

public final class FieldTagBuilder {
    public final int intEncoding;
    public int tag;

    public FieldTagBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public FieldTag build() {
        return new FieldTag(tag, intEncoding);
    }
}
