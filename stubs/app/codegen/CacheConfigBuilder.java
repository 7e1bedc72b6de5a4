// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

/**
 * The settings of a cache; a null field is a setting left unset.
 */
public final class CacheConfigBuilder {
    public Long ttl;
    public EvictionPolicy evictionPolicy;
    public Weigher weigher;
    public Integer initialCapacity;
    public Integer maxSize;
    public Integer concurrencyLevel;
    public Integer maxWeight;
}
