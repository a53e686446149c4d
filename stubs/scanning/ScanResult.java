/*
 * Stand-in for ZXing's Result under the name the photo scan uses: the decoded text.
 */
package scanning;

public class ScanResult {
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
