/*
 * Value object that holds a library name, a logging flag and an event type, exposed through
 * Metadata's getTitle, isEnabled and getCount. equals accepts any Metadata whose three getters
 * return equal values, and hashCode mixes the same three values, so equal objects produce equal
 * hashes.
 */
package app.model;

public final class MlKitLoggingOptions extends Metadata {

    public final String libraryName;
    public final boolean enableFirelog;

    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int i) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = i;
    }

    @Override
    public final int getCount() {
        return this.firelogEventType;
    }

    @Override
    public final String getTitle() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        // The comparison is against the Metadata type rather than this class, so any other
        // Metadata implementation with matching values also counts as equal.
        if (!(obj instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        if (this.libraryName.equals(metadata.getTitle()) && this.enableFirelog == metadata.isEnabled() && this.firelogEventType == metadata.getCount()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, with true contributing
        // 1231 and false 1237, the same values Boolean.hashCode uses.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        return "MLKitLoggingOptions{libraryName=" + str + ", enableFirelog=" + z + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
