package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Click on a file row of the storage dashboard: opens the file's uri with an app the user picks,
 * by its MIME type (any type when unknown).
 */
public final class OpenWithIntentListener implements View.OnClickListener {
    public final String mime;
    public final Uri uri;
    public final Fragment fragment;

    public OpenWithIntentListener(String mime, Uri uri, Fragment fragment) {
        this.mime = mime;
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null || this.uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(this.uri, TextUtils.isEmpty(this.mime) ? "*/*" : this.mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
