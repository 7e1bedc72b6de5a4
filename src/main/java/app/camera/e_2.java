package app.camera;

/**
 * An order entry: the store and the table it is for.
 */
public final class e_2 {
    public final int storeId;
    public final int tableId;

    public e_2(int storeId, int tableId) {
        this.storeId = storeId;
        this.tableId = tableId;
    }
}
