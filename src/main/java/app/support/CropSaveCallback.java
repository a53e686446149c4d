/*
 * Folder picker callback for a cropped picture: copies the crop result at uri into the picked
 * folder on a worker thread, has the media store scan the copy and tells the user how it went.
 * delegate is the selection state whose item listeners a posted player item is handed to.
 */
package app.support;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import com.tellevo.file.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropSaveCallback implements PickerCallback {
    public final Activity activity;
    public final Uri uri;
    public Object delegate;

    public CropSaveCallback(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri selected) {
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        new Thread(() -> {
            String name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) {
                name = "crop_" + System.currentTimeMillis() + ".jpg";
            }
            File target = new File(path, name);
            boolean saved;
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(String.valueOf(uri));
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                saved = true;
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            if (saved) {
                MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null, null);
            }
            final int message = saved ? R.string.success : R.string.failed;
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
