/*
 * Callback contract pairing an index-keyed action with an index-keyed string lookup.
 */
package app.callbacks;

public interface IndexedLabelProvider {
    void apply(int i);

    String getLabel(int i);
}
