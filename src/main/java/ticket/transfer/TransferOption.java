/*
 * Models the rows of the transfer list: one header row and one row per TransferMethod.
 * loadTransferMethods builds the list from the shared HeaderOption.instance and one MethodOption
 * per method.
 */
package ticket.transfer;

import unnamed.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TransferOption {

    public static final class HeaderOption extends TransferOption {
        /**
         * Shared header row; HeaderOption keeps identity equality.
         */
        public static final HeaderOption instance = new HeaderOption();

        public HeaderOption() {
            super(null);
        }
    }

    public static final class MethodOption extends TransferOption {
        public final TransferMethod method;

        public MethodOption(TransferMethod transferMethod) {
            super(null);
            this.method = transferMethod;
        }

        /**
         * Two MethodOptions are equal exactly when they wrap the same method, and hashCode follows
         * the method so that equal rows hash alike.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MethodOption)) {
                return false;
            }
            return this.method == ((MethodOption) obj).method;
        }

        public int hashCode() {
            return this.method.hashCode();
        }

        /**
         * Yields, for example, Item(method=SMS).
         */
        public String toString() {
            return StringBuilders.start("Item(method=").append(this.method).append(')').toString();
        }
    }

    public TransferOption() {
    }

    /**
     * Only chains to the no-argument constructor; the marker is ignored.
     */
    public TransferOption(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
