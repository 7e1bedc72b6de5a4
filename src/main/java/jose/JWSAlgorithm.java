/*
 * A value type for JWS algorithms whose identity is the name alone.
 */
package jose;

/**
 * A JWS signing algorithm, named as in the "alg" header.
 */
public final class JWSAlgorithm {
    /**
     * DEFAULT is ES256 with requirement 0.
     */
    public static final JWSAlgorithm DEFAULT = new JWSAlgorithm("ES256", 0);

    public final String name;
    /** How strongly the specification asks for the algorithm, 0 when unspecified. */
    public final int requirement;

    public JWSAlgorithm(String name, int requirement) {
        this.name = name;
        this.requirement = requirement;
    }

    @Override
    public boolean equals(Object other) {
        // Only names are compared, so new JWSAlgorithm("ES256", 1) equals DEFAULT despite the
        // different requirement.
        return other instanceof JWSAlgorithm && name.equals(((JWSAlgorithm) other).name);
    }

    @Override
    public int hashCode() {
        // The hash uses the name, the same field equals uses, so equal algorithms land in the same
        // hash bucket.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
