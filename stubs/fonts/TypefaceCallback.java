/*
 * Stand-in for androidx.core's ResourcesCompat.FontCallback under the name the callers use: told
 * when a requested typeface has loaded.
 */
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
