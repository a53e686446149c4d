/*
 * Static helpers that forward a click point, selected indices or text to a FormEditRecord.Builder,
 * and build SelectionBoundary values either from a point or from the fixed indices 0 and
 * Integer.MAX_VALUE.
 */
package crash.upload;

import android.graphics.Point;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.selection.SelectionBoundary;

public abstract class FormEditRecordHelper {
    public static void applyClickPoint(final FormEditRecord.Builder builder, final Point point) {
        builder.setClickPoint(point);
    }

    public static void applySelectedIndices(final FormEditRecord.Builder builder, final int[] indices) {
        builder.setSelectedIndices(indices);
    }

    public static void applyText(final FormEditRecord.Builder builder, final String text) {
        builder.setText(text);
    }

    public static SelectionBoundary createBoundary(final Point point) {
        return new SelectionBoundary(point);
    }

    /**
     * Uses the largest int as the index, so this boundary is the counterpart of
     * createStartBoundary's index 0.
     */
    public static SelectionBoundary createMaxBoundary() {
        return new SelectionBoundary(Integer.MAX_VALUE);
    }

    public static SelectionBoundary createStartBoundary() {
        return new SelectionBoundary(0);
    }
}
