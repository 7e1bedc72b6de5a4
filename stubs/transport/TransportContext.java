// Stand-in for the Firebase transport runtime (not served), under the names the app imports.
package transport;

import priority.Priorities;

/**
 * Where events go: the backend name, the priority and optional extras.
 */
public abstract class TransportContext {
    public abstract String getName();

    public abstract Priorities getPriority();

    public abstract byte[] getExtras();

    /**
     * This stub sets no priority, unlike the runtime's builder, which presets DEFAULT.
     */
    public static Builder builder() {
        return new ContextImpl.BuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setPriority(Priorities priority);

        public abstract TransportContext build();
    }
}
