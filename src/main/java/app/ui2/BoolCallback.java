/*
 * Callback that reports a single boolean result to its implementer.
 */
package app.ui2;

public interface BoolCallback {
    void onResult(boolean result);
}
