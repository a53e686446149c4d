/*
 * A list whose items can all be selected at once (the select-all button of a file list).
 */
package selection;

public interface Selectable {
    void selectAll();
}
