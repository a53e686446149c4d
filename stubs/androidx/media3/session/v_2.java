// Stand-in for media3 session's LegacyConversions under its short name v_2 (the app's session copy): f turns a queue item and its artwork into a legacy description.
package androidx.media3.session;

import android.graphics.Bitmap;

import androidx.media3.session.legacy.MediaDescriptionCompat;

import media.MediaEntry;

public final class v_2 {
    private v_2() {
    }

    /** The item stand-in carries no id or metadata, so the description holds the artwork only. */
    public static MediaDescriptionCompat f(MediaEntry item, Bitmap bitmap) {
        return new MediaDescriptionCompat.Builder().setIconBitmap(bitmap).build();
    }
}
