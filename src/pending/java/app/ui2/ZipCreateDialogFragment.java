/*
 * Builds the dialog that sets up a new archive from a file list stored in ParcelCache under the
 * UUID in the "filePathList" argument. onCreateDialog takes that list, puts it back under the same
 * key, and hands its file names to a FileScanTask run on the executor. The task reports to a
 * FavoriteStore holding the dialog view and a rotating-dots drawable, which animates in the
 * calculating image meanwhile. The OK button passes the arguments and input views to is_2.
 * Successful requests of type 116 or 180 refresh the browser fragment held by binding; onResume
 * resets the encryption controls and onDestroy shuts the pool down.
 */
package app.ui2;

import dramerex.is_2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.j_2;
import androidx.fragment.app.FragmentActivity;

import app.archive3.FileScanTask;
import app.dialog.DismissClickListener;
import app.fileops.ParcelCache;
import app.holder.FavoriteStore;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.model.FilesList;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.view.RotatingDotsDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZipCreateDialogFragment extends RequestDialogFragment {
    /**
     * Used both as the spinner's visibility, where 0 shows it, and as the mode given to
     * CheckChangeListener.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * When null, successful requests refresh nothing.
     */
    public FileItemListener binding;
    /**
     * Read from the "filePathList" argument; a null value skips the cache lookup.
     */
    public ParcelUuid listUuid = null;
    public FileScanTask zipTask = null;
    public String zipName;

    /**
     * Pool of three threads made with the fragment; onDestroy shuts it down and clears it, and
     * onCreateDialog builds a new one if it is null.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Without an activity the superclass dialog is returned and no scan starts.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle argument = getArguments();
            if (argument != null) {
                this.listUuid = argument.getParcelable("filePathList");
            }
            FilesList filesList = null;
            ParcelCache.getInstance();
            ParcelUuid parcelUuid = this.listUuid;
            if (parcelUuid != null) {
                UUID uuid = parcelUuid.getUuid();
                filesList = (FilesList) ParcelCache.take(uuid);
                // The list is put straight back under the same UUID after take, so a later take
                // with that key can still find it.
                ParcelCache.put(this.listUuid.getUuid(), filesList);
            }
            // A missing list is logged and z(false, false) is called, but set-up continues with no
            // file names.
            if (filesList == null) {
                Log.e("ZipCreateDialogFragment", "list is null!");
                z(false, false);
            }
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_zip_create, null);
            EditText zipNameInput = (EditText) dialogView.findViewById(R.id.file_name);
            Spinner typeSpinner = (Spinner) dialogView.findViewById(R.id.spinnerType);
            EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
            CheckBox showPasswordCheckbox = (CheckBox) dialogView.findViewById(R.id.password_show);
            // DEFAULT_MODE is 0, so the type spinner is shown.
            typeSpinner.setVisibility(DEFAULT_MODE);
            ImageView loadingImage = (ImageView) dialogView.findViewById(R.id.calculating);
            RotatingDotsDrawable loadingDrawable = new RotatingDotsDrawable();
            loadingDrawable.setPaintColor(-10066330);
            loadingDrawable.start();
            CheckBox encryptCheckbox = (CheckBox) dialogView.findViewById(R.id.isEncrypted);
            // The encrypt box, the type spinner and the show-password box each get a listener that
            // holds the password views it acts on.
            encryptCheckbox.setOnCheckedChangeListener(new CheckChangeListener(DEFAULT_MODE, passwordInput, showPasswordCheckbox));
            typeSpinner.setOnItemSelectedListener(new ArchiveTypeSelectedListener(this, encryptCheckbox, passwordInput, showPasswordCheckbox));
            showPasswordCheckbox.setOnCheckedChangeListener(new EditTextToggleListener(passwordInput, 3));
            ArrayList fileParts = new ArrayList();
            if (filesList != null) {
                // The file names are copied into a fresh list before the task receives them.
                fileParts.addAll(filesList.fileNames);
            }
            FavoriteStore favoriteStore = new FavoriteStore(this, dialogView, loadingDrawable);
            // The listener is set before execution starts, so results have a receiver from the
            // first callback.
            this.zipTask = new FileScanTask(fileParts);
            this.zipTask.listener = favoriteStore;
            // The pool is null after onDestroy, so recreating the dialog gets a new pool.
            if (this.executor == null) {
                this.executor = Executors.newFixedThreadPool(3);
            }
            // The files were given to the constructor, so an empty List array is passed as
            // parameters.
            this.zipTask.executeOnExecutor(this.executor, new List[0]);
            loadingImage.setImageDrawable(loadingDrawable);
            kk.b dialogBuilder = new kk.b(activity, R.style.RoundShapeTheme);
            kk.b builder = dialogBuilder;
            j_2 controller = (j_2) dialogBuilder.c;
            controller.c = R.drawable.ic_archive_black_24dp;
            builder.N(R.string.zip_create);
            controller.u = dialogView;
            // OK hands the arguments, the spinner, the name, password and encrypt views, and 2 to
            // is_2; the values are read by that handler.
            builder.L(R.string.alert_dialog_ok, new is_2(this, argument, typeSpinner, zipNameInput, passwordInput, encryptCheckbox, 2));
            builder.J(R.string.cancel, new DismissClickListener(23));
            controller.p = new StopOnDismissListener(loadingDrawable, 1);
            AlertDialog dialog = builder.k();
            AppUtils2.setDialogBlur(dialog, 5, true);
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * A null request and any type other than 116 or 180 are ignored.
     */
    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {
        if (request == null) {
            return;
        }
        int requestType = request.requestType;
        // Example: a request of type 180 with binding set calls refreshList on binding's fragment,
        // while type 117 does nothing here.
        if (requestType != 116 && requestType != 180) {
            return;
        }
        FileItemListener fileItemListener = this.binding;
        if (fileItemListener != null) {
            FileBrowserFragment2 browserFragment = fileItemListener.fragment;
            boolean copyPending = FileBrowserFragment2.copyPending;
            browserFragment.refreshList();
        }
    }

    /**
     * Errors neither refresh nor show anything.
     */
    @Override
    public final void onRequestError(Request request, Bundle resultData, int errorId) {
    }

    /**
     * shutdown lets queued work finish but accepts no new tasks; clearing the field lets
     * onCreateDialog build a fresh pool.
     */
    @Override
    public final void onDestroy() {
        if (this.executor != null) {
            this.executor.shutdown();
            this.executor = null;
        }
        super.onDestroy();
    }

    /**
     * On every resume, encryption is unchecked and the password and show-password views are set
     * gone (8); views that are not found are skipped.
     */
    @Override
    public final void onResume() {
        Dialog dialog = this.l;
        if (dialog != null) {
            CheckBox encryptedCheckbox = (CheckBox) dialog.findViewById(R.id.isEncrypted);
            if (encryptedCheckbox != null) {
                encryptedCheckbox.setChecked(false);
            }
            EditText passwordInput = (EditText) dialog.findViewById(R.id.password);
            if (passwordInput != null) {
                passwordInput.setVisibility(8);
            }
            CheckBox showPasswordCheckbox = (CheckBox) dialog.findViewById(R.id.password_show);
            if (showPasswordCheckbox != null) {
                showPasswordCheckbox.setVisibility(8);
            }
        }
        super.onResume();
    }
}
