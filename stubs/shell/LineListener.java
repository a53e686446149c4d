/*
 * Stand-in for libsu's stream reader callback under the name the callers use (libsu is not
 * served): told each line a shell writes to its output (onLine).
 */
package shell;

public interface LineListener {
    void onLine(String line);
}
