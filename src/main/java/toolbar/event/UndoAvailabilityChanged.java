/*
 * Immutable toolbar event reporting whether undo is available; equality and hash follow that one
 * flag, so there are only two distinct values.
 */
package toolbar.event;

public final class UndoAvailabilityChanged implements ToolbarEvent {

    public final boolean canUndo;

    public UndoAvailabilityChanged(boolean canUndo) {
        this.canUndo = canUndo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other event types are never equal.
        if (!(obj instanceof UndoAvailabilityChanged)) {
            return false;
        }
        return this.canUndo == ((UndoAvailabilityChanged) obj).canUndo;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.canUndo);
    }

    public final String toString() {
        return "UndoAvailabilityChanged(canUndo=" + this.canUndo + ")";
    }
}
