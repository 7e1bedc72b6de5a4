package common;

import java.util.Date;

/** One coin expiration row: how many coins expire and when (null when no date is set). */
public final class ExpirationItem {
    public final Date expiresAt;
    public final int quantity;

    public ExpirationItem(Date expiresAt, int quantity) {
        this.expiresAt = expiresAt;
        this.quantity = quantity;
    }
}
