// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.builder;

import app.model.Rule;

public final class RuleBuilder {
    public final int intEncoding;
    public int index;

    public RuleBuilder(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    public Rule build() {
        return new Rule(index, intEncoding);
    }
}
