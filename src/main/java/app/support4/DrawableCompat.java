/*
 * Loads a drawable by resource id. It prefers a themed load through DrawableResolver and falls
 * back to Resources.getDrawable with an explicit theme when that path is turned off or fails. A
 * shared volatile flag turns the themed path off for every later call once a NoClassDefFoundError
 * is seen.
 */
package app.support4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Compat Utility for theming resources
 */
public abstract class DrawableCompat {

    /**
     * Starts true; loadDrawable only ever sets it to false, so once off it stays off.
     */
    public static volatile boolean supportsDrawableTheme = true;

    /**
     * Loads a drawable from resources, using the specified theme if supported.
     *
     * @see Resources#getDrawable(int, Resources.Theme)
     */
    public static Drawable loadDrawable(
            final Context baseContext,
            final Context drawableContext,
            final int resId,
            final Resources.Theme theme) {
        try {
            if (supportsDrawableTheme) {
                return loadThemedDrawable(drawableContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Every later call skips straight to the unthemed fallback below.
            supportsDrawableTheme = false;
        } catch (IllegalStateException e) {
            // When the drawable belongs to the caller's own package the exception is rethrown;
            // only a drawable from another package gets the plain getDrawable retry.
            if (baseContext.getPackageName().equals(drawableContext.getPackageName())) {
                throw e;
            }
            // Fall back to unthemed API.
            return drawableContext.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            // Fall through and attempt unthemed load.
        }

        // A null theme is replaced by the drawable context's own theme.
        Resources.Theme resolvedTheme = theme;
        if (resolvedTheme == null) {
            resolvedTheme = drawableContext.getTheme();
        }
        final Resources resources = drawableContext.getResources();

        return resources.getDrawable(resId, resolvedTheme);
    }

    public static Drawable loadThemedDrawable(
            final Context context,
            final int resId,
            final Resources.Theme theme) {
        Context resolvedContext = context;
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // Copies the theme's configuration onto the wrapper, so resources resolve with the
            // theme's settings instead of the base context's.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            resolvedContext = wrapper;
        }
        return DrawableResolver.getDrawable(resId, resolvedContext);
    }
}
