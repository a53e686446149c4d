/*
 * The copy operations' error line: logs the message followed by the path at error level under the
 * operation's tag (for example "cp faild:/sdcard/a.txt").
 */
package logging;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message, String path, String tag) {
        Log.e(tag, message + path);
    }
}
