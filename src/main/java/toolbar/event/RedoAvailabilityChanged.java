/*
 * Immutable toolbar event reporting whether redo is available; equality and hash follow that one
 * flag, so there are only two distinct values.
 */
package toolbar.event;

public final class RedoAvailabilityChanged implements ToolbarEvent {

    public final boolean canRedo;

    public RedoAvailabilityChanged(boolean canRedo) {
        this.canRedo = canRedo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other event types are never equal.
        if (!(obj instanceof RedoAvailabilityChanged)) {
            return false;
        }
        return this.canRedo == ((RedoAvailabilityChanged) obj).canRedo;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.canRedo);
    }

    public final String toString() {
        return "RedoAvailabilityChanged(canRedo=" + this.canRedo + ")";
    }
}
