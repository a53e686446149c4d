// Stands in for PhotoView's PhotoViewAttacher (not served) under the name the image viewer's
// callers use: the same attacher as app.zoom.ZoomAttacher (zoom matrix, largest scale, current
// scale, applying the matrix), so an attacher made here passes either cast.
package zoom;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ZoomAttacher extends app.zoom.ZoomAttacher {
    private MatrixChangeListener matrixChangeListener;

    public ZoomAttacher(ImageView imageView) {
        super(imageView);
    }

    public void setOnMatrixChangeListener(MatrixChangeListener listener) {
        this.matrixChangeListener = listener;
    }

    @Override
    public void applyMatrix() {
        super.applyMatrix();
        Drawable drawable = this.imageView.getDrawable();
        if (this.matrixChangeListener != null && drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.matrix.mapRect(rect);
            this.matrixChangeListener.onMatrixChanged(rect);
        }
    }
}
