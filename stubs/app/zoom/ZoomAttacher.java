// Stands in for PhotoView's PhotoViewAttacher (not served) under a renamed name, with the members
// the app calls: the zoom matrix of an ImageView, its largest scale, the current scale, and
// applying the matrix to the view.
package app.zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final float[] values = new float[9];

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    /** The current zoom: the length of the matrix's scaled x axis. */
    public float getScale() {
        this.matrix.getValues(this.values);
        return (float) Math.hypot(this.values[Matrix.MSCALE_X], this.values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        this.imageView.setImageMatrix(this.matrix);
    }
}
