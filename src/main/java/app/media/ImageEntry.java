package app.media;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * One image of a list: MediaStore row id, display name, file path, MIME type and, when one was
 * made, its bitmap. toBundle writes the text fields; the bitmap goes in separately under
 * KEY_IMAGE as compressed bytes.
 */
public class ImageEntry {
    public static final String KEY_IMAGE = "image";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_PATH = "path";
    public static final String KEY_MIME_TYPE = "mime_type";

    public long id;
    public String name;
    public String path;
    public String mimeType;
    public Bitmap bitmap;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ID, this.id);
        bundle.putString(KEY_NAME, this.name);
        bundle.putString(KEY_PATH, this.path);
        bundle.putString(KEY_MIME_TYPE, this.mimeType);
        return bundle;
    }
}
