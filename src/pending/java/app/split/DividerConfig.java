/*
 * Divider settings that add a drag range for the primary container and a fullscreen-drag flag to
 * the a and b_2 values of m_2, which toString reports as width and color. equals compares all four
 * values, passing the drag ranges to g00.k_2.a. hashCode mixes the same four in the same order.
 */
package app.split;

public final class DividerConfig extends m_2 {
    public final DragRange primaryContainerDragRange;
    public final boolean isDraggingToFullscreenAllowed;

    public DividerConfig(int width, int color, DragRange primaryContainerDragRange, boolean isDraggingToFullscreenAllowed) {
        super(width, color);
        this.primaryContainerDragRange = primaryContainerDragRange;
        this.isDraggingToFullscreenAllowed = isDraggingToFullscreenAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DividerConfig)) {
            return false;
        }
        DividerConfig dividerConfig = (DividerConfig)other;
        return this.a == ((m_2)dividerConfig).a && this.b_2 == ((m_2)dividerConfig).b_2 && g00.k_2.a(this.primaryContainerDragRange, dividerConfig.primaryContainerDragRange) && this.isDraggingToFullscreenAllowed == dividerConfig.isDraggingToFullscreenAllowed;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the drag range, so the range must be non-null. Example: a=2, b_2=3,
        // range hash h and flag true give ((2*31+3)*31+h)*31+1231.
        return Boolean.hashCode(this.isDraggingToFullscreenAllowed) + (this.primaryContainerDragRange.hashCode() + (this.a * 0x1F + this.b_2) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return DividerConfig.class.getSimpleName() + "{width=" + this.a + ", color=" + this.b_2 + ", primaryContainerDragRange=" + this.primaryContainerDragRange + ", isDraggingToFullscreenAllowed=" + this.isDraggingToFullscreenAllowed + '}';
    }
}
