/*
 * Stands in for Material's com.google.android.material.shape.ShapePath, under the name the edge
 * treatments call: startAt is ShapePath.reset, lineTo is inherited.
 */
package app.filebrowser;

import com.google.android.material.shape.ShapePath;

public class PathBuilder extends ShapePath {
    public void startAt(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }
}
