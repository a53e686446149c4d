/*
 * Stand-in for Universal Image Loader's ImageLoader under its short name: A() is the one shared
 * loader, handing on to the served ImageLoader. D() initialises it with a configuration (kept in
 * b_2), and the app's copy under its own name (imageloader.ImageLoader) with the same one; G()
 * loads an image into the memory cache and waits for it, w() (and displayImage, with the app's
 * options) displays one in a view.
 * c is the object that CallbackDispatcher reads from a target of this name (another class under
 * the same short name in the media part of the tree); the loader itself does not use it.
 */
package zu;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {
    private static volatile f_2 instance;

    public Object b_2;
    public Object c;

    public static f_2 A() {
        if (instance == null) {
            synchronized (f_2.class) {
                if (instance == null) {
                    instance = new f_2();
                }
            }
        }
        return instance;
    }

    public synchronized void D(i configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("ImageLoader configuration can not be initialized with null");
        }
        if (b_2 == null) {
            ImageLoader.getInstance().init(configuration.real);
            imageloader.ImageLoader.getInstance().init(configuration.real);
            b_2 = configuration;
        }
    }

    public Bitmap G(String uri, d_2 options) {
        return ImageLoader.getInstance().loadImageSync(uri, options == null ? null : options.real);
    }

    public void w(String uri, ImageView imageView, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options == null ? null : options.real);
    }

    /** w with the app's options (imageloader.DisplayImageOptions), as the folder list's thumbnail task calls it. */
    public void displayImage(String uri, ImageView imageView, imageloader.DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options == null ? null : options.toUil());
    }
}
