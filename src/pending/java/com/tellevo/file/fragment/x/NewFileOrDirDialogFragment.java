/*
 * Builds a dialog where the user picks file, folder or .nomedia with radio buttons and types a
 * name into a TextSwitcher. On OK the name is validated, and then a file or folder name is handed
 * to the listener's toCreateFile or toCreateFolder. The target path and the doWorkInListener flag
 * come from the arguments that newInstance stores and onCreate reads. The checked radio button
 * drives the field's hint and whether it is enabled, and it also decides which branch the OK
 * handler takes.
 */
package com.tellevo.file.fragment.x;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import com.tellevo.file.fragment.OnFolderRefreshListener;

import androidx.annotation.Nullable;

import dialog.DialogBuilder;

/**
 * Dialog for naming a new file, folder or .nomedia file under mPath. File and folder creation is
 * passed on to the OnFolderRefreshListener.
 */
public class NewFileOrDirDialogFragment extends BaseDialogFragment {
    private static final String TAG = "NewFileOrDirFrag";

    public static final String KEY_PATH = "path";
    public static final String KEY_REMOTE = "doWorkInListener";
    public static final int EXTERNAL_SD_REQ_CODE = 20000;
    /**
     * Default target path, replaced by the KEY_PATH argument. That argument can be null if the
     * bundle lacks it, in which case the OK handler resets the path to "/".
     */
    private String mPath = "/";
    private OnFolderRefreshListener folderRefreshListener;
    private boolean createOK = false;
    private boolean createFile = false;
    private String newFilePath;
    /**
     * When true and a listener is set, the OK handler returns right after calling the listener and
     * skips its own dismiss call.
     */
    private boolean doWorkInListener = false;
    /**
     * Storing the values as arguments lets onCreate and onCreateDialog read them again after the
     * fragment is recreated.
     */
    public static NewFileOrDirDialogFragment newInstance(String path, boolean doWorkInListener){
        NewFileOrDirDialogFragment fragment = new NewFileOrDirDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PATH, path);
        bundle.putBoolean(KEY_REMOTE, doWorkInListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void notifyRefresh() {
        if(folderRefreshListener != null)
            folderRefreshListener.onFolderRefresh();
    }

    private void showToast(int length, String s) {
        FragmentActivity activity = getActivity();
        // Any length other than Toast.LENGTH_SHORT becomes Toast.LENGTH_LONG, so passing 5 shows a
        // long toast; nothing is shown once the fragment has no activity.
        length = length==Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        if (activity != null) {
            Toast.makeText(activity, s, length).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null){
            mPath = args.getString(KEY_PATH);
            doWorkInListener = args.getBoolean(KEY_REMOTE);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        if(activity == null)
            return super.onCreateDialog(savedInstanceState);
        // mPath is read again here, while doWorkInListener is taken only in onCreate.
        Bundle args = getArguments();
        if(args != null){
            mPath = args.getString(KEY_PATH);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.new_doc_dialog, null);
        RadioGroup group = view.findViewById(R.id.new_radio);
        TextSwitcher switcher = view.findViewById(R.id.switcher);
        // ViewSwitcher calls this factory for each of its two child views, so each EditText gets
        // the hint for whichever radio button is checked when it is built.
        switcher.setFactory(() -> {
            TextView editText = new EditText(activity);
            editText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.newfile_radio) {
                editText.setHint(R.string.hint_create_file);
            } else if (checkedRadioButtonId == R.id.newdir_radio) {
                editText.setHint(R.string.hint_create_dir);
            }else if (checkedRadioButtonId == R.id.nomedia_radio) {
                editText.setHint(R.string.nomedia);
            }
            return editText;
        });
        Animation in = AnimationUtils.loadAnimation(activity,
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(activity,
                android.R.anim.fade_out);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);
        DialogBuilder builder = new DialogBuilder(activity, R.style.RoundShapeTheme);
        builder.params.iconId = R.drawable.ic_add_gray;
        AlertDialog dialog = builder.setTitle(R.string.str_new)
                .setView(view)
                .setPositiveButton(R.string.alert_dialog_ok, (di, i) -> {
                    // The text is read from whichever switcher child is currently shown.
                    String name = ((TextView) switcher.getCurrentView()).getText()
                            .toString();
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();
                    // For .nomedia the typed text is ignored, so the empty-name and
                    // invalid-character checks below apply only to files and folders.
                    if(checkedRadioButtonId == R.id.nomedia_radio){
                        // A .nomedia file always has the same fixed name
                        name = ".nomedia";
                    }else {
                        // Failing either check shows a toast and returns before the dismiss call
                        // at the end of the handler.
                        if (TextUtils.isEmpty(name)) {
                            showToast(Toast.LENGTH_LONG, "Please input file name");
                            return;
                        }
                        if(!FileUtil.isValidFileName(name)){
                            showToast(Toast.LENGTH_LONG, "The file name could not contains \\/?*<>|\":");
                            return;
                        }
                    }
                    // An empty or null path falls back to the root "/".
                    if (TextUtils.isEmpty(mPath)) {
                        mPath = "/";
                    }
                    // The file and folder branches differ only in which listener method they call;
                    // the .nomedia choice calls no listener here and goes straight to dismiss.
                    if (checkedRadioButtonId == R.id.newfile_radio) {
                        createFile = true;
                        // Stops without calling the listener once the fragment no longer has an
                        // activity.
                        if (getActivity() == null)
                            return;
                        if(folderRefreshListener != null){
                            folderRefreshListener.toCreateFile(name);

                            // With doWorkInListener set, the handler returns here and the dismiss
                            // call below is skipped.
                            if(doWorkInListener){
                                return;
                            }
                        }
                    } else if (checkedRadioButtonId == R.id.newdir_radio) {
                        createFile = false;
                        if (getActivity() == null)
                            return;
                        if(folderRefreshListener != null){
                            folderRefreshListener.toCreateFolder(name);
                            if(doWorkInListener){
                                return;
                            }
                        }
                    }
                    // Reached after validation when no listener is set, when doWorkInListener is
                    // false, or when .nomedia is chosen.
                    di.dismiss();
                })
                .setNegativeButton(R.string.alert_dialog_cancel, (di, i) -> {
                    di.dismiss();
                }).create();

        // Only the switcher child currently on screen is updated. Choosing .nomedia disables
        // typing because the OK handler fixes that name anyway.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            TextView currentView = (TextView) switcher.getCurrentView();
            if (checkedId == R.id.newfile_radio) {
                currentView.setEnabled(true);
                currentView.setHint(R.string.new_file);
            } else if (checkedId == R.id.newdir_radio) {
                currentView.setEnabled(true);
                currentView.setHint(R.string.new_dir);
            } else if (checkedId == R.id.nomedia_radio){
                currentView.setEnabled(false);
                currentView.setHint(R.string.nomedia);
            }
        });
        blurDimDialog(dialog, 5, false);
        return dialog;
    }

    /**
     * Has to be set before OK is pressed for a file or folder name to be passed on.
     */
    public void setFolderRefreshListener(OnFolderRefreshListener folderRefreshListener) {
        this.folderRefreshListener = folderRefreshListener;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int error) {

    }
}
