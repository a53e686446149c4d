/*
 * Stand-in for ML Kit's Barcode.UrlBookmark (barcode-scanning is not served) under the name the
 * app's barcode source copy uses: the URL value of a scanned barcode. The copy makes it with its
 * variant number only (23); no title or URL is handed in, so none is kept.
 */
package barcodeinfo;

public class UrlInfo {
    public final int kind;

    public UrlInfo(int kind) {
        this.kind = kind;
    }
}
