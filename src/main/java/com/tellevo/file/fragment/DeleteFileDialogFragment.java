/*
 * Builds a confirmation dialog for deleting the files listed in a FilesList cached under a UUID.
 * While the dialog is open, a FileIteratorTask on a thread pool totals the size and the file,
 * folder and hidden-file counts into the summary. A single path also gets a thumbnail. A
 * background thread checks the paths' MIME types to decide whether the move-to-trash checkbox is
 * shown. The positive button either hands the UUID to a DeleteRequestHandler or launches a delete
 * or move-to-trash request itself. A successful request of type 100 is reported to the
 * OnDeleteListener. onDestroy cancels the task and shuts the pool down.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ArchiveRequestFactory;
import com.tellevo.file.R;
import com.tellevo.file.asynctask.FileIteratorTask;
import com.tellevo.file.view.LoadingDrawable;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import databinding.DeleteFileDialogBinding;

import dialogs.ThemedDialogBuilder;

import graphics.PreviewBackgroundDrawable;

import image.DisplayOptionsFactory;

import util.FileTypeUtil;
import cache.FilesCache;

/**
 * 文件删除
 */

public class DeleteFileDialogFragment extends BaseDialogFragment2 {
    public static final String LOG_TAG = "DeleteFileDF";
    /**
     * Key of the FilesList in FilesCache; read from the arguments in onCreateDialog.
     */
    public ParcelUuid fileUuid;
    public static final String UUID_KEY = "uuid";
    public static final String DELETE_FROM_TRASH_KEY = "deleteFromTrash";
    /**
     * Only changes the title wording; the request launched is chosen by trashChecked.
     */
    public boolean deleteFromTrash = false;

    public OnDeleteListener deleteListener;
    public DeleteRequestHandler deleteRequestHandler;
    /**
     * Starts false, so the dialog first offers permanent deletion; applyTrashOption updates it
     * when the checkbox changes.
     */
    public boolean trashChecked = false;
    /**
     * Written on the checkPaths thread and read on the UI thread through a posted runnable; once
     * it is false, nothing shown sets it back to true.
     */
    public boolean allPathsValid = true;
    public FileIteratorTask iteratorTask = null;
    /**
     * Pool created with the fragment; onDestroy shuts it down and nulls it, and onCreateDialog
     * makes a new 3-thread pool if it finds it null.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(5);


    public static DeleteFileDialogFragment newInstance(
            ParcelUuid uuid, boolean deleteFromTrash) {
        Bundle args = new Bundle();
        args.putParcelable(UUID_KEY, uuid);
        args.putBoolean(DELETE_FROM_TRASH_KEY, deleteFromTrash);
        DeleteFileDialogFragment fragment = new DeleteFileDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DeleteFileDialogFragment newInstanceForPath(
            String path) {
        ArrayList<String> list = new ArrayList<>(1);
        list.add(path);
        return newInstanceForPaths(list);
    }

    /**
     * The paths are stored in FilesCache under a fresh random UUID, and only the UUID goes into
     * the arguments, so recreating the dialog looks the list up again.
     */
    public static DeleteFileDialogFragment newInstanceForPaths(
            ArrayList<String> paths) {
        FilesList list = new FilesList();
        list.fileNames = paths;
        list.inArchive = false;
        ParcelUuid uuid =
                new ParcelUuid(UUID.randomUUID());
        FilesCache.getInstance().put(uuid.getUuid(), list);
        return newInstance(uuid, false);
    }

    public static DeleteFileDialogFragment newInstanceForUuid(
            ParcelUuid uuid) {
        return newInstance(uuid, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is no context for the views, so a plain default dialog is
        // returned.
        if (activity == null)
            return super.onCreateDialog(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            fileUuid = args.getParcelable(UUID_KEY);
            deleteFromTrash = args.getBoolean(DELETE_FROM_TRASH_KEY, false);
        }

        FilesCache cache = FilesCache.getInstance();
        FilesList list = null;

        if (fileUuid != null) {
            // take removes the entry, so it is put straight back; a recreated dialog can then find
            // the same list.
            list = (FilesList) cache.take(fileUuid.getUuid());
            //put it back so that it stays available
            cache.put(fileUuid.getUuid(), list);
        }
        // Missing UUID or cache entry: the fragment dismisses itself and still has to return some
        // Dialog.
        if (list == null) {
            // wrong state
            Log.e(LOG_TAG, "list is null!");
            //no need to stay
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // The spinner animation starts now and is stopped on completion, on dismiss, or never if
        // the task makes no complete update.
        final LoadingDrawable loadingDrawable = new LoadingDrawable();
        loadingDrawable.setColor(0xff666666);
        loadingDrawable.start();

        //inflate content
        LayoutInflater inflater = LayoutInflater.from(activity);
        final DeleteFileDialogBinding binding = DeleteFileDialogBinding.inflate(inflater, null, false);
        binding.thumbnail.setBackground(new PreviewBackgroundDrawable());
        String deleteMsg = getResources().getString(R.string.delete) + " "
                + list + "?";
        binding.message.setText(deleteMsg);
        //assess number
        final String listName = list.parentFolder;
        // The task and the path checks work on this copy, not on the cached list.
        final ArrayList<String> paths = new ArrayList<>(list.fileNames);
        final FileIteratorTask.UpdateListener listener = new FileIteratorTask.UpdateListener() {

            // Returns an empty string once the fragment has lost its activity, so late updates do
            // not throw.
            private String countText(int resId, long count, Context context) {
                if (context == null)
                    return "";
                return context.getString(resId, count);
            }

            @Override
            public void onUpdate(long dirCounter, long fileCounter,
                                 long hidFileCounter, long fileSize,
                                 long lastModifyTime, boolean complete,
                                 long ImageNum, long ImageSize,
                                 long VideoNum, long VideoSize,
                                 long Music, long music_size,
                                 long archiveNum, long archiveSize) {
                // Updates can arrive after the fragment is detached; these guards drop them.
                if (!isAdded())
                    return;
                if (binding == null)
                    return;
                // Hides the spinner only on the final update; intermediate updates just refresh
                // the text.
                if (binding.loadingView != null && complete) {
                    //stop animation and hide
                    binding.loadingView.setVisibility(View.GONE);
                    binding.loadingView.setImageDrawable(null);
                    if (loadingDrawable != null)
                        loadingDrawable.stop();
                }

                FragmentActivity activity = getActivity();
                StringBuffer title = new StringBuffer();
                title.append(FileUtil.formatFileSize(activity, fileSize));
                title.append('\n');
                // Files are listed even at zero; the singular string covers 0 and 1. For example 3
                // files and 1 folder gives the size, a newline, then the plural file text and the
                // singular folder text joined by a comma.
                if (fileCounter >= 0) {
                    String count = countText(fileCounter > 1 ? R.string.count_files : R.string.count_file, fileCounter, activity);
                    title.append(count);
                }
                if (dirCounter > 0) {
                    String count = countText(dirCounter > 1 ? R.string.count_folders : R.string.count_folder, dirCounter, activity);
                    title.append(",");
                    title.append(count);
                }
                if (hidFileCounter > 0) {
                    String count = countText(hidFileCounter > 1 ? R.string.count_hidden_files : R.string.count_hidden_file, hidFileCounter, activity);
                    title.append(",");
                    title.append(count);
                }
                // The parent folder name is appended on its own paragraph, in quotes, only when
                // the list has one.
                if (!TextUtils.isEmpty(listName)) {
                    title.append("\n\n@\uD83D\uDCC1\"");
                    title.append(listName);
                    title.append("\"");
                }
                binding.summary.setText(title.toString());
            }
        };

        // Counts run off the UI thread and report progress through the listener.
        iteratorTask = new FileIteratorTask(paths);
        iteratorTask.setUpdateListener(listener);
        // Guards against a pool nulled by an earlier onDestroy.
        if (executor == null)
            executor = Executors.newFixedThreadPool(3);
        iteratorTask.executeOnExecutor(executor);
        binding.loadingView.setImageDrawable(loadingDrawable);
        // check if it's an image
        if (paths.size() == 1) {
            final String path = paths.get(0);
            // The same drawable resource is assigned to three builder fields before the options
            // are built in ARGB_8888.
            oO00OooO.OooO0OO_2.OooO00o_2 optionsBuilder = new oO00OooO.OooO0OO_2.OooO00o_2();
            int placeholder = R.drawable.aop;
            optionsBuilder.OooO0OO = placeholder;
            optionsBuilder.OooO0O0 = placeholder;
            optionsBuilder.OooO00o = placeholder;
            optionsBuilder.OooOO0 = oO0OOoOo.OooO0Oo_2.EXACTLY;
            optionsBuilder.OooO = false;
            optionsBuilder.OooO0oo = false;
            oO00OooO.OooO0OO_2 options = DisplayOptionsFactory.create(optionsBuilder, Bitmap.Config.ARGB_8888, optionsBuilder);
            // The path is wrapped as a file-scheme URI; the listener shows the thumbnail only when
            // loading completes and hides it on failure or cancel.
            oO00OooO.OooO0o0_2.OooOo0O().OooOOO0(ImageDownloader.Scheme.FILE.wrap(path), binding.thumbnail, options,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                            binding.thumbnail.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            binding.thumbnail.setVisibility(View.VISIBLE);
                            Log.i(LOG_TAG, "onLoadingComplete: " + imageUri);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            binding.thumbnail.setVisibility(View.GONE);
                        }
                    });
        }

        final DialogInterface.OnClickListener onClickListener =
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //cancel our length calculation
                        if (iteratorTask != null) {
                            iteratorTask.setUpdateListener(null);
                            iteratorTask.cancel(false);
                        }
                        //if there is a delete handler, simply delegate the task
                        if (deleteRequestHandler != null && fileUuid != null) {
                            deleteRequestHandler.onDeleteRequested(fileUuid);
                        }
                        // otherwise do it ourselves
                        else {
                            if (trashChecked)
                                launchRequest(ArchiveRequestFactory.getMoveToTrashRequest(fileUuid));
                            else
                                launchRequest(ArchiveRequestFactory.getDeleteRequest(fileUuid));
                        }
                    }
                };


        // MIME lookups run on a plain thread so they do not block the UI while the dialog is
        // built.
        new Thread(() -> checkPaths(paths, binding)).start();

        binding.trashCheckBox.setChecked(trashChecked);
        // Same format the checkbox listener produces with an empty path: label, two spaces,
        // question mark.
        final String title = getString(deleteFromTrash ? R.string.delete_from_trash : R.string.delete) + "  ?";

        // trashChecked is still false here unless set before the dialog was built, which selects
        // the permanent-delete icon and label.
        int iconId = trashChecked ? R.drawable.baseline_delete_red_24 : R.drawable.ic_delete_forever_red;
        int buttonPositive = trashChecked ? R.string.move_to_trash : R.string.delete;
        ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.DeleteRoundShapeTheme);
        builder.setTitle(title);
        builder.setIcon(iconId);
        builder.setView(binding.root);
        builder.setPositiveButton(buttonPositive, onClickListener);
        // Method reference matching DialogInterface.OnClickListener: Cancel only closes the
        // dialog.
        builder.setNegativeButton(android.R.string.cancel, DeleteFileDialogFragment::dismissDialog);

        // Stops the spinner on any dismissal, including cancel and back.
        DialogInterface.OnDismissListener dismissListener = dialog1 -> {
            if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        };
        builder.setOnDismissListener(dismissListener);
        final AlertDialog dialog = builder.create();
        // Passes an empty path, so the rebuilt title becomes the label followed by "  ?".
        binding.trashCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> applyTrashOption("", dialog, onClickListener, buttonView, isChecked));

        configureDialog(dialog, 5, true);
        return dialog;
    }

    /**
     * Static so it can serve as the negative-button listener.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Must run on the UI thread; checkPaths calls it through post.
     */
    public final void updateCheckBoxVisibility(DeleteFileDialogBinding binding) {
        if (allPathsValid)
            binding.trashCheckBox.setVisibility(View.VISIBLE);
        else
            binding.trashCheckBox.setVisibility(View.GONE);
    }

    // The trash option is only offered when every path has a type.
    public final void checkPaths(ArrayList<String> paths, DeleteFileDialogBinding binding) {
        // Stops at the first path whose MIME type is empty or null.
        for (String path : paths) {
            String mimeType = FileTypeUtil.getMimeType(path, null);
            if (TextUtils.isEmpty(mimeType)) {
                allPathsValid = false;
                break;
            }
        }
        // Posted to the checkbox so the visibility change happens on the UI thread.
        binding.trashCheckBox.post(() -> updateCheckBoxVisibility(binding));
    }

    public void setDeleteRequestHandler(DeleteRequestHandler deleteListener) {
        this.deleteRequestHandler = deleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.deleteListener = onDeleteListener;
    }

    /**
     * Called on each checkbox change: records the choice, then rebuilds title and icon on the
     * dialog captured at creation time.
     */
    public final void applyTrashOption(String path, AlertDialog dialog, DialogInterface.OnClickListener onClickListener, CompoundButton buttonView, boolean checked) {
        trashChecked = checked;
        String buttonText = buttonView.getContext().getResources().getString(R.string.move_to_trash);
        String title = getString(trashChecked ? R.string.move_to_trash : (deleteFromTrash ? R.string.delete_from_trash : R.string.delete)) + " " + path + " ?";
        int iconId = trashChecked ? R.drawable.baseline_delete_red_24 : R.drawable.ic_delete_forever_red;
        dialog.setTitle(title);
        dialog.setIcon(iconId);

        // Checked gives the move-to-trash label; unchecked gives the plain delete label, even when
        // deleteFromTrash is set.
        buttonText = trashChecked ? buttonText : buttonView.getContext().getResources().getString(R.string.delete);
        // The same title and button label are applied to the dialog from getDialog() when it is an
        // AlertDialog. The click listener is set again along with the new label.
        Dialog currentDialog = getDialog();
        if (currentDialog instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog) currentDialog;
            alertDialog.setTitle(title);
            alertDialog.getButton(Dialog.BUTTON_POSITIVE).setText(buttonText);
            alertDialog.setButton(Dialog.BUTTON_POSITIVE, buttonText, onClickListener);
        }
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Only request type 100 with a result bundle is reported; the listener gets the succeed
        // flag, which defaults to false.
        if (request != null && request.requestType == 100 && resultData != null) {
            boolean succeed = resultData.getBoolean("succeed", false);
            resultData.getString("path");
            if (deleteListener != null) deleteListener.onDelete(succeed);
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int failureMessageId) {
    }

    @Override
    public void onDestroy() {
        // Cancels without interrupting the task; shutdown lets already-submitted work finish but
        // accepts nothing new.
        if (iteratorTask != null) {
            iteratorTask.setUpdateListener(null);
            iteratorTask.cancel(false);
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }

    /**
     * Gets the list's cache UUID when the user confirms; the fragment then launches no request
     * itself.
     */
    public interface DeleteRequestHandler {
        void onDeleteRequested(ParcelUuid uuid);
    }

    /**
     * Receives the succeed flag from a successful type-100 request.
     */
    public interface OnDeleteListener {
        void onDelete(boolean succeed);
    }
}
