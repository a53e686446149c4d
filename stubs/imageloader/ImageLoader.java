// Stand-in for Universal Image Loader's ImageLoader under the name the app's copy uses: the one shared loader; it is
// the served ImageLoader, displaying with the app's options (turned into the real ones), and keeps the key each image
// view waits for, so that a late bitmap for another key is dropped (isStale).
package imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    private static volatile ImageLoader instance;

    public final Map<Integer, String> pending = new ConcurrentHashMap<>();

    protected ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public boolean isStale(ImageView imageView, String key) {
        String wanted = pending.get(imageView.hashCode());
        return wanted == null || !wanted.equals(key);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        displayImage(uri, imageView, options == null ? null : options.toUil());
    }

    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageLoadingListener listener) {
        displayImage(uri, imageAware, options == null ? null : options.toUil(), listener);
    }
}
