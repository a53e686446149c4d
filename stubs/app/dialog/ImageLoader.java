// Stands in for Universal Image Loader's ImageLoader under the name the app.dialog callers use; getInstance hands on to the real singleton.
package app.dialog;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static com.nostra13.universalimageloader.core.ImageLoader getInstance() {
        return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }
}
