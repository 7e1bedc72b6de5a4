/*
 * An immutable pair of store and table ids, both set once in the constructor.
 */
package app.camera;

/**
 * An order entry: the store and the table it is for.
 */
public final class TableOrder {
    public final int storeId;
    public final int tableId;

    public TableOrder(int storeId, int tableId) {
        this.storeId = storeId;
        this.tableId = tableId;
    }
}
