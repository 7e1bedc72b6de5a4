// Stand-in for the JOSE library's JWS algorithm names (nimbus-jose-jwt JWSAlgorithm), which the registry does not serve.
package jose;

public final class JwsAlgorithm {
    public static final JwsAlgorithm HS256 = new JwsAlgorithm("HS256");
    public static final JwsAlgorithm HS384 = new JwsAlgorithm("HS384");
    public static final JwsAlgorithm HS512 = new JwsAlgorithm("HS512");
    public static final JwsAlgorithm RS256 = new JwsAlgorithm("RS256");
    public static final JwsAlgorithm RS384 = new JwsAlgorithm("RS384");
    public static final JwsAlgorithm RS512 = new JwsAlgorithm("RS512");
    public static final JwsAlgorithm ES256 = new JwsAlgorithm("ES256");
    public static final JwsAlgorithm ES256K = new JwsAlgorithm("ES256K");
    public static final JwsAlgorithm ES384 = new JwsAlgorithm("ES384");
    public static final JwsAlgorithm ES512 = new JwsAlgorithm("ES512");
    public static final JwsAlgorithm PS256 = new JwsAlgorithm("PS256");
    public static final JwsAlgorithm PS384 = new JwsAlgorithm("PS384");
    public static final JwsAlgorithm PS512 = new JwsAlgorithm("PS512");

    public final String name;

    public JwsAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JwsAlgorithm && name.equals(((JwsAlgorithm) o).name);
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
