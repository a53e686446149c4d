/*
 * Runs one dialog button action, chosen by the integer kind fixed at construction, on a stored
 * target object that each case casts to the type it expects. The actions are: requesting all-files
 * access, forwarding the click, cancelling a token, submitting a search, sending a delete request,
 * asking for camera permission, stopping hash work, prompting for a storage tree grant, recording
 * the chosen index, finishing an activity, moving a Drive item, or passing on entered text. Kind
 * and target must match; a mismatch surfaces only at click time as a ClassCastException. Any kind
 * outside 0 to 15 falls to the text-input branch. Some cases dismiss the dialog themselves, while
 * the others leave it open.
 */
package com.tellevo.file;

import dramerex.ClickDelegate;

import adapters.ListenerAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.FavoriteDialogFragment;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;

import app.drive.DriveFailureListener;
import app.drive.DriveOpCallback;
import app.drive.DriveParentsRunnable;
import app.drive.DriveRepository;
import app.drive.DriveViewModel;
import app.drive.FolderPickerDialog;

import app.editor.BaseEditorActivity;

import app.holder.FileHelper;

import host.ActivityHolder;

import app.core.FileUtil2;

import permission.PermissionHelper;

import permissionrequest.PermissionRequest;

import perms.PermissionLauncher;

import runtime.CountHolder;

import app.archive3.FileScanTask;

import sync.TextCallback;
import sync.TextInputDialog;

import tasks.DriveCallback;
import tasks.PendingTask;
import tasks.TaskExecutorHolder;

import tokens.CancelToken;

import app.ui2.DeleteFileDialogFragment;
import app.ui2.FileActionCallback3;
import ui.FileChooserDialog;
import ui.FolderFragment;
import ui.HashFragment;
import ui.PickerFragment;
import app.ui2.StorageAccessDialogFragment;

import worker.WorkerHandle;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Its runtime type must be the one the case for kind casts to, such as Whale for 0 or
     * TextInputDialog for the default branch.
     */
    public final Object target;
    // Selects which dialog action this listener performs.
    public final int kind;

    /**
     * Nothing checks the kind/target pairing here; a wrong pairing fails only when the button is
     * clicked.
     */
    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only cases 1 and 11 use which; every other case ignores the clicked index.
        int action = this.kind;
        Object obj = this.target;
        switch (action) {
            case 0:
                Whale whale = (Whale) obj;
                SparseArray volumeInfos = Whale.volumeInfos;
                // Passes the Whale activity to AppUtils to request all-files access, then closes
                // the dialog.
                AppUtils.requestAllFilesAccess(whale);
                dialogInterface.dismiss();
                return;
            case 1:
                ClickDelegate delegate = (ClickDelegate) obj;
                // Hands both the dialog and the index through unchanged, then dismisses whatever
                // the delegate did.
                delegate.onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            case 2:
                CancelToken cancelToken = (CancelToken) obj;
                cancelToken.cancel();
                dialogInterface.dismiss();
                return;
            case 3:
                BaseEditorActivity baseEditorActivity = (BaseEditorActivity) obj;
                // Unlike most cases, this one leaves dismissal to the dialog.
                baseEditorActivity.onDataReady();
                return;
            case 4:
                PickerFragment pickerFragment = (PickerFragment) obj;
                pickerFragment.submitSearch();
                dialogInterface.dismiss();
                return;
            case 5:
                DeleteFileDialogFragment deleteDialog = (DeleteFileDialogFragment) obj;
                // Any running scan has its listener cleared first and is then cancelled with
                // false, so the task no longer refers to the dialog's listener when the delete
                // request goes out.
                FileScanTask fileScanTask = deleteDialog.loadTask;
                if (fileScanTask != null) {
                    fileScanTask.listener = null;
                    fileScanTask.cancel(false);
                }
                // Both branches send the same listUuid under the key "filePathList"; only the
                // request type differs: 98 when moveToTrashChecked is set, otherwise 100. The
                // dialog is not dismissed here.
                if (deleteDialog.moveToTrashChecked) {
                    ParcelUuid parcelUuid = deleteDialog.listUuid;
                    Request request = new Request(98);
                    request.putParcelable("filePathList", parcelUuid);
                    deleteDialog.sendRequest(request);
                } else {
                    ParcelUuid parcelUuid2 = deleteDialog.listUuid;
                    Request request2 = new Request(100);
                    request2.putParcelable("filePathList", parcelUuid2);
                    deleteDialog.sendRequest(request2);
                }
                return;
            case 6:
                FavoriteDialogFragment favoriteDialogFragment = (FavoriteDialogFragment) obj;
                favoriteDialogFragment.z(false, false);
                return;
            case 7:
                FileChooserDialog chooserDialog = (FileChooserDialog) obj;
                // This case allows a null dialog, so it can also be called directly; the adapter's
                // onCancel runs either way if an adapter is set.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                FileActionCallback3 fileActionCallback3 = chooserDialog.adapter;
                if (fileActionCallback3 != null) {
                    fileActionCallback3.onCancel();
                    return;
                }
                return;
            case 8:
                Fragment cameraFragment = (FolderFragment) obj;
                // getString needs an attached fragment, so nothing happens when it is detached.
                // The request asks for CAMERA with request code 235 and the platform's ok and
                // cancel labels.
                if (cameraFragment.isAdded()) {
                    String rationale = cameraFragment.getString(R.string.rationale_camera);
                    String[] permissions = {"android.permission.CAMERA"};
                    PermissionHelper permissionHelper = new PermissionHelper(1, cameraFragment);
                    String okLabel = permissionHelper.getContext().getString(android.R.string.ok);
                    String cancelLabel = permissionHelper.getContext().getString(android.R.string.cancel);
                    PermissionLauncher.launch(new PermissionRequest(permissionHelper, permissions, 235, rationale, okLabel, cancelLabel));
                }
                return;
            case 9:
                HashFragment hashFragment = (HashFragment) obj;
                // Either worker may be absent; each present one is stopped before the dialog
                // closes.
                FileScanner tapListener = hashFragment.tapListener;
                if (tapListener != null) {
                    tapListener.stop();
                }
                WorkerHandle workerHandle = hashFragment.listener;
                if (workerHandle != null) {
                    workerHandle.stop();
                }
                dialogInterface.dismiss();
                return;
            case 10:
                StorageAccessDialogFragment storageDialog = (StorageAccessDialogFragment) obj;
                // The parent fragment, when there is one, hosts the activity result; otherwise the
                // dialog fragment itself does.
                Fragment parentFragment = storageDialog.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = storageDialog;
                }
                String filePath = storageDialog.path;
                String[] separators = FileUtil.BACKSLASH_SEPARATORS;
                // Without an activity or a path there is nothing to check or launch, so the dialog
                // is left as is.
                if (parentFragment.getActivity() == null || parentFragment.getActivity() == null) {
                    return;
                }
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // Unless the path is the external SD path, it must lie under one of the storage
                // roots. Each root is tested first as a raw prefix and then as a canonical prefix.
                // Example: root "/storage/ABCD" matches "/storage/ABCD/Music" on the raw test. If
                // no root matches, the loop returns and no picker opens.
                if (!filePath.equals(vFISHv.getInstance().getExternalSD())) {
                    HashSet hashSet = FileUtil2.getAllStoragePaths(parentFragment.getActivity());
                    Iterator iterator = hashSet.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        String root = (String) iterator.next();
                        if (filePath.startsWith(root)) {
                            break;
                        }
                        File rootFile = new File(root);
                        String canonicalPath = null;
                        try {
                            // A failed canonical resolution leaves null, which the isEmpty checks
                            // below treat as no match for this root.
                            canonicalPath = rootFile.getCanonicalPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        File targetFile = new File(filePath);
                        String targetCanonicalPath = null;
                        try {
                            targetCanonicalPath = targetFile.getCanonicalPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(canonicalPath) && !TextUtils.isEmpty(targetCanonicalPath) && targetCanonicalPath.startsWith(canonicalPath)) {
                            break;
                        }
                    }
                }
                Log.i("FileUtil", "ExternalSDPath: " + filePath);
                File sdDir = new File(filePath);
                try {
                    // A readable, writable directory needs no tree grant. An exception from these
                    // checks falls through to launching the picker.
                    if (sdDir.canRead() && sdDir.canWrite() && sdDir.isDirectory()) {
                        return;
                    }
                } catch (Exception ignored) {
                }
                // The system document-tree picker's result comes back to parentFragment with
                // request code 101.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                try {
                    parentFragment.startActivityForResult(intent, 101);
                    return;
                } catch (Exception e) {
                    FragmentActivity activity = parentFragment.getActivity();
                    int mode = AppUtils.mode;
                    // When launching fails, the code only logs whether any activity can resolve
                    // the intent and prints the stack trace; nothing is retried.
                    if (!FileUtil2.canResolveIntent(activity, intent)) {
                        Log.e("FileUtil", "intent is NOT available");
                    }
                    e.printStackTrace();
                    return;
                }
            case 11:
                CountHolder userClick = (CountHolder) obj;
                // Stores the clicked index in the holder and does not dismiss.
                userClick.value = which;
                return;
            case 12:
                OpenSelectDialogFragment cancelDialogFragment = (OpenSelectDialogFragment) obj;
                cancelDialogFragment.z(false, false);
                return;
            case 13:
                ((ActivityHolder) obj).activity.finish();
                return;
            case 14:
                IntentChooser chooser = (IntentChooser) obj;
                int defaultValue = IntentChooser.DEFAULT_VALUE;
                chooser.finish();
                return;
            case 15:
                FolderPickerDialog pickerDialog = (FolderPickerDialog) obj;
                // Nothing is sent unless a current folder id and a bound item are present, but the
                // dialog is dismissed in every path.
                String currentFolderId = pickerDialog.currentFolderId;
                if (currentFolderId != null) {
                    FileHelper fileHelper = pickerDialog.listBinding;
                    if (fileHelper != null) {
                        DriveViewModel driveViewModel = (DriveViewModel) fileHelper.second;
                        // Joins the item's parent ids with commas and then trims the trailing
                        // comma: ["a","b"] gives "a,b", and a null or empty list gives "".
                        StringBuilder builder = new StringBuilder();
                        FileItem fileItem = (FileItem) fileHelper.first;
                        List<String> parents = fileItem.parents;
                        if (parents != null) {
                            Iterator<String> parentIterator = parents.iterator();
                            while (parentIterator.hasNext()) {
                                builder.append(parentIterator.next());
                                builder.append(",");
                            }
                        }
                        if (builder.length() > 0) {
                            builder.setLength(builder.length() - 1);
                        }
                        String parentIds = builder.toString();
                        if (parentIds != null) {
                            String absPath = fileItem.getAbsPath();
                            DriveRepository driveRepository = driveViewModel.repository;
                            if (driveRepository != null) {
                                DriveCallback driveCallback = new DriveCallback();
                                // Queues the Drive parents change on the repository's
                                // uploadExecutor. The callback's task is read right after
                                // submission, and listeners are attached only when it is non-null.
                                driveRepository.uploadExecutor.execute(new DriveParentsRunnable(driveRepository, absPath, currentFolderId, parentIds, driveCallback, 1));
                                PendingTask pendingTask = driveCallback.task;
                                if (pendingTask != null) {
                                    DriveOpCallback opCallback = new DriveOpCallback(absPath, driveViewModel, 1);
                                    ListenerAdapter listenerAdapter = new ListenerAdapter(12, opCallback);
                                    // The op callback is wrapped in ListenerAdapter kind 12 on the
                                    // DEFAULT executor; a DriveFailureListener is added separately
                                    // as a completion listener.
                                    pendingTask.addListener(TaskExecutorHolder.DEFAULT, listenerAdapter);
                                    pendingTask.addCompletionListener(new DriveFailureListener(driveViewModel, 2));
                                }
                            }
                        }
                    }
                }
                dialogInterface.dismiss();
                return;
            default:
                TextInputDialog textDialog = (TextInputDialog) obj;
                // A null text is delivered as "", so the callback never receives null; the dialog
                // closes after the callback runs.
                String text = textDialog.text;
                if (text == null) {
                    TextCallback textCallback = textDialog.callback;
                    if (textCallback != null) {
                        textCallback.onText("");
                    }
                } else {
                    TextCallback textCallback2 = textDialog.callback;
                    if (textCallback2 != null) {
                        textCallback2.onText(text);
                    }
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
