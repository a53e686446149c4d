// Stand-in for Glide's ResourceDrawableDecoder under the name the app's registry copy uses: the served decoder.
package drawables;

import android.content.Context;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public class UriDrawableDecoder extends ResourceDrawableDecoder {
    public UriDrawableDecoder(Context context) {
        super(context);
    }
}
