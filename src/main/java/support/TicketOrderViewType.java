/*
 * Lists the ticket order list's five row type codes through ItemTypeHelper; the count must follow
 * the listed row types.
 */
package support;

import unnamed.ItemTypeHelper;

/**
 * The row types of the ticket order list, stored as ints (ordinal plus one): divider, section
 * header, order cell, fee and total price.
 */
public final class TicketOrderViewType {
    private TicketOrderViewType() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(5);
    }
}
