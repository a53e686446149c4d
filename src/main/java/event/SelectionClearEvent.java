/*
 * Posted on the bus once the stored selection has been emptied; it carries the id of the selection
 * that was cleared (getSelectionId() gives the current one).
 */
package event;

public final class SelectionClearEvent {
    private static int selectionId;

    public final int id;

    public SelectionClearEvent(int id) {
        this.id = id;
    }

    public static int getSelectionId() {
        return selectionId;
    }
}
