/*
 * Number part of a size text (DirSizeInfo: "1.50" before "KB"): the value with two decimals, as
 * the app's other size texts are written.
 */
package app.util3;

public final class TransferState {
    private TransferState() {
    }

    public static String formatDecimal(float value) {
        return String.format("%.2f", value);
    }
}
