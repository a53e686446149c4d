package app.fonts;

import android.graphics.Typeface;

/**
 * Receives a typeface once it is loaded.
 */
public interface FontLoader {
    void onLoaded(Typeface typeface);
}
