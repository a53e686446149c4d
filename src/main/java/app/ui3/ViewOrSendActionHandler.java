/*
 * Dialog button handler for ViewOrSendActivity, chosen by the action code given at construction.
 * Action 0 finishes the activity and action 1 calls share(). Any other value passes the activity's
 * file to FileIntentLauncher.shareFile, first from fileUri and then from filePath by way of a
 * FileProvider URI.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import com.tellevo.file.activity.ViewOrSendActivity;

import java.io.File;

import dramerex.g_2;
import app.content.UriProvider;
import app.crypto.misc.FileIntentLauncher;
import app.dialog.Dialog2;
import app.dialog.DialogButtonType;
import app.dialog.DialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class ViewOrSendActionHandler implements DialogListener {
    public final int action;
    public final ViewOrSendActivity activity;

    public ViewOrSendActionHandler(ViewOrSendActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(Dialog2 dialog, DialogButtonType buttonType) {
        int action = this.action;
        ViewOrSendActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.share();
                break;
            default:
                // The two sources are tried independently, so an activity with both fileUri and
                // filePath set reaches shareFile twice.
                Uri uri = activity.fileUri;
                if (uri != null) {
                    CharSequence title = activity.getTitle();
                    String mimeType = activity.mimeType;
                    FileIntentLauncher.shareFile(activity, uri, title, mimeType);
                }
                String filePath = activity.filePath;
                if (filePath != null) {
                    CharSequence title1 = activity.getTitle();
                    final String mimeType1 = activity.mimeType;
                    final File file = new File(filePath);
                    final ViewOrSendActivity activity1 = activity;
                    final Context context = activity1;
                    final String packageName = activity1.getPackageName();
                    File fileToUse = file;
                    // The authority comes from g_2.x with the package name and the .fileprovider
                    // suffix, and UriProvider resolves the file against that authority.
                    final String providerName = g_2.x(packageName, ".fileprovider");
                    Uri uri2 = UriProvider.getUriForFile(context, providerName, fileToUse);
                    String mimeType2 = mimeType1;
                    CharSequence charSequence = title1;
                    Uri uri3 = uri2;
                    // A null URI from UriProvider stops here with a NullPointerException from the
                    // Kotlin null check and never reaches shareFile.
                    Intrinsics.checkNotNull(uri3);
                    FileIntentLauncher.shareFile(activity1, uri3, charSequence, mimeType2);
                }
                break;
        }
    }
}
