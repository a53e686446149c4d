/*
 * Checks formatFileSize's unit choice under the US locale, so the decimal separator is '.';
 * finally restores the saved default.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class FormatUtilsTest {
    @Test
    public void picksTheLargestUnitInBinaryOrDecimalSteps() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1.5 KB", FormatUtils.formatFileSize(1, 1536, false));
            // 1536 / 1000 = 1.536, shown with two decimals as 1.54; 1000 stays below 1024 in
            // binary steps, so it remains in bytes.
            assertEquals("1.54 KB", FormatUtils.formatFileSize(2, 1536, true));
            assertEquals("1000 B", FormatUtils.formatFileSize(1, 1000, false));
            assertEquals("2.0 GB", FormatUtils.formatFileSize(1, 2L << 30, false));
            assertEquals("1.0 EB", FormatUtils.formatFileSize(1, 1L << 60, false));
            assertEquals("-5 B", FormatUtils.formatFileSize(1, -5, true));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
