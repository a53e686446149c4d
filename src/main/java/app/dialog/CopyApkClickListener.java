/*
 * Copy button of the app properties dialog: opens a folder chooser titled copy_to, starting at
 * the folder saved under key_apk_path (or the default root), and copies the APK at location into
 * the chosen folder. The chosen folder is saved for next time.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.core.FileActions;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import com.tellevo.file.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class CopyApkClickListener implements View.OnClickListener {
    public final AppPropertyDialog fragment;
    public final String location;

    public CopyApkClickListener(AppPropertyDialog fragment, String location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        String start = view.getContext().getSharedPreferences("preferences_user", Context.MODE_PRIVATE).getString("key_apk_path", FileActions.getDefaultRootPath());
        FolderChooserDialog chooser = FolderChooserDialog.newInstance(fragment.getString(R.string.copy_to), start, false);
        chooser.listener = new CopyTarget(fragment.getActivity(), location);
        chooser.show(fragment.getChildFragmentManager(), "copyApkChooseFolder");
    }

    /** Copies the APK into the folder the chooser reports. */
    static final class CopyTarget implements PickerCallback {
        final FragmentActivity activity;
        final String source;

        CopyTarget(FragmentActivity activity, String source) {
            this.activity = activity;
            this.source = source;
        }

        @Override
        public void onDirectoryChanged(FolderChooserDialog dialog) {
        }

        @Override
        public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
        }

        @Override
        public void onPathSelected(FolderChooserDialog dialog, String path) {
            if (activity == null) {
                return;
            }
            activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit().putString("key_apk_path", path).apply();
            new Thread(() -> {
                File from = new File(source);
                File to = new File(path, from.getName());
                boolean copied;
                try {
                    Files.copy(from.toPath(), to.toPath());
                    copied = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    copied = false;
                }
                final int message = copied ? R.string.office_reader_copy_succeeded : R.string.office_reader_copy_failed;
                activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
            }).start();
        }
    }
}
