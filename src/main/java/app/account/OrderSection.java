/*
 * Kinds of order list the account screen can open; LEAVE opens none.
 */
package app.account;

public enum OrderSection {
    LEAVE, MERCH_ORDERS, TICKET_ORDERS, RESERVATION_ORDERS;
}
