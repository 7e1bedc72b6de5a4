// Stand-in for the Firebase transport runtime (not served), under the names the app imports.
package transport;

import priority.Priorities;

/**
 * This stub has no equals or hashCode, unlike the runtime's AutoValue class, so equal contexts
 * compare by identity.
 */
public final class ContextImpl extends TransportContext {
    public final String name;
    public final byte[] extras;
    public final Priorities priority;

    public ContextImpl(String name, byte[] extras, Priorities priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Priorities getPriority() {
        return priority;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    public static final class BuilderImpl extends TransportContext.Builder {
        public String name;
        public byte[] extras;
        public Priorities priority;

        @Override
        public TransportContext.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priorities priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            if (name == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName or priority");
            }
            return new ContextImpl(name, extras, priority);
        }
    }
}
