/*
 * Float offset helpers that place children along one axis from a start value.
 */
package app.util3;

public abstract class LayoutMath {
    public static float spacingOffset(float startV, float spacing, int childCount) {
        // Counts the gaps between children, never below zero; startV 10, spacing 4 and 3 children
        // give 2 gaps and 18, while 0 or 1 child gives startV.
        int gaps = Math.max(0, childCount - 1);
        return ((float)gaps) * spacing + startV;
    }

    public static float centerOffset(float startV, float totalSize, int childCount) {
        float offset = childCount > 0 ? startV + totalSize / 2 : startV;
        return offset;
    }

    public static float centerOffsetWithSize(float startV, float totalSize, float childSize, int childCount) {
        // With children present the result starts from totalSize and ignores startV; with none it
        // is startV.
        float offset = childCount > 0 ? totalSize + childSize / 2 : startV;
        return offset;
    }
}
