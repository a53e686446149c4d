/*
 * Validates the name typed into an InputDialog and, when it passes, sends a WebDAV rename request
 * for target through the fragment, then closes the dialog. The checks run in order: empty input,
 * characters that FileUtil rejects, then equality with oldName. Each failed check shows a toast
 * and returns with the dialog still open. The new path is the normalized parent joined with the
 * URL-encoded name, and both values of kind take the same steps.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.file.WebDavFile;

import java.net.URLEncoder;

import prompt.ButtonType;
import prompt.DialogCallback;
import prompt.InputDialog;
import app.util3.FileRequests;

public class FileNameInputListener implements DialogCallback {
    /**
     * Selects a branch in onInputConfirmed, but every value, non-zero ones included, gets
     * identical handling.
     */
    public final int kind;
    public final FileBrowserFragment2 fragment;
    /**
     * The item's current name; entering it again unchanged is rejected as an existing name.
     */
    public final String oldName;
    public final String parentPath;
    public final WebDavFile target;
    /**
     * Passed unchanged to FileRequests.webDavRenameRequest, together with target and the new path.
     */
    public final String parentId;

    public FileNameInputListener(FileBrowserFragment2 fragment, String str, String str2, WebDavFile webDavFile, String str3, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.oldName = str;
        this.parentPath = str2;
        this.target = webDavFile;
        this.parentId = str3;
    }

    @Override
    public final void onInputConfirmed(InputDialog inputDialog, ButtonType buttonType) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException,
        // so the whole body is wrapped and anything thrown is rethrown unchanged through
        // sneakyThrow.
        try {
            int kind = this.kind;
            FileBrowserFragment2 fragment = this.fragment;
            switch (kind) {
                case 0: {
                    EditText editText = inputDialog.editText;
                    Editable editable;
                    String text;
                    // A missing EditText or Editable gives null text, which TextUtils.isEmpty
                    // treats as empty, so the user sees the please-input toast.
                    if (editText != null && (editable = editText.getText()) != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    fragment.getActivity();
                    if (TextUtils.isEmpty(text)) {
                        fragment.showToastRes(R.string.please_input_file_name);
                        return;
                    }
                    if (!FileUtil.isValidFileName(text)) {
                        StringBuilder message = new StringBuilder();
                        message.append(fragment.getString(R.string.file_name_could_not_contains));
                        // The rejected characters follow the localized message, and the leading
                        // space separates them from it.
                        message.append(" \\/?*<>|\":");
                        fragment.showLongToast(message.toString());
                        return;
                    }
                    String existingName = oldName;
                    // Example: oldName "a.txt" with input "a.txt" shows the exists toast, while
                    // "A.txt" passes because equals is case-sensitive.
                    if (existingName != null && existingName.equals(text)) {
                        fragment.showToastRes(R.string.file_name_exist);
                        return;
                    }
                    String parent = parentPath;
                    String normalizedParent = FileUtil.normalizePath(parent);
                    // Only the new name is URL-encoded, with spaces as %20, so "a b.txt" becomes
                    // "a%20b.txt". The parent path is normalized but not encoded.
                    String encodedName = URLEncoder.encode(text, "UTF-8").replace("+", "%20");
                    String newPath = FileUtil.joinPath(normalizedParent, encodedName);
                    fragment.sendRequest(FileRequests.webDavRenameRequest(target, parentId, newPath));
                    // The dialog is dismissed only after the request is sent, so any failed check
                    // above leaves it open for another try.
                    inputDialog.dismiss();
                    return;
                }
                default: {
                    EditText editText = inputDialog.editText;
                    Editable editable;
                    String text;
                    if (editText != null && (editable = editText.getText()) != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    fragment.getActivity();
                    if (TextUtils.isEmpty(text)) {
                        fragment.showToastRes(R.string.please_input_file_name);
                        return;
                    }
                    if (!FileUtil.isValidFileName(text)) {
                        StringBuilder message = new StringBuilder();
                        message.append(fragment.getString(R.string.file_name_could_not_contains));
                        message.append(" \\/?*<>|\":");
                        fragment.showLongToast(message.toString());
                        return;
                    }
                    String existingName = oldName;
                    if (existingName != null && existingName.equals(text)) {
                        fragment.showToastRes(R.string.file_name_exist);
                        return;
                    }
                    String parent = parentPath;
                    String normalizedParent = FileUtil.normalizePath(parent);
                    String encodedName = URLEncoder.encode(text, "UTF-8").replace("+", "%20");
                    String newPath = FileUtil.joinPath(normalizedParent, encodedName);
                    fragment.sendRequest(FileRequests.webDavRenameRequest(target, parentId, newPath));
                    inputDialog.dismiss();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler, because sneakyThrow never returns and
            // throws the original throwable itself.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
