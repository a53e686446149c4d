/*
 * Builds the broadcast intents of the notifications' Stop and Cancel buttons: an intent for an
 * action carrying an int value under an extra key. create takes the value first, build last.
 */
package intents;

import android.content.Intent;
import android.net.Uri;

import compat.ByteWiper;

import java.io.File;

public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }

    public static Intent build(String action, String key, int value) {
        return new Intent(action).putExtra(key, value);
    }

    /** A view intent for the file at path; a null type is taken from the file name. */
    public static Intent createViewIntent(String path, String type) {
        File file = new File(path);
        String mimeType = type != null ? type : ByteWiper.mimeType(file.getName(), true);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mimeType);
    }
}
