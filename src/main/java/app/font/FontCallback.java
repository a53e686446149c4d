package app.font;

import android.graphics.Typeface;

/**
 * Told when a requested typeface has been loaded.
 */
public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
