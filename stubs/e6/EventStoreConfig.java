// Stand-in for the Firebase transport runtime's event store limits (not served).
package e6;

public final class EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public long e() {
        return maxStorageSizeInBytes;
    }

    public int d() {
        return maxBlobByteSizePerRow;
    }
}
