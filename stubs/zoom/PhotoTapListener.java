// Stand-in for PhotoView's tap listener (PhotoView not served): told where on the photo a tap
// landed, as fractions of the drawable's width and height.
package zoom;

import android.widget.ImageView;

public interface PhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
