/*
 * Stands in for appcompat's AppCompatResources.getDrawable under the name the tint typed array
 * uses; hands on to it.
 */
package app.support4;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(int resourceId, Context context) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
