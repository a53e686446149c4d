/*
 * Told when the number of selected items of a list changes: a gets the new count (0 or less
 * when the selection ends).
 */
package q8;

public interface SelectionCountListener {
    void a(int count);
}
