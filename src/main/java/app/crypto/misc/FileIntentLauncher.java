/*
 * Opens or shares a content URI through the system chooser; each method builds an intent, wraps it
 * in a chooser and starts it from the given context.
 */
package app.crypto.misc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tellevo.file.activity.ViewOrSendActivity;

public abstract class FileIntentLauncher {
    public static void viewFile(ViewOrSendActivity context, Uri uri, CharSequence title, String fileType) {
        h00.k_2.f(uri, "uri");
        h00.k_2.f(fileType, "fileType");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, fileType);
        Intent chooserIntent = Intent.createChooser(intent, title);
        // NEW_TASK lets the chooser start from a context that is not an activity, and the read
        // grant passes URI access to whichever app is chosen.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(chooserIntent);
            Log.i("screenrecsev", "viewFile: " + title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareFile(Context context, Uri uri, CharSequence title, String fileType) {
        h00.k_2.f(uri, "uri");
        h00.k_2.f(fileType, "fileType");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // For sending, the URI travels as EXTRA_STREAM with only a MIME type set, unlike viewFile,
        // which sets it as the intent's data.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(fileType);
        Intent chooserIntent = Intent.createChooser(intent, title);
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(chooserIntent);
            Log.i("screenrecsev", "shareFile: " + title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
