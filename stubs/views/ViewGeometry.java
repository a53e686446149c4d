/*
 * Stand-in for material's MathUtils.distanceToFurthestCorner under the name the circular reveal
 * code uses: the distance from a point to the furthest corner of a view's bounds (0, 0, width,
 * height), handed on to material's own.
 */
package views;

import com.google.android.material.math.MathUtils;

public final class ViewGeometry {
    private ViewGeometry() {
    }

    public static float distanceToFurthestCorner(float x, float y, float width, float height) {
        return MathUtils.distanceToFurthestCorner(x, y, 0f, 0f, width, height);
    }
}
