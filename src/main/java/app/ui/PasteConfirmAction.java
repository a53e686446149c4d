/*
 * The paste button of the dialog that asks to paste a picked uri (kind 1): the uri's content is
 * copied, off the main thread, into the folder the file list page shows, under the uri's display
 * name, and the list is loaded again.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.names.UriNames;

import com.tellevo.file.R;

import h00.v_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PasteConfirmAction implements m8.j_2 {
    public final v_2 target;
    public final AppConstants fragment;
    public final int kind;

    public PasteConfirmAction(v_2 target, AppConstants fragment, int kind) {
        this.target = target;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void j(m8.k_2 dialog, m8.c_2 which) {
        AppConstants fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        Uri uri = (Uri) this.target.a;
        String folder = fragment.currentPath;
        if (activity == null || uri == null || TextUtils.isEmpty(folder)) {
            return;
        }
        Context context = activity.getApplicationContext();
        String name = UriNames.getDisplayName(activity, uri);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "pasted";
        }
        File destination = new File(folder, name);
        new Thread(() -> {
            boolean done = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(destination)) {
                if (in != null) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    done = true;
                }
            } catch (Exception e) {
                Log.e("PasteConfirm", "paste " + uri, e);
            }
            boolean pasted = done;
            activity.runOnUiThread(() -> {
                if (!pasted) {
                    Toast.makeText(context, context.getString(R.string.failed) + ": " + destination.getName(), Toast.LENGTH_SHORT).show();
                }
                if (fragment.isAdded()) {
                    fragment.refreshList();
                }
            });
        }).start();
    }
}
