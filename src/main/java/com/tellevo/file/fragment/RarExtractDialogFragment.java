/*
 * Builds the "extract to" dialog for an archive and starts the extraction. When the dialog is
 * created, it reads the archive path from the arguments, sends an archive-info request and works
 * out the archive's parent folder. It also proposes a new sibling folder named after the file
 * without its extension, adding a number if that name is taken. The user picks the proposed
 * folder, the parent folder or a custom folder; tapping the custom path field opens a folder
 * chooser. OK sends an extract request, with a password when showPassword is set, through the base
 * class's executeRequest. Results come back in dataResult, which notifies OnRarExtractedListener
 * only for request type 117.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ArchiveRequestFactory;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.FileType;

import java.io.File;

/**
 * 类说明：解压对话框
 */
public class RarExtractDialogFragment extends BaseDialogFragment2 {
    /**
     * Argument keys. extractPathKey is only read in the OK handler, where a value stored under it
     * overrides whatever radio option is checked.
     */
    public static final String filePathKey = "filePath";
    public static final String extractPathKey = "extractPath";
    public OnRarExtractedListener listener;
    /**
     * Read while the dialog is built and again on OK, so set it before the dialog is shown. When
     * true, the password field and its show checkbox are visible and the typed password is sent
     * with the extract request.
     */
    public boolean showPassword = true;
    /**
     * currentPath is the archive's parent folder and defaultPath is the proposed new folder. Both
     * stay null if no path argument was given or if setup threw before they were assigned.
     */
    public String defaultPath = null, currentPath = null;
    public FileType fileInfo = null;

    /**
     * A null path still produces a dialog, but its zip path label, suggested folders and request
     * paths are all null.
     */
    public static RarExtractDialogFragment newInstance(String filePath) {
        RarExtractDialogFragment fragment = new RarExtractDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(filePathKey, filePath);
        if (filePath != null)
            bundle.putString(filePathKey, filePath);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity the custom layout cannot be inflated, so the base class's dialog is
        // returned instead.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            Bundle args = getArguments();

            final String filePath;
            if (args != null)
                filePath = args.getString(filePathKey);
            else
                filePath = null;

            if (filePath != null) {
                // Any exception here is printed and swallowed, for example a path with no parent
                // directory. The dialog is then still built with whatever paths were set before
                // the failure.
                try {
                    File f = new File(filePath);

                    fileInfo = FileUtil.getFileType(filePath);

                    this.currentPath = f.getParentFile().getAbsolutePath();
                    // Its reply arrives in dataResult, which acts only on request type 117.
                    Request request = ArchiveRequestFactory.archiveInfo(f.getAbsolutePath(), null);
                    executeRequest(request);

                    String fileName = f.getName();

                    // Only the last extension is removed: "photos.tar.gz" becomes "photos.tar".
                    if (fileName.contains("."))
                        fileName = fileName.substring(0, fileName.lastIndexOf("."));
                    String tmpPath;
                    // Avoids a double slash when the parent path already ends with "/", as the
                    // root "/" does.
                    if (!currentPath.endsWith("/")) {
                        tmpPath = currentPath + "/" + fileName;
                    } else {
                        tmpPath = currentPath + fileName;
                    }

                    // append a number until a free folder name is found
                    f = new File(tmpPath);
                    int i = 1;
                    // Example: for /sdcard/a.rar, it tries /sdcard/a, then /sdcard/a1, /sdcard/a2
                    // and so on until a name is unused. Nothing is created on disk here.
                    while (f.exists()) {
                        f = new File(tmpPath + i);
                        defaultPath = f.getAbsolutePath();
                        i++;
                    }

                    defaultPath = f.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            LayoutInflater inflater = LayoutInflater.from(activity);
            View layout = inflater.inflate(R.layout.dialog_fragment_zip_extract_all, null);


            final EditText extractPath = layout.findViewById(R.id.extract_path);
            // The field starts with the parent folder. It is shown when the custom option is
            // checked, and hidden and cleared when that option is unchecked.
            extractPath.setText(currentPath);
            // The chooser opens at the field's current text and writes the chosen folder back into
            // the field.
            extractPath.setOnClickListener(v -> onExtractPathClicked(extractPath, v));
            final EditText password = layout.findViewById(R.id.password);
            CheckBox passwordShow = layout.findViewById(R.id.password_show);
            password.setVisibility(showPassword ? View.VISIBLE : View.GONE);
            passwordShow.setVisibility(showPassword ? View.VISIBLE : View.GONE);
            RadioGroup radioGroupPath = layout.findViewById(R.id.radioGroupPath);
            final RadioButton radioDefaultPath = radioGroupPath.findViewById(R.id.default_path);
            final RadioButton radioCurrentPath = radioGroupPath.findViewById(R.id.current_path);
            // The default option's label is the proposed folder path itself.
            radioDefaultPath.setText(defaultPath);

            RadioButton radioCustomPath = radioGroupPath.findViewById(R.id.custom_path);
            radioCustomPath.setOnCheckedChangeListener((buttonView, isChecked) -> {
                extractPath.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked)
                    extractPath.setText(null);
            });

            TextView zipPath = layout.findViewById(R.id.zip_path);
            zipPath.setText(filePath);

            final String finalFilePath = filePath;
            final Bundle finalArg = args;

            // Switches the password field between plain and masked text; only the input type
            // changes, not the content.
            passwordShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            });

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.drawable.ic_info_outline_gray);
            builder.setTitle(R.string.extract_to);
            builder.setView(layout);
            builder.setPositiveButton(R.string.alert_dialog_ok,
                    (dialog, which) -> {
                        // Target folder priority: first the extractPathKey argument, then the
                        // checked radio option, then the archive's own directory.
                        String path = null;

                        if (finalArg != null)
                            path = finalArg.getString(extractPathKey);
                        if (path == null) {
                            if (radioDefaultPath.isChecked())
                                path = defaultPath;
                            else if (radioCurrentPath.isChecked())
                                path = currentPath;
                            else if (radioCustomPath.isChecked())
                                path = extractPath.getText().toString();
                        }

                        // This applies only if no option was checked and no argument was set.
                        // Example: /sdcard/a.rar gives /sdcard. A checked custom option with an
                        // empty field yields "" rather than null, so it skips this fallback.
                        if (path == null) {
                            if (finalFilePath != null && finalFilePath.contains("/"))
                                path = finalFilePath.substring(0, finalFilePath.lastIndexOf("/"));
                        }

                        Request request;
                        // The password may be an empty string if the user typed nothing.
                        if (showPassword) {
                            request = ArchiveRequestFactory.extractWithPassword(finalFilePath, path, password.getText().toString());
                        } else {
                            request = ArchiveRequestFactory.extract(finalFilePath, path);
                        }

                        // The dialog closes right after dispatching; completion is reported later
                        // through dataResult.
                        executeRequest(request);
                        dialog.dismiss();
                    });

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
            });

            return builder.create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    public final void onExtractPathClicked(EditText pathView, View view) {
        showFolderChooser(pathView, pathView.getText().toString());
    }

    public final void showFolderChooser(final TextView textView, String initPath) {

        FragmentActivity activity = getActivity();
        // Without an activity or write-storage permission, tapping the path field does nothing.
        if (activity != null && BaseFileUtil.hasWriteStoragePermission(activity)) {
            FolderChooserDialogFragment folderChooserDialog = FolderChooserDialogFragment.newInstance(getString(R.string.extract_to), initPath, false, false);
            folderChooserDialog.callback = new FolderChooserDialogFragment.FolderChooserCallback() {
                @Override
                public void onFolderSelection(@NonNull FolderChooserDialogFragment dialog, @NonNull String folder) {
                    // This writes the chosen folder into the path field, which OK reads when the
                    // custom option is checked.
                    textView.setText(folder);
                }

                @Override
                public void onFolderChooserDismissed(@NonNull FolderChooserDialogFragment dialog) {

                }

                @Override
                public void onUriSelection(@NonNull FolderChooserDialogFragment dialog, Uri uri) {

                }
            };
            folderChooserDialog.show(getChildFragmentManager(), "selectSearchFolder");
        }

    }

    @Override
    public void dataResult(Request request, Bundle resultData) {
        // Results of other request types, and null requests, are ignored.
        if (request != null && request.requestType == 117) {
            if (this.listener != null)
                this.listener.onRarExtracted();
        }
    }

    @Override
    public void onError(Request request, Bundle resultData, int errorCode) {

    }

    public void setOnRarExtractedListener(OnRarExtractedListener listener) {
        this.listener = listener;
    }

    public interface OnRarExtractedListener {
        void onRarExtracted();
    }
}
