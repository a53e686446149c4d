/*
 * Immutable snapshot of a selection drag: the boundary held fixed, the boundary being dragged and
 * the point where the drag began. Equality, hashing and toString are value-based over these three
 * fields, so two snapshots with equal parts compare equal and behave alike as map keys.
 */
package app.coroutines;

import android.graphics.PointF;

import androidx.pdf.selection.UiSelectionBoundary;

import kotlin.jvm.internal.Intrinsics;

public final class DraggingState {
    public final PointF downPoint;
    public final UiSelectionBoundary draggingBoundary;
    public final UiSelectionBoundary fixedBoundary;

    public DraggingState(UiSelectionBoundary fixed, UiSelectionBoundary dragging, PointF downPoint) {
        // Both boundaries must be non-null or construction throws; downPoint gets no such check.
        Intrinsics.checkNotNullParameter(fixed, "fixed");
        Intrinsics.checkNotNullParameter(dragging, "dragging");
        this.fixedBoundary = fixed;
        this.draggingBoundary = dragging;
        this.downPoint = downPoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraggingState)) {
            return false;
        }
        DraggingState draggingState = (DraggingState) obj;
        if (Intrinsics.areEqual(this.fixedBoundary, draggingState.fixedBoundary) && Intrinsics.areEqual(this.draggingBoundary, draggingState.draggingBoundary) && Intrinsics.areEqual(this.downPoint, draggingState.downPoint)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the three hashes as (fixed*31 + dragging)*31 + downPoint; with hashes 1, 2 and
        // 3 this gives (31+2)*31+3 = 1026.
        return this.downPoint.hashCode() + ((this.draggingBoundary.hashCode() + (this.fixedBoundary.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DraggingState(fixed=" + this.fixedBoundary + ", dragging=" + this.draggingBoundary + ", downPoint=" + this.downPoint + ")";
    }
}
