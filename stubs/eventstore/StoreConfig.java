// Stand-in for datatransport's EventStoreConfig under the name the event store's provider uses (the served
// class is package-private): the limits of the SQLite event store. DEFAULT_CONFIG holds the library's
// defaults: 10 MB of storage, batches of 200 events, a 10 s lock timeout, events cleaned up after a week,
// and at most 80 KB of payload per row.
package eventstore;

public final class StoreConfig {
    public static final StoreConfig DEFAULT_CONFIG =
            new StoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
