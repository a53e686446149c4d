/*
 * Stand-in for ML Kit's mapping of scanner options to the barcode formats its usage log reports
 * (barcode-scanning is not served), under the name the callers use: the format bits that are set,
 * one entry each (an empty list for options that look for every format).
 */
package barcode;

import app.scanner.ScanOptions;

import java.util.ArrayList;
import java.util.List;

public final class OptionsMapper {
    private OptionsMapper() {
    }

    public static List<Integer> toFormats(ScanOptions options) {
        List<Integer> formats = new ArrayList<>();
        int bits = options == null ? 0 : options.formats;
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((bits & bit) != 0) {
                formats.add(bit);
            }
        }
        return formats;
    }
}
