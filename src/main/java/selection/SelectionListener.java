/*
 * Told when the number of selected items of a list changes (FileActionCallback2 shows or hides
 * the empty and header views and the action mode from it).
 */
package selection;

public interface SelectionListener {
    void onSelectionChanged(int count);
}
