/*
 * Shows a dialog that packs a set of files into an archive. It reads a UUID from its arguments,
 * finds the file list stored under that UUID in a shared cache, and starts a background task on a
 * three-thread pool that walks those files and reports totals into the dialog. The archive-type
 * spinner and the encrypt checkbox decide whether the password fields are shown. On OK,
 * createArchive builds the target path from the path argument and the typed name, then sends a
 * request built by the archive request factory. onRequestSuccess calls the registered listener for
 * matching request types, and onDestroy shuts the pool down.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import cache.FilesCache;
import dialogs.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZipCreateDialogFragment extends BaseDialogFragment2 {

    public static final String ARG_PATH = "path";
    public static final String ARG_FILE_PATH_LIST = "filePathList";
    public static final String TAG = "ZipCreateDialogFragment";
    /**
     * Key of the file list in the shared cache; onCreateDialog fills it from the arguments, and
     * each archive request receives it.
     */
    public ParcelUuid filePathListUuid = null;
    /**
     * May stay null, in which case a successful request notifies no one.
     */
    public OnZipCreatedListener zipCreatedListener;
    /**
     * Target folder, read from the arguments only when OK is pressed.
     */
    public String path;
    public FileIteratorTask iteratorTask = null;
    /**
     * Runs the iterator task; onDestroy shuts it down and sets it to null, and onCreateDialog
     * makes a new pool if it finds null.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);

    public interface OnZipCreatedListener {
        void onZipCreated();
    }

    public ZipCreateDialogFragment() {
    }


    /**
     * Either argument may be null; a null value is left out of the bundle, so the dialog later
     * reads null for it.
     */
    public static ZipCreateDialogFragment newInstance(ParcelUuid filePathListUUID, String path) {
        ZipCreateDialogFragment fragment = new ZipCreateDialogFragment();
        Bundle args = new Bundle();
        if (filePathListUUID != null)
            args.putParcelable(ARG_FILE_PATH_LIST, filePathListUUID);
        if (path != null) args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle args = getArguments();
            if (args != null) {
                filePathListUuid = args.getParcelable(ARG_FILE_PATH_LIST);
            }

            FilesCache filesCache = FilesCache.getInstance();
            FilesList list = null;
            if (filePathListUuid != null) {
                // The list read here is written back under the same UUID, and createArchive later
                // passes that same UUID to the archive request.
                list = (FilesList) filesCache.get(filePathListUuid.getUuid());//get File list
                filesCache.put(filePathListUuid.getUuid(), list);//put it again
            }
            // If no list is found, the iterator task below is given an empty path list.
            if (list == null) {
                Log.e(TAG, "list is null!");
                dismiss();
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_zip_create, null);
            final EditText zipName = view.findViewById(R.id.file_name);

            final Spinner spinner = view.findViewById(R.id.spinnerType);
            final EditText password = view.findViewById(R.id.password);
            final CheckBox password_show = view.findViewById(R.id.password_show);
            spinner.setVisibility(View.VISIBLE);
            ImageView calculating = view.findViewById(R.id.calculating);
            final LoadingDrawable loadingDrawable = new LoadingDrawable();
            loadingDrawable.setColor(0xff666666);
            loadingDrawable.start();

            final CheckBox isEncrypted = view.findViewById(R.id.isEncrypted);
            isEncrypted.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    password.setVisibility(View.VISIBLE);
                    password_show.setVisibility(View.VISIBLE);
                } else {
                    password.setVisibility(View.GONE);
                    password_show.setVisibility(View.GONE);
                }
            });
            // The selected position is used as an index into the archive_type array, the same
            // array createArchive reads, so the spinner entries are expected to follow its order.
            // Picking zip shows the encrypt checkbox and sets the password fields to match its
            // state; any other type hides all three controls.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String[] types = getResources().getStringArray(R.array.archive_type);
                    String type = types[position];
                    if ("zip".equalsIgnoreCase(type)) {
                        isEncrypted.setVisibility(View.VISIBLE);
                        if (isEncrypted.isChecked()) {
                            password.setVisibility(View.VISIBLE);
                            password_show.setVisibility(View.VISIBLE);
                        } else {
                            password.setVisibility(View.GONE);
                            password_show.setVisibility(View.GONE);
                        }
                    } else {
                        isEncrypted.setVisibility(View.GONE);
                        password.setVisibility(View.GONE);
                        password_show.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Both modes keep the text class and only switch between masked and visible password
            // input.
            password_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked)
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            });
            List<String> filePathList = new ArrayList<>();
            if (list != null) filePathList.addAll(list.fileNames);
            FileIteratorTask.UpdateListener listener = new FileIteratorTask.UpdateListener() {
                // With no context this returns an empty string, so the summary then has no count
                // text.
                private final String formatCount(int countStringId, long count, Context context) {
                    if (context != null) {
                        return context.getString(countStringId, count);
                    } else {
                        return "";
                    }
                }

                @Override
                public void onUpdate(long dirCounter, long fileCounter, long hiddenCounter, long size, long lastModified, boolean done, long imageCounter, long imageSize, long videoCounter, long videoSize, long audioCounter, long audioSize, long archiveCounter, long archiveSize) {
                    // Updates can arrive after the fragment is detached; returning early keeps
                    // resources and views from being used then.
                    if (!isAdded()) return;

                    if (view != null) {
                        ImageView calculating = view.findViewById(R.id.calculating);
                        // The spinner is removed and its animation stopped only on the update
                        // marked done; earlier updates only refresh the summary text.
                        if (calculating!=null && done) {
                            calculating.setVisibility(View.GONE);
                            calculating.setImageDrawable(null);
                            if (loadingDrawable != null) loadingDrawable.stop();
                        }
                    } else {
                        return;
                    }
                    Context context = getActivity();
                    TextView sizeView = view.findViewById(R.id.zip_size);
                    StringBuilder builder = new StringBuilder();
                    // The summary is the formatted size on its own line, followed by the counts
                    // joined by commas. For example, 3 files, 1 folder and 0 hidden gives the
                    // size, a newline, the plural file string with 3, a comma, and the singular
                    // folder string with 1.
                    builder.append(FileUtil.formatFileSize(context, size)).append('\n');
                    // The file count appears even at zero, using the singular string because 0 is
                    // not above 1; folders and hidden files appear only when above zero.
                    if (fileCounter >= 0) {
                        int countStringId = fileCounter > 1 ? R.string.count_files : R.string.count_file;
                        builder.append(formatCount(countStringId, fileCounter, context));
                    }
                    String dirStr;
                    if (dirCounter > 0) {
                        int countStringId = dirCounter > 1 ? R.string.count_folders : R.string.count_folder;
                        dirStr = formatCount(countStringId, dirCounter, context);
                        builder.append(",");
                        builder.append(dirStr);
                    }

                    String hiddenStr;
                    if (hiddenCounter > 0) {
                        int countStringId = hiddenCounter > 1 ? R.string.count_hidden_files : R.string.count_hidden_file;
                        hiddenStr = formatCount(countStringId, hiddenCounter, context);
                        builder.append(",");
                        builder.append(hiddenStr);
                    }

                    sizeView.setText(builder.toString());
                }
            };
            // The task gets a new list holding the names, not the cached list object itself.
            iteratorTask = new FileIteratorTask(filePathList);
            iteratorTask.setUpdateListener(listener);
            if (executor == null) {
                executor = Executors.newFixedThreadPool(3);
            }
            // The task runs on the fragment's own pool; the empty array passes no input here,
            // because the paths already went to the constructor.
            iteratorTask.executeOnExecutor(executor, new List[]{});
            calculating.setImageDrawable(loadingDrawable);

            final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
            builder.params.iconId = R.drawable.ic_archive_black_24dp;
            builder.setTitle(R.string.zip_create);
            builder.setView(view);
            // createArchive receives the arguments captured when the dialog was built, along with
            // the live input views.
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> {
                createArchive(args, spinner, zipName, password, isEncrypted, dialog, which);
            });
            builder.setNegativeButton(R.string.cancel, ZipCreateDialogFragment::onCancelClick);
            // Stops the animation if the dialog closes before the task reports done.
            builder.params.onDismissListener = dialog -> {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            };
            final AlertDialog dialog = builder.create();
            configureDialog(dialog, 5, true);

            return dialog;
        } else {
            // Without an activity, the base dialog is returned and no iterator task is started.
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        if (request == null) return;
        // Only requests whose type is 116 or 180 notify the listener; any other value does
        // nothing, and failures are ignored.
        switch (request.type) {
            case 116:
            case 180:
                if (zipCreatedListener != null)
                    zipCreatedListener.onZipCreated();
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorCode) {

    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        Log.i(TAG, "cancel  onClick: " + which);
        dialog.dismiss();
    }

    /**
     * Missing arguments close the dialog without sending any request.
     */
    public final void createArchive(Bundle args, Spinner spinner, EditText zipName, EditText password, CheckBox isEncrypted, DialogInterface dialog, int which) {
        if (args == null) {
            dialog.dismiss();
            return;
        }
        String[] types = getResources().getStringArray(R.array.archive_type);
        // The chosen type string becomes the file extension and also decides which factory method
        // is called.
        String type = types[spinner.getSelectedItemPosition()];
        path = args.getString(ARG_PATH);
        String name = zipName.getText().toString().trim();

        // The name is trimmed before the emptiness check, so a name of only spaces is rejected.
        if (name != null && !"".equals(name)) {
            name = name.trim();
            // The extension check ignores case. With type zip, Photos becomes Photos.zip, while
            // Photos.ZIP is kept unchanged.
            if (!name.toLowerCase().endsWith("." + type)) {
                name = name + "." + type;
            }

            // Joins folder and name with a single slash, so /sdcard/ with a.zip and /sdcard with
            // a.zip both give /sdcard/a.zip.
            if (path.endsWith("/")) {
                name = path + name;
            } else {
                name = path + "/" + name;
            }
            String passwords = password.getText().toString();
            // Any typed password is dropped unless the encrypt box is checked, even if text was
            // entered earlier.
            if (!isEncrypted.isChecked()) passwords = null;
            // Zip goes to createZipRequest; every other type passes its type string to
            // createArchiveRequest.
            if ("zip".equalsIgnoreCase(type)) {
                if (isEncrypted.isChecked()) {
                    sendRequest(ArchiveRequestFactory.createZipRequest(path, filePathListUuid, name, passwords));
                } else {
                    sendRequest(ArchiveRequestFactory.createZipRequest(path, filePathListUuid, name, passwords));
                }
            } else {
                sendRequest(ArchiveRequestFactory.createArchiveRequest(path, type, filePathListUuid, name, passwords));
            }
        } else {
            // Returns before the dismiss call at the end, so this path never calls dismiss itself.
            Toast.makeText(getActivity(), "Please input file name!", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
    }


    /**
     * Only the latest listener is kept, and onRequestSuccess reads it when a request finishes.
     */
    public void setOnZipCreatedListener(OnZipCreatedListener listener) {
        this.zipCreatedListener = listener;
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks but lets a running walk finish. Setting the field to null
        // lets onCreateDialog create a fresh pool if the dialog is built again.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Each resume unchecks encryption and hides the password fields, so they start hidden
        // again; any typed password text is left in place.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            CheckBox isEncrypted = dialog.findViewById(R.id.isEncrypted);
            if (isEncrypted != null)
                isEncrypted.setChecked(false);
            EditText password = dialog.findViewById(R.id.password);
            if (password != null)
                password.setVisibility(View.GONE);
            CheckBox passwordShow = dialog.findViewById(R.id.password_show);
            if (passwordShow != null)
                passwordShow.setVisibility(View.GONE);
        }
        super.onResume();
    }
}
