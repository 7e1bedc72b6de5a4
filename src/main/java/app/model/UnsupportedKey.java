package app.model;

/** Key whose equality and hash code are not supported; both methods always throw. */
public final class UnsupportedKey {

    /**
     * Any use as a hash key or in an equality check throws.
     */
    @Override
    public final boolean equals(Object o) {
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }
}
