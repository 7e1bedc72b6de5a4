/*
 * Holds cache settings copied field by field from a CacheConfigBuilder, in final fields, so later
 * changes to the builder do not reach an existing CacheConfig.
 */
package app.codegen;

public final class CacheConfig {
    /**
     * The boxed types let a null from the builder pass through unchanged.
     */
    public final Long ttl;

    public final EvictionPolicy evictionPolicy;

    public final Weigher weigher;

    public final Integer initialCapacity;

    public final Integer maxSize;

    public final Integer concurrencyLevel;

    public final Integer maxWeight;

    /**
     * Reads each builder field once, and a null builder throws NullPointerException at the first
     * read.
     */
    public CacheConfig(CacheConfigBuilder builder) {
        ttl = builder.ttl;
        evictionPolicy = builder.evictionPolicy;
        weigher = builder.weigher;
        initialCapacity = builder.initialCapacity;
        maxSize = builder.maxSize;
        concurrencyLevel = builder.concurrencyLevel;
        maxWeight = builder.maxWeight;
    }
}
