/*
 * Told that what it watches has been reset.
 */
package callbacks;

public interface ResetListener {
    void onReset();
}
