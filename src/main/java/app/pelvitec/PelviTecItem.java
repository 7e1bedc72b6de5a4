/*
 * Value types for the rows of the ticket picker list. A header holds description text, a ticket
 * item pairs a ticket with whether it is selected, and a footer holds a button title and whether
 * it is enabled. Each subclass bases equals and hashCode on all of its fields, so items with equal
 * fields compare equal, and toString builds a label from the same fields. PelviTecSheet creates
 * fresh instances on each rebuild, and PelviTecAdapter reads their public fields when binding.
 */
package app.pelvitec;

import app.callbacks.StringUtil;
import app.camera.AuthNavigator;
import unnamed.StringBuilders;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ticket picker list data model
 */
abstract public class PelviTecItem {

    public PelviTecItem() {
    }

    /**
     * Constructor the subclasses call with a null marker; the marker carries no data.
     */
    public PelviTecItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final static class HeaderItem extends PelviTecItem {
        @NotNull
        public final String description;

        public HeaderItem(@NotNull String description) {
            super((DefaultConstructorMarker) null);
            this.description = description;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.start("Header(description=");
            return StringUtil.finish(builder, this.description, ')');
        }

        @Override
        public int hashCode() {
            // Depends only on description, which matches equals.
            return this.description.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                // Any other class, null included, fails the instanceof test and so compares
                // unequal.
                if (other instanceof PelviTecItem.HeaderItem) {
                    PelviTecItem.HeaderItem otherItem = (PelviTecItem.HeaderItem) other;
                    if (Intrinsics.areEqual(this.description, otherItem.description)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class TicketItem extends PelviTecItem {
        @NotNull
        public final Ticket ticket;
        public final boolean selected;

        public TicketItem(@NotNull Ticket ticket, boolean selected) {
            super((DefaultConstructorMarker) null);

            // Rejects a null ticket at once, since hashCode calls ticket.hashCode().
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
            this.selected = selected;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.start("Cell(ticket=").append(this.ticket).append(", selected=");
            return AuthNavigator.finish(builder, this.selected, ')');
        }

        @Override
        public int hashCode() {
            int result = this.ticket.hashCode();
            // Combines the two fields with a multiplier of 31 and the flag as 0 or 1. For example,
            // a ticket hash of 10 gives 310 when unselected and 311 when selected.
            result = result * 31 + (this.selected ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof PelviTecItem.TicketItem) {
                    PelviTecItem.TicketItem otherItem = (PelviTecItem.TicketItem) other;
                    // Both the ticket and the flag must match, so the same ticket selected and
                    // unselected are different items.
                    if (Intrinsics.areEqual(this.ticket, otherItem.ticket) && this.selected == otherItem.selected) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class FooterItem extends PelviTecItem {
        @NotNull
        public final String buttonTitle;
        public final boolean enabled;

        public FooterItem(@NotNull String buttonTitle, boolean isEnabled) {
            super((DefaultConstructorMarker) null);

            // Rejects a null title, which hashCode would otherwise dereference.
            Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
            this.buttonTitle = buttonTitle;
            this.enabled = isEnabled;
        }

        @NotNull
        @Override
        public String toString() {
            // The label uses the key isEnabled, not the field name enabled.
            StringBuilder builder = StringBuilders.start("Footer(buttonTitle=").append(this.buttonTitle).append(", isEnabled=");
            return AuthNavigator.finish(builder, this.enabled, ')');
        }

        @Override
        public int hashCode() {
            int result = this.buttonTitle.hashCode();
            // For example, a title hash of 5 gives 156 when enabled and 155 when disabled.
            result = result * 31 + (this.enabled ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof PelviTecItem.FooterItem) {
                    PelviTecItem.FooterItem otherItem = (PelviTecItem.FooterItem) other;
                    if (Intrinsics.areEqual(this.buttonTitle, otherItem.buttonTitle) && this.enabled == otherItem.enabled) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
