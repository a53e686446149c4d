/*
 * Builds a confirmation dialog for deleting a list of files that reaches it through ParcelCache,
 * keyed by a UUID kept in the fragment arguments. The factories put that key and the trash flag
 * into the arguments. onCreateDialog reads them and fetches the list, then starts a
 * DeleteFilesTask on the executor and loads a thumbnail when exactly one file is listed. It then
 * assembles an AlertDialog whose positive button, checkbox listener and dismiss listener are wired
 * to this fragment and the spinner drawable. Request results of type 100 go to callback. onDestroy
 * detaches and cancels the task and shuts the executor down.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import archive.DeleteFilesTask;
import binding.DeleteDialogBinding;
import dialogs.AlertDialogBuilder;
import app.dispatch.TaskRunnable;
import app.fileops.ParcelCache;
import graphics.PlaceholderDrawable;
import app.holder.CallbackHolder;
import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;
import app.core3.ResourceHolder;
import app.dialog.DismissClickListener;
import app.wrapper.DelegatingHolder;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.model.FilesList;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;
import com.tellevo.file.view.RotatingDotsDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeleteFileDialogFragment extends RequestDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Receives the succeed flag from onRequestSuccess; while it is null, results are dropped.
     */
    public BoolCallback callback;
    public boolean deleteFromTrash = false;
    /**
     * A five-thread pool is created with each instance; onDestroy shuts it down and sets the field
     * to null, and onCreateDialog then replaces it with a three-thread pool.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(5);
    public DeleteFilesTask loadTask = null;
    /**
     * Key of the FilesList in ParcelCache, read from the "uuid" argument.
     */
    public ParcelUuid listUuid;
    /**
     * Initial state of the move-to-trash checkbox; it also picks the dialog icon and the positive
     * button label when the dialog is built.
     */
    public boolean moveToTrashChecked = false;
    public boolean canRecycle = true;

    /**
     * Only the key travels in the arguments, so the FilesList must already be in ParcelCache under
     * listUuid2 when the dialog is created, or onCreateDialog falls back to the default dialog.
     */
    public static DeleteFileDialogFragment newInstance(ParcelUuid listUuid2, boolean deleteFromTrash) {
        Bundle args = new Bundle();
        args.putParcelable("uuid", listUuid2);
        args.putBoolean("deleteFromTrash", deleteFromTrash);
        DeleteFileDialogFragment fragment = new DeleteFileDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps one file name in an unselected FilesList, stores it in ParcelCache under a fresh
     * random UUID and builds the dialog for it with deleteFromTrash false.
     */
    public static DeleteFileDialogFragment newInstanceForFile(String filename) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(filename);
        FilesList filesList = new FilesList();
        filesList.fileNames = arrayList;
        filesList.selected = false;
        ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(parcelUuid.getUuid(), filesList);
        return newInstance(parcelUuid, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FilesList filesList;
        final FragmentActivity activity = getActivity();
        // Without an attached activity there is nothing to inflate into, so the base dialog is
        // returned.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Bundle arguments = getArguments();
        // Missing arguments leave listUuid and deleteFromTrash at their field values; a null
        // listUuid gives a null list and the default dialog.
        if (arguments != null) {
            this.listUuid = (ParcelUuid) arguments.getParcelable("uuid");
            this.deleteFromTrash = arguments.getBoolean("deleteFromTrash", false);
        }
        ParcelCache.getInstance();
        ParcelUuid parcelUuid = this.listUuid;
        if (parcelUuid != null) {
            // Whatever take returns is put back under the same key, so the cache still holds the
            // list after this call.
            filesList = (FilesList) ParcelCache.take(parcelUuid.getUuid());
            ParcelCache.put(this.listUuid.getUuid(), filesList);
        } else {
            filesList = null;
        }
        if (filesList == null) {
            Log.e("DeleteFileDF", "list is null!");
            z(false, false);
            return super.onCreateDialog(savedInstanceState);
        }
        final RotatingDotsDrawable rotatingDotsDrawable = new RotatingDotsDrawable();
        rotatingDotsDrawable.setPaintColor(-10066330);
        rotatingDotsDrawable.start();
        DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(activity));
        CompoundButton cb = (CheckBox) binding.moveToTrashCheckBox;
        ImageView thumbnailView = (ImageView) binding.thumbnailImage;
        thumbnailView.setBackground(new PlaceholderDrawable());
        final String string = getResources().getString(R.string.delete);
        String title = filesList.title;
        String message = string + " " + filesList + "?";
        ((TextView) binding.messageText).setText(message);
        // The delete task, the thumbnail code and TaskRunnable all use this copy of the names.
        final ArrayList<String> arrayList = new ArrayList<>(filesList.fileNames);
        // Set as the task's listener below and given the binding, the spinner and the list title.
        CallbackHolder hover = new CallbackHolder(this, binding, rotatingDotsDrawable, title);
        DeleteFilesTask loadTask2 = new DeleteFilesTask(arrayList);
        this.loadTask = loadTask2;
        loadTask2.listener = hover;
        // Null after onDestroy; a three-thread pool replaces it so the task can still run.
        if (this.executor == null) {
            this.executor = Executors.newFixedThreadPool(3);
        }
        // The names already went in through the constructor, so the task is started with an empty
        // List array.
        this.loadTask.executeOnExecutor(this.executor, new List[0]);
        // Shared by the positive button and the checkbox listener below.
        ClickActionListener positiveListener = new ClickActionListener(5, this);
        ((AppCompatImageView) binding.progressImage).setImageDrawable(rotatingDotsDrawable);
        if (arrayList.size() == 1) {
            // A single file gets a thumbnail preview
            String path = arrayList.get(0);
            DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
            // One drawable serves as the loading, empty and failure image, and the preview is kept
            // in neither the disk nor the memory cache.
            int iconM = R.drawable.aop;
            builder.failImageRes = iconM;
            builder.emptyImageRes = iconM;
            builder.loadingImageRes = iconM;
            builder.scaleMode = 5;
            builder.cacheOnDisk = false;
            builder.cacheInMemory = false;
            builder.setBitmapConfig(Bitmap.Config.ARGB_8888);
            DisplayOptions options = new DisplayOptions(builder);
            ResourceHolder imageLoader = ResourceHolder.getSingleton();
            String imageUri = com.nostra13.universalimageloader.core.download.b.FILE.c(path);
            DelegatingHolder delegatingHolder = new DelegatingHolder(binding);
            imageLoader.displayImage(imageUri, new androidx.appcompat.app.o0(thumbnailView), options, delegatingHolder);
        }
        // A separate plain thread runs TaskRunnable mode 28 with the same names and binding,
        // independently of the executor.
        new Thread(new TaskRunnable(28, this, arrayList, binding)).start();
        CompoundButton checkBox = cb;
        checkBox.setChecked(this.moveToTrashChecked);
        // The title follows deleteFromTrash, while the icon and positive label follow
        // moveToTrashChecked; for example, with moveToTrashChecked true the button shows
        // move_to_trash and the icon is baseline_delete_red_24.
        String dialogTitle = new StringBuilder().append(getString(this.deleteFromTrash ? R.string.delete_from_trash : R.string.delete))
                .append("  ?").toString();
        boolean moveToTrash = this.moveToTrashChecked;
        int iconM2 = moveToTrash ? R.drawable.baseline_delete_red_24 : R.drawable.ic_delete_forever_red;
        int resString = moveToTrash ? R.string.move_to_trash : R.string.delete;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity, R.style.DeleteRoundShapeTheme);
        androidx.appcompat.app.j_2 alertParams = (androidx.appcompat.app.j_2) dialogBuilder.params;
        alertParams.e = dialogTitle;
        alertParams.c = iconM2;
        NestedScrollView nestedScrollView = (NestedScrollView) binding.scrollView;
        alertParams.u = nestedScrollView;
        dialogBuilder.setPositiveButton(resString, positiveListener);
        dialogBuilder.setNegativeButton(android.R.string.cancel, new DismissClickListener(12));
        // The dismiss listener is given the spinner drawable that was started above.
        alertParams.p = new StopOnDismissListener(rotatingDotsDrawable, 0);
        final androidx.appcompat.app.o_2 dialog = dialogBuilder.create();
        // The checkbox listener needs the created dialog and the positive listener, so it can only
        // be attached after create.
        cb.setOnCheckedChangeListener(new CheckedChangeListener(this, dialog, positiveListener, 0));
        AppUtils2.setDialogBlur(dialog, 5, true);
        return dialog;
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int responseCode) {
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
        // Other request types, a null request or a null bundle are ignored; a missing "succeed"
        // key counts as failure.
        if (request != null && request.requestType == 100 && bundle != null) {
            boolean succeed = bundle.getBoolean("succeed", false);
            bundle.getString("path");
            BoolCallback boolCallback = this.callback;
            if (boolCallback != null) {
                boolCallback.onResult(succeed);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The listener is cleared before cancel so a task still running cannot report into this
        // destroyed fragment; the false argument asks that a running worker not be interrupted.
        DeleteFilesTask loadTask2 = this.loadTask;
        if (loadTask2 != null) {
            loadTask2.listener = null;
            loadTask2.cancel(false);
        }
        if (this.executor != null) {
            // shutdown lets queued work finish but takes no new tasks; the null tells
            // onCreateDialog to build a new pool.
            this.executor.shutdown();
            this.executor = null;
        }
        super.onDestroy();
    }
}
