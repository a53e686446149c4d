/*
 * Supplies the label the fast scroller shows beside its thumb for a list position (the hex
 * viewer's line offset).
 */
package app.label;

public interface IconLetterProvider {
    String getOffsetLabel(int position);
}
