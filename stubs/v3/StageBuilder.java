// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package v3;

import app.model.StageSpec;

public final class StageBuilder {
    public final int intEncoding;
    public int tag;

    public StageBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public StageSpec build() {
        return new StageSpec(tag, intEncoding);
    }
}
