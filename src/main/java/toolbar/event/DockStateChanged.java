/*
 * Immutable toolbar event carrying an int docked state, with equality and hash taken from that int
 * alone, so events with the same state compare equal.
 */
package toolbar.event;

import dramerex.g_2;

public final class DockStateChanged implements ToolbarEvent {

    public final int dockedState;

    public DockStateChanged(int dockedState) {
        this.dockedState = dockedState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DockStateChanged)) {
            return false;
        }
        return this.dockedState == ((DockStateChanged) obj).dockedState;
    }

    public final int hashCode() {
        return Integer.hashCode(this.dockedState);
    }

    public final String toString() {
        return g_2.j(this.dockedState, "DockStateChanged(dockedState=", ")");
    }
}
