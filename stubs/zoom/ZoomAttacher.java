// Stands in for PhotoView's PhotoViewAttacher (not served) under the name the image viewer's
// callers use: the same attacher as app.zoom.ZoomAttacher (zoom matrix, largest scale, current
// scale, applying the matrix), so an attacher made here passes either cast.
package zoom;

import android.widget.ImageView;

public class ZoomAttacher extends app.zoom.ZoomAttacher {
    public ZoomAttacher(ImageView imageView) {
        super(imageView);
    }
}
