/*
 * An image loaded in the background, as ActionRunnable kind 15 puts it into an ImageHolder's image
 * view (and hides the placeholder): the decoded bitmap as a drawable.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class LoadedDrawable extends BitmapDrawable {

    public LoadedDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
