/*
 * Dialog button callback for the view-or-send screen. Its mode decides what happens: 0 closes the
 * activity, 1 calls shareContent, and any other value shares the activity's file with its title
 * and MIME type.
 */
package app.callbacks;

import android.net.Uri;

import com.tellevo.file.activity.ViewOrSendActivity;

import java.io.File;
import java.util.Objects;

import dramerex.g_2;
import app.support5.FileShareLauncher;
import androidx.core.content.FileProvider;
import dialogs.ButtonType;
import m8.DialogCallback;
import m8.InputDialog;

/**
 * 事件回调
 */
public final class ViewOrSendCallback implements DialogCallback {

    public final int mode;
    public final ViewOrSendActivity activity;

    public ViewOrSendCallback(ViewOrSendActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(InputDialog dialog, ButtonType button) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.shareContent();
                break;
            default:
                // fileUri and filePath are checked separately, so each one that is set starts its
                // own share.
                if (activity.fileUri != null) {
                    FileShareLauncher.shareFile(activity, activity.fileUri, activity.getTitle(), activity.mimeType);
                }
                String filePath = activity.filePath;
                if (filePath != null) {
                    CharSequence title = activity.getTitle();
                    //送檔案
                    Uri uri = FileProvider.getUriForFile(activity, g_2.x(activity.getPackageName(), ".fileprovider"), new File(filePath));
                    // A null URI throws here before any share is launched.
                    Objects.requireNonNull(uri);
                    FileShareLauncher.shareFile(activity, uri, title, activity.mimeType);
                    break;
                }
                break;
        }
    }
}
