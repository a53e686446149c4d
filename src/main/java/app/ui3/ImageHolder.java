package app.ui3;

import android.view.View;
import android.widget.ImageView;

/**
 * Views of an image that loads in the background: the image view, and the placeholder shown
 * until the image is there.
 */
public final class ImageHolder {
    public final ImageView image;
    public final View placeholder;

    public ImageHolder(ImageView image, View placeholder) {
        this.image = image;
        this.placeholder = placeholder;
    }
}
