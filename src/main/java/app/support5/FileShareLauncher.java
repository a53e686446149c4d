/*
 * Opens the system chooser to send or view a file Uri with a given MIME type. Both methods build a
 * plain intent, wrap it in a chooser titled with title, add the same two flags to the chooser,
 * start it and log the title. A failed start is printed and swallowed, so callers get no signal
 * either way.
 */
package app.support5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tellevo.file.activity.ViewOrSendActivity;

import runtime.Intrinsics;

public abstract class FileShareLauncher {
    public static void shareFile(Context context, Uri uri, CharSequence title, String fileType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // SEND carries the Uri as the stream extra, whereas viewFile sets it as the intent data.
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(fileType);
        Intent intentCreateChooser = Intent.createChooser(intent, title);
        // The flags go on the chooser, because the chooser is the intent that is actually started.
        intentCreateChooser.addFlags(268435456);
        intentCreateChooser.addFlags(1);
        try {
            context.startActivity(intentCreateChooser);
            Log.i("screenrecsev", "shareFile: " + title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the given ViewOrSendActivity rather than from an arbitrary Context.
     */
    public static void viewFile(ViewOrSendActivity activity, Uri uri, CharSequence title, String fileType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(uri, fileType);
        Intent intentCreateChooser = Intent.createChooser(intent, title);
        intentCreateChooser.addFlags(268435456);
        intentCreateChooser.addFlags(1);
        try {
            activity.startActivity(intentCreateChooser);
            Log.i("screenrecsev", "viewFile: " + title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
