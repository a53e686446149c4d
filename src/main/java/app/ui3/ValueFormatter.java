/*
 * Callback pair: apply receives an int, and format turns an index into a display string.
 */
package app.ui3;

public interface ValueFormatter {
    void apply(int p1);

    String format(int index);
}
