// Stand-in for datatransport's EventStoreConfig under its short name (the app's copy of the transport runtime):
// a the largest size the event database may reach, b the load batch size, c the critical-section timeout, d the
// age after which events are cleaned up, e the largest payload kept inline in an events row; f is the default
// configuration (the library's own values).
package zg;

public final class a_2 {
    public static final a_2 f = new a_2(10485760L, 200, 10000, 604800000L, 81920);

    public final long a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public a_2(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.a = maxStorageSizeInBytes;
        this.b = loadBatchSize;
        this.c = criticalSectionEnterTimeoutMs;
        this.d = eventCleanUpAge;
        this.e = maxBlobByteSizePerRow;
    }
}
