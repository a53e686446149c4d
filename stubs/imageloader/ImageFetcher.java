// Stand-in for Universal Image Loader's ImageLoader under another name of the app's copy: the shared loader;
// loadImageInto displays an image in a view with the app's options (other option types show with the
// loader's defaults), handing on to the served loader.
package imageloader;

import android.widget.ImageView;

public final class ImageFetcher {
    private static final ImageFetcher INSTANCE = new ImageFetcher();

    private ImageFetcher() {
    }

    public static ImageFetcher getInstance() {
        return INSTANCE;
    }

    public void loadImageInto(String uri, ImageView imageView, Object options) {
        ImageLoader.getInstance().displayImage(uri, imageView,
                options instanceof DisplayImageOptions ? (DisplayImageOptions) options : null);
    }
}
