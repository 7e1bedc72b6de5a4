/*
 * Represents the stages of fetching a list of TicketOrderable items: Idle and Loading as
 * field-less singletons, Fetched holding the items, and FailedToFetch holding the Throwable. Only
 * the two data-carrying classes define equals, hashCode and toString. Idle and Loading must
 * therefore be compared through their INSTANCE references.
 */
package app.state;

import app.callbacks.ViewBindings;
import com.solbevia.fespli.model.TicketOrderable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class TicketOrderResult {

    public static final class FailedToFetch extends TicketOrderResult {
        public final Throwable error;

        public FailedToFetch(Throwable th) {
            super(null);
            this.error = th;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedToFetch)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((FailedToFetch) obj).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is derived from error alone, matching equals, which compares only error.
            return this.error.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("FailedToFetch(error=");
            h.append(this.error);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Fetched extends TicketOrderResult {
        public final List<TicketOrderable> items;

        public Fetched(List<TicketOrderable> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fetched)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, ((Fetched) obj).items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // List hashing depends on both contents and order, so two Fetched with equal items in
            // the same order hash alike.
            return this.items.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("Fetched(items=");
            // The items and the closing ')' are handed to ViewBindings.appendListSuffix, and its
            // result is returned as the string.
            return ViewBindings.appendListSuffix(h, this.items, ')');
        }
    }

    public static final class Idle extends TicketOrderResult {
        /**
         * Idle has no fields and no equals, so identity is its only equality; reuse INSTANCE
         * rather than constructing new ones.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends TicketOrderResult {
        /**
         * Same rule as Idle: share this INSTANCE so identity checks work.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public TicketOrderResult(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public TicketOrderResult() {
    }
}
