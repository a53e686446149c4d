/*
 * Stands in for ML Kit's BarcodeScannerOptions under the name the barcode code uses: the barcode
 * formats to look for, as a bit set (0 for all). Options with the same formats are equal, so they
 * share a cached detector.
 */
package app.scanner;

public final class ScanOptions {
    public final int formats;

    public ScanOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScanOptions && ((ScanOptions) obj).formats == formats;
    }

    @Override
    public int hashCode() {
        return formats;
    }
}
