package app.storage;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

/**
 * MediaStore uris of the media lists.
 */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** The external audio table; from Android 10 on under the "external" volume name. */
    public static Uri getAudioContentUri() {
        if (Build.VERSION.SDK_INT >= 29) {
            return MediaStore.Audio.Media.getContentUri("external");
        }
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
