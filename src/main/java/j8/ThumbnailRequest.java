/*
 * A pending media thumbnail request: a is the image view waiting for it (weakly held), b the
 * media path and c the encoded thumbnail bytes; each is cleared once the thumbnail is shown.
 */
package j8;

import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ThumbnailRequest {
    public Reference a;
    public String b;
    public byte[] c;

    public ThumbnailRequest(ImageView view, String path, byte[] bytes) {
        this.a = new WeakReference<>(view);
        this.b = path;
        this.c = bytes;
    }
}
