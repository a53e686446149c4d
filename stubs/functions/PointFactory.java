/*
 * Stand-in for the shapes library's point transformer (kind 14: through a Matrix) under the name
 * the callers use: transform maps a point through the matrix, using the given two-float buffer,
 * and gives it packed (x high, y low).
 */
package functions;

import android.graphics.Matrix;

import geometry.Bounds;

public final class PointFactory {
    public final int kind;
    public final float[] buffer;
    public final Matrix matrix;

    public PointFactory(int kind, float[] buffer, Matrix matrix) {
        this.kind = kind;
        this.buffer = buffer;
        this.matrix = matrix;
    }

    public long transform(float x, float y) {
        buffer[0] = x;
        buffer[1] = y;
        matrix.mapPoints(buffer);
        return Bounds.pack(buffer[0], buffer[1]);
    }
}
