/*
 * Stands in for androidx.core's Drawable.toBitmap (DrawableKt) under the name the overlay view
 * uses: draws the drawable at its intrinsic size; hands on to DrawableKt.
 */
package app.support4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
