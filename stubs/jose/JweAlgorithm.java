// Stand-in for the JOSE library's JWE algorithm names (nimbus-jose-jwt JWEAlgorithm), which the registry does not serve.
package jose;

public final class JweAlgorithm {
    public static final JweAlgorithm RSA1_5 = new JweAlgorithm("RSA1_5");
    public static final JweAlgorithm RSA_OAEP = new JweAlgorithm("RSA-OAEP");
    public static final JweAlgorithm RSA_OAEP_256 = new JweAlgorithm("RSA-OAEP-256");

    public final String name;

    public JweAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JweAlgorithm && name.equals(((JweAlgorithm) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
