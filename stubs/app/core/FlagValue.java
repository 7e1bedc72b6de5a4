// Stand-in for Play services phenotype's PhenotypeFlag: a flag with a default.
package app.core;

public final class FlagValue<T> {
    public final String name;
    public final T defaultValue;

    public FlagValue(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Always default, unlike PhenotypeFlag.
     */
    public T get() {
        return defaultValue;
    }
}
