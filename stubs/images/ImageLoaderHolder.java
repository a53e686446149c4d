// Stand-in for Universal Image Loader's ImageLoader as the app's copy reaches its configuration: the one shared
// loader and the configuration it was initialised with (config, null before init).
package images;

public final class ImageLoaderHolder {
    private static volatile ImageLoaderHolder instance;

    public Object config;

    private ImageLoaderHolder() {
    }

    public static ImageLoaderHolder getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (instance == null) {
                    instance = new ImageLoaderHolder();
                }
            }
        }
        return instance;
    }
}
