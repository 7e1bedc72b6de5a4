/*
 * Pairs a content resolver with the table URI to query; COLUMNS gives the projection in the order
 * key, value.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A key/value table read through a content resolver: column 0 is the key, column 1 the value.
 */
public final class TableQuery {
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentResolver database;
    public final Uri table;

    public TableQuery(ContentResolver database, Uri table) {
        this.database = database;
        this.table = table;
    }
}
