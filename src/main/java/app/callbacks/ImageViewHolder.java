/*
 * Views of one page of the image viewer: the still image, the animated (GIF) image and the
 * progress indicator shown while loading.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder {
    public final ImageView image;
    public final ImageView gifImage;
    public final View progressView;

    public ImageViewHolder(ImageView image, ImageView gifImage, View progressView) {
        this.image = image;
        this.gifImage = gifImage;
        this.progressView = progressView;
    }
}
