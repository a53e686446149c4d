/*
 * A list's selection mode as its callback sees it (SelectionCallback.onSelectionEnd and
 * showOptionalIcons).
 */
package selection;

public class SelectionState {
}
