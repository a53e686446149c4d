/*
 * Immutable toolbar event holding the chosen brush index, compared and hashed by that index alone,
 * so two events for the same index are interchangeable as map keys or in set checks.
 */
package toolbar.event;

import dramerex.g_2;

public final class BrushSizeChanged implements ToolbarEvent {

    public final int selectedBrushIndex;

    public BrushSizeChanged(int selectedBrushIndex) {
        this.selectedBrushIndex = selectedBrushIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushSizeChanged)) {
            return false;
        }
        return this.selectedBrushIndex == ((BrushSizeChanged) obj).selectedBrushIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.selectedBrushIndex);
    }

    public final String toString() {
        return g_2.j(this.selectedBrushIndex, "BrushSizeChanged(selectedBrushIndex=", ")");
    }
}
