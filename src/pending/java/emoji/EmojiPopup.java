/*
 * The error log line of the copy, cut and SFTP upload operations: a label and the path it is
 * about, written to the debug log under the operation's tag.
 */
package emoji;

import android.util.Log;

public final class EmojiPopup {
    private EmojiPopup() {
    }

    public static void log(String label, String path, String tag) {
        Log.d(tag, label + path);
    }
}
