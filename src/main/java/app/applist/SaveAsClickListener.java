/*
 * Opens a save-as dialog for copying an APK, prefilled from the app's package. The dialog has a
 * target folder from preferences and a suggested file name built from label, package and version
 * code. Clicking the folder field opens a folder chooser through CopyApkClickListener. The
 * positive button goes to a q1_2 instance that receives the fragment, the saved folder and the
 * source path. The dialog cannot be cancelled by touching outside.
 */
package app.applist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.q1_2;

import app.callback.DialogCallbacks;
import app.core.FileActions;
import app.inputdialog.InputDialog;
import app.inputdialog.InputDialogBuilder;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;

import java.io.File;

public final class SaveAsClickListener implements View.OnClickListener {
    public final AppPropertyDialogFragment fragment;
    public final String path;

    public SaveAsClickListener(AppPropertyDialogFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        String fileSizeStr = "";
        AppPropertyDialogFragment fragment = this.fragment;
        Context context = fragment.getActivity();
        SharedPreferences preferences = context.getSharedPreferences("preferences_user", 0);
        // Defaults to the FileActions root when no APK folder has been saved. This same value is
        // handed to the positive listener.
        final String lastPath = preferences.getString("key_apk_path", FileActions.getDefaultRootPath());
        InputDialogBuilder builder = new InputDialogBuilder(context);
        builder.setTitle(R.string.save_as);
        builder.setView(R.layout.dialog_save_as_path_name, true);
        builder.setPositiveButton(R.string.ok);
        builder.setNegativeButton(android.R.string.cancel);
        builder.cancelable = false;
        builder.dismissListener = new DialogCallbacks(3);
        builder.positiveListener = new q1_2(10, fragment, lastPath, path);
        InputDialog dialog = builder.build();
        View root = dialog.binding.root;
        // When the binding has no root, the dialog is shown without any of the prefilled fields.
        if (root != null) {
            final TextView tvFilePath = (TextView) root.findViewById(R.id.tvFilePath);
            final TextView tvInfo = (TextView) root.findViewById(R.id.tvInfo);
            final EditText pathEdit = (EditText) root.findViewById(R.id.edit_text_dialog_path);
            final EditText nameEdit = (EditText) root.findViewById(R.id.edit_text_dialog_name);
            FragmentActivity activity = fragment.getActivity();
            // These defaults remain when the lookups fail: version -1 and an empty label.
            long versionCode = -1;
            CharSequence appName = "";
            // Both lookups share one try. If getVersionCode throws, the label stays empty and the
            // file size is never read.
            try {
                versionCode = AppUtils2.getVersionCode(activity, fragment.packageName);
                appName = AppUtils2.getAppLabel(activity, fragment.packageName);
                String[] patterns = FileUtil.DOUBLE_FILE_SEPARATOR_PATTERNS;
                try {
                    File file = new File(path);
                    // The size is shown only for an existing file, and stays an empty string
                    // otherwise.
                    if (file.exists()) {
                        fileSizeStr = FileUtil.formatSizeWithUnit(activity, file.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            tvFilePath.setText(path);
            // Four lines are shown: label, package, version code and size. The last two lines are
            // indented by a single space.
            tvInfo.setText(appName + "\n" + fragment.packageName + "\n " + versionCode + "\n " + fileSizeStr);
            pathEdit.setText(lastPath);
            pathEdit.setOnClickListener(new CopyApkClickListener(fragment, pathEdit));
            // Example: label Files, package com.x and version 42 suggest "Files_com.x_42.apk". A
            // failed lookup gives "_com.x_-1.apk".
            nameEdit.setText(appName + "_" + fragment.packageName + "_" + versionCode + ".apk");
        }
        dialog.show();
    }
}
