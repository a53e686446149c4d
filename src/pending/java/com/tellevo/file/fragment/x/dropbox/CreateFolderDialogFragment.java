/*
 * Shows a dialog that asks for a new folder name, checks it and hands it to an
 * OnFolderRefreshListener; the dialog creates nothing itself. The target path and the
 * doWorkInListener flag arrive as arguments set by newInstance and are read back in onCreate. The
 * host should set the listener with setFolderRefreshListener before OK is pressed; with no
 * listener a valid name goes nowhere and the dialog is dismissed. With doWorkInListener true, the
 * OK handler returns before its own dismiss call and leaves closing to the listener.
 */
package com.tellevo.file.fragment.x.dropbox;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import com.tellevo.file.fragment.OnFolderRefreshListener;

import androidx.annotation.Nullable;

import dialog.AlertDialogBuilder;

// 新建文件夹对话框
public class CreateFolderDialogFragment extends BaseDialogFragment {
    private static final String TAG = "CreateFolderFrag";
    public static final String KEY_PATH = "path";
    /**
     * Argument key for the doWorkInListener flag; the key string and the field share that name.
     */
    public static final String KEY_REMOTE = "doWorkInListener"; //是否远程
    private String mPath = "/";
    public static final int EXTERNAL_SD_REQ_CODE = 20000;
    private String newFilePath; //新文件或新文件夹
    private boolean createOK = false;
    private boolean createFile = false;
    private OnFolderRefreshListener folderRefreshListener;
    private boolean doWorkInListener = false;


    /**
     * Stores path and flag as fragment arguments, so the framework can restore them when it
     * re-creates the fragment, instead of taking them through the constructor.
     */
    public static CreateFolderDialogFragment newInstance(String path, boolean doWorkInListener) {
        CreateFolderDialogFragment newFragment = new CreateFolderDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putBoolean(KEY_REMOTE, doWorkInListener);
        newFragment.setArguments(args);

        return newFragment;
    }

    private void notifyRefresh() {
        if (folderRefreshListener != null) {
            folderRefreshListener.onFolderRefresh();
        }
    }


    /**
     * A showType of 0 gives a short toast and any other value a long one; nothing is shown once
     * the fragment has no activity.
     */
    private void showToast(int showType, String text) {
        FragmentActivity activity = getActivity();
        int type = showType == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        if (activity != null) {
            Toast.makeText(activity, text, type).show();
        }
    }

    public CreateFolderDialogFragment() {
        super();
    }

    /**
     * Both request callbacks from the base class are left empty, since this dialog starts no
     * request of its own.
     */
    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorType) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when KEY_PATH is absent; the OK handler later falls back to
            // "/" for a null or empty path.
            mPath = args.getString(KEY_PATH);
            doWorkInListener = args.getBoolean(KEY_REMOTE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // Without an activity there is no context to inflate the layout from, so the base class's
        // dialog is returned instead.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Bundle args = getArguments();
        if (args != null) {
            mPath = args.getString(KEY_PATH);
        }
        View v = LayoutInflater.from(activity).inflate(R.layout.create_folder_dialog, null);
        final EditText editText = v.findViewById(R.id.etNewName);
        editText.setHint(R.string.new_dir);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
        builder.params.iconId = R.drawable.ic_outline_create_new_folder_24;

        AlertDialog dialog = builder.setTitle(R.string.new_dir).setView(v)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog1, which) -> {
                    String name = editText.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast(1, "Please input file name");
                        return;
                    } else if (!FileUtil.isValidFileName(name)) {
                        showToast(1, "The file name could not contains \\/?*<>|\":");
                        return;
                    }
                    if (TextUtils.isEmpty(mPath)) {
                        mPath = "/";
                    }
                    createFile = false;
                    // Stops if the fragment was detached between the dialog being shown and the
                    // click.
                    if (getActivity() == null) return;

                    if (folderRefreshListener != null) {
                        // Only the entered name is passed on; the path held in mPath is not part
                        // of the call.
                        folderRefreshListener.toCreateFolder(name);
                        if (doWorkInListener) { //用外部监听处理函数处理
                            return; //而不是dismiss()
                        }
                    }
                    dialog1.dismiss();
                }).setNegativeButton(R.string.alert_dialog_cancel, (dialog12, which) -> {
                    dialog12.dismiss();
                }).create();
        blurDimDialog(dialog, 5, false);

        return dialog;
    }

    public void setFolderRefreshListener(OnFolderRefreshListener folderRefreshListener) {
        this.folderRefreshListener = folderRefreshListener;
    }
}
