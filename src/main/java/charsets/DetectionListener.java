/*
 * Told the charset a detection settled on.
 */
package charsets;

public interface DetectionListener {
    void onDetected(String charset);
}
