/*
 * Told the text of an input field each time it changes (TextChangeWatcher kind 8).
 */
package input;

public interface TextInputCallback {
    void invoke(String text);
}
