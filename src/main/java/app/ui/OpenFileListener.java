/*
 * Cleaner's path label for a file: a click opens the file's uri with its stored mime type (any type
 * when none is stored) through a chooser.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.IntentChooser;

public final class OpenFileListener implements View.OnClickListener {
    public final String mimeType;
    public final Uri uri;
    public final CleanerFragment fragment;

    public OpenFileListener(String mimeType, Uri uri, CleanerFragment fragment) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = TextUtils.isEmpty(this.mimeType) ? "*/*" : this.mimeType;
        intent.setDataAndType(this.uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.fragment.startActivity(IntentChooser.createIntent(activity, intent));
    }
}
