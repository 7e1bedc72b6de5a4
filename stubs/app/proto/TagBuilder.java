// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.proto;

import app.model.FieldTag;

public final class TagBuilder {
    public final int intEncoding;
    public int tag;

    public TagBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public FieldTag build() {
        return new FieldTag(tag, intEncoding);
    }
}
