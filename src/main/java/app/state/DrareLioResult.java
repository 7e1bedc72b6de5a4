/*
 * Models three outcomes for a DrareLio result: Started and Succeeded as shared singletons, and
 * RegistrationFailed carrying a Throwable. Every subclass passes null to the marker constructor.
 * Only RegistrationFailed defines value equality, so the two singletons compare by identity and
 * callers should use their INSTANCE fields.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class DrareLioResult {

    public static final class RegistrationFailed extends DrareLioResult {
        public final Throwable error;

        public RegistrationFailed(Throwable error) {
            super(null);
            // Rejects a null error up front, which lets hashCode call error.hashCode() without its
            // own null check.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegistrationFailed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((RegistrationFailed) obj).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("FailedToFetch(error=");
            h.append(this.error);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Started extends DrareLioResult {
        /**
         * Started and Succeeded define no equals, so a freshly built Started would not equal this
         * INSTANCE; share the instance instead.
         */
        public static final Started INSTANCE = new Started();

        public Started() {
            super(null);
        }
    }

    public static final class Succeeded extends DrareLioResult {
        public static final Succeeded INSTANCE = new Succeeded();

        public Succeeded() {
            super(null);
        }
    }

    public DrareLioResult(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public DrareLioResult() {
    }
}
