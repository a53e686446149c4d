/*
 * Builds an extract dialog for the archive path passed as "filePath". It works out extractPath,
 * the archive's parent folder, and defaultPath, a sibling folder named after the archive without
 * its extension, with a number added if that name is taken. It then sends request 173 with the
 * archive path and inflates the layout. The path and password controls are wired up, and the OK
 * button passes them to ExtractClickListener2. When a type 117 request succeeds, the file browser
 * linked through binding is refreshed.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DismissClickListener;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.File;

public class ZipExtractDialogFragment extends RequestDialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Not assigned in this class; while it is null, successful requests trigger no refresh.
     */
    public FileItemListener binding;
    /**
     * Always true, so the password field and its show checkbox are both visible.
     */
    public final boolean showPassword = true;
    /**
     * Stays null if filePath is missing or the set-up below throws early, leaving the default-path
     * radio text empty.
     */
    public String defaultPath = null;

    public String extractPath = null;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no host activity, the base class dialog is returned instead.
        if (activity != null) {
            Bundle argument = getArguments();
            String zipPath = null;
            if (argument != null) {
                zipPath = argument.getString("filePath");
            }
            if (zipPath != null) {
                try {
                    File sourceFile = new File(zipPath);
                    FileUtil.detectFileType(zipPath);
                    // A path with no parent makes getParentFile null; the NullPointerException is
                    // caught below, and extractPath and defaultPath stay null.
                    this.extractPath = sourceFile.getParentFile().getAbsolutePath();
                    String archivePath = sourceFile.getAbsolutePath();
                    Request request7zInfo = new Request(173);
                    request7zInfo.putString("7zPath", archivePath);
                    // isEmpty(null) returns true, so no password entry goes into this request.
                    if (!TextUtils.isEmpty(null)) {
                        request7zInfo.putString("password", null);
                    }
                    sendRequest(request7zInfo);
                    String archiveName = sourceFile.getName();
                    // Only the last extension is dropped: "photos.tar.gz" becomes "photos.tar",
                    // and "readme" stays as it is.
                    if (archiveName.contains(".")) {
                        archiveName = archiveName.substring(0, archiveName.lastIndexOf("."));
                    }
                    // Avoids a double slash: "/sdcard/Download" with "a" gives
                    // "/sdcard/Download/a", and so does "/sdcard/Download/".
                    String customPath = !this.extractPath.endsWith("/") ? this.extractPath + "/" + archiveName : this.extractPath + archiveName;
                    File file = new File(customPath);
                    if (file.exists()) {
                        int index = 1;
                        // Tries "a1", "a2" and so on, with no separator, updating defaultPath each
                        // round so it ends at the first name that does not exist.
                        while (true) {
                            File indexedFile = new File(customPath + index);
                            this.defaultPath = indexedFile.getAbsolutePath();
                            if (!indexedFile.exists()) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        this.defaultPath = file.getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_zip_extract_all, null);
            EditText outputPathInput = (EditText) dialogView.findViewById(R.id.extract_path);
            // The path field is pre-filled with the parent folder, while defaultPath appears only
            // on the default radio button.
            outputPathInput.setText(this.extractPath);
            outputPathInput.setOnClickListener(new SelectFolderClickListener2(this, outputPathInput));
            EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
            CheckBox showPasswordCheckbox = (CheckBox) dialogView.findViewById(R.id.password_show);
            boolean shouldShowPassword = showPassword;
            passwordInput.setVisibility(shouldShowPassword ? 0 : 8);
            showPasswordCheckbox.setVisibility(!shouldShowPassword ? 8 : 0);
            RadioGroup pathSelectionGroup = (RadioGroup) dialogView.findViewById(R.id.radioGroupPath);
            RadioButton defaultPathButton = (RadioButton) pathSelectionGroup.findViewById(R.id.default_path);
            RadioButton currentPathButton = (RadioButton) pathSelectionGroup.findViewById(R.id.current_path);
            defaultPathButton.setText(defaultPath);
            RadioButton customPathButton = (RadioButton) pathSelectionGroup.findViewById(R.id.custom_path);
            customPathButton.setOnCheckedChangeListener(new EditTextToggleListener(outputPathInput, 0));
            TextView archivePathView = (TextView) dialogView.findViewById(R.id.zip_path);
            archivePathView.setText(zipPath);
            showPasswordCheckbox.setOnCheckedChangeListener(new EditTextToggleListener(passwordInput, 1));
            n_2 dialogBuilder = new n_2(activity);
            n_2 builder = dialogBuilder;
            j_2 controller = (j_2) dialogBuilder.c;
            controller.c = R.drawable.ic_info_outline_gray;
            builder.E(R.string.extract_to);
            controller.u = dialogView;
            // The OK listener receives the three path radio buttons, the path field, zipPath and
            // the password field, so it can read the user's choice at click time.
            builder.D(R.string.alert_dialog_ok, new ExtractClickListener2(this, argument, defaultPathButton, currentPathButton, customPathButton, outputPathInput, zipPath, passwordInput));
            builder.z(R.string.cancel, new DismissClickListener(17));
            return builder.k();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {
        FileItemListener fileItemListener;
        if (request == null) {
            return;
        }
        // Only request type 117 triggers a refresh; other successful requests, including the 173
        // sent above, are ignored.
        if (request.requestType == 117 && (fileItemListener = this.binding) != null) {
            FileBrowserFragment2 browserFragment = fileItemListener.fragment;
            boolean copyPending = FileBrowserFragment2.copyPending;
            browserFragment.refreshList();
        }
    }

    /**
     * Request errors are ignored, and the dialog stays as it is.
     */
    @Override
    public final void onRequestError(Request request, Bundle resultData, int errorId) {
    }
}
