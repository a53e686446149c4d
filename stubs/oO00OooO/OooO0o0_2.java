/*
 * Stand-in for Universal Image Loader's ImageLoader under its short name: OooOo0O() is getInstance,
 * OooOO0o / OooOOO0 are displayImage without and with a loading listener, handed on to the served
 * ImageLoader with the options the short-named DisplayImageOptions holds.
 */
package oO00OooO;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class OooO0o0_2 {
    private static final OooO0o0_2 INSTANCE = new OooO0o0_2();

    private OooO0o0_2() {
    }

    public static OooO0o0_2 OooOo0O() {
        return INSTANCE;
    }

    public void OooOO0o(String uri, ImageView imageView, OooO0OO_2 options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options == null ? null : options.options);
    }

    public void OooOOO0(String uri, ImageView imageView, OooO0OO_2 options, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options == null ? null : options.options, listener);
    }
}
