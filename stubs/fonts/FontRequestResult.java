/*
 * Stand-in for androidx.core's FontsContractCompat.FontInfo under the name the callers use (the
 * app's typeface code takes this type): a fetched font file's URI (path), its index in a font
 * collection, weight, italic flag and the fetch's result code (0 is OK).
 */
package fonts;

import android.net.Uri;

public final class FontRequestResult {
    public final Uri path;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontRequestResult(Uri path, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.path = path;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
