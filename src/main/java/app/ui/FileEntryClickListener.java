/*
 * Cleaner's info text for a found file: a click opens the file at path in an app that handles its
 * type, through the chooser. A missing file or no attached activity leaves the click without effect.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.IntentChooser;

import java.io.File;

public final class FileEntryClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String path;

    public FileEntryClickListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null || this.path == null) {
            return;
        }
        File file = new File(this.path);
        if (!file.exists()) {
            return;
        }
        Uri uri = Uri.fromFile(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        this.fragment.startActivity(IntentChooser.createIntent(activity, intent));
    }
}
