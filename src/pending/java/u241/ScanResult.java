/*
 * The state of a storage scan of uf45.ScanViewModel: the bytes counted so far and whether the scan
 * has finished.
 */
package u241;

public final class ScanResult {
    public final long size;
    public final boolean finished;

    public ScanResult(long size, boolean finished) {
        this.size = size;
        this.finished = finished;
    }
}
