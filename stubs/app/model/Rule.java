// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.model;

public final class Rule {
    public final int index;
    public final int intEncoding;

    public Rule(int index, int intEncoding) {
        this.index = index;
        this.intEncoding = intEncoding;
    }
}
