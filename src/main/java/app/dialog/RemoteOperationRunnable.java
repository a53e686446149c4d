/*
 * Runnable that carries up to five untyped values and a kind, and on run casts those values to the
 * types that kind needs. Kind 0 passes the stored selection to copyFiles and polls the resulting
 * task. Kind 1 fills the property dialog's size and count text, and kind 2 sets a loaded
 * thumbnail. Kind 3 runs a callback inside an optional trace section and reports the outcome. Kind
 * 4 links two futures and handles cancellation, and the default wires a chooser spinner. Callers
 * must place each value in the slot its kind reads, or the casts fail.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.g0_2;

import app.callbacks.ChooserSelectionListener;
import app.cancel.CancelToken;
import app.concurrent.Continuation;
import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.function.Callback;
import app.callbacks.DatabaseHelper;
import app.holder.SelectionDao;
import app.core3.DisplayOptions;
import app.json.JsonParser;
import app.json.reflect.TypeToken;
import app.runtime.CountHolder;
import app.runtime.CounterRef;
import app.runtime.Intrinsics;
import app.runtime.LongArrayRef;
import app.screen.PropertyDialogBinding;
import app.support5.TraceUtil;
import material.InputDialog;
import app.work.constraints.FailureResult;
import app.work.constraints.ResultConstants;
import app.work.constraints.SuccessResult;
import app.work.constraints.TraceRunner;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.model.IFile;

import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.fragment.FixFilesAdapter;
import com.tellevo.file.nanohttpd.server.JsonFolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class RemoteOperationRunnable implements Runnable {

    /**
     * Generic slots whose meaning depends on kind; the constructors below fix the layout for kinds
     * 2 and 3, and the six-argument constructor leaves it to the caller.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final int kind;

    public RemoteOperationRunnable(Object value1, Object value2, Object value3,
                                   Object value4, Object value5, int kind) {
        this.kind = kind;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    /**
     * Kind 3 layout: the label goes to value3 and the callback to value2, the reverse of the
     * parameter order, which matches the casts in run.
     */
    public RemoteOperationRunnable(TraceRunner traceRunner, String label, Callback callback,
                                   g0_2 liveData, Continuation continuation) {
        this.kind = 3;
        this.value1 = traceRunner;
        this.value3 = label;
        this.value2 = callback;
        this.value4 = liveData;
        this.value5 = continuation;
    }

    /**
     * Kind 2 layout: the image view, file, bitmap ref, uri ref and options ref fill value1 to
     * value5.
     */
    public RemoteOperationRunnable(ImageView imageView, IFile file, LongArrayRef bitmapRef,
                                   FixFilesAdapter adapter, LongArrayRef uriRef, LongArrayRef options) {
        this.kind = 2;
        this.value1 = imageView;
        this.value2 = file;
        this.value3 = bitmapRef;
        this.value4 = uriRef;
        this.value5 = options;
    }

    @Override
    public final void run() {
        Object value5 = this.value5;
        Object value4 = this.value4;
        Object value3 = this.value3;
        Object value2 = this.value2;
        Object value1 = this.value1;
        switch (kind) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) value1;
                JsonServerFile fileManager = (JsonServerFile) value2;
                String path = (String) value3;
                CancelToken callback = (CancelToken) value4;
                InputDialog dialog = (InputDialog) value5;
                // Gathers the stored selection into FileItems, skipping null paths and duplicates
                // through seenPaths, so a path listed twice is copied once.
                ArrayList<FileItem> files = new ArrayList<>();
                HashSet<String> seenPaths = new HashSet<>();
                // Reads every row of the selection table from the database named
                // dolphin-greendao-db; a null list leaves files empty.
                SelectionDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").selectionDao();
                List<SelectionFile> selections = dao.loadAll();
                if (selections != null) {
                    for (SelectionFile sf : selections) {
                        String sourcePath = sf.getAbsPath();
                        if (sourcePath == null || seenPaths.contains(sourcePath)) continue;
                        seenPaths.add(sourcePath);
                        FileItem item = new FileItem();
                        item.setAbsPath(sourcePath);
                        // The name comes from the path first; when the path exists locally, the
                        // File's name, length and modification time replace or fill it in.
                        item.setName(FileUtil.getFileName(sourcePath));
                        if (FileUtil2.pathExists(sourcePath)) {
                            File sourceFile = new File(sourcePath);
                            item.setName(sourceFile.getName());
                            item.setLength(sourceFile.length());
                            item.setLastModified(sourceFile.lastModified());
                        }
                        files.add(item);
                    }
                }
                // With nothing selected, the dialog is dismissed with code 0 and copyFiles is
                // never called.
                if (files.isEmpty()) {
                    activity.runOnUiThread(new DismissRunnable(dialog, 0));
                    break;
                }

                g00.v_2 ref = new g00.v_2(0);
                // The returned string is the key later passed to getTask and getTaskStatus; an
                // empty result skips polling and leaves the dialog open.
                String sourcePath = fileManager.copyFiles(files, path, false);
                if (!TextUtils.isEmpty(sourcePath)) {
                    JsonParser parser = new JsonParser();
                    // requipBool is the running flag, conflict records a conflict reply, and
                    // taskResult keeps the last parsed task between rounds.
                    boolean requipBool = true;
                    boolean conflict = false;
                    JsonTask taskResult = null;
                    // Polls every 100 ms while the task reports running and the token is not
                    // cancelled; a cancel stops the loop without dismissing the dialog.
                    while (requipBool && !callback.isCanceled()) {
                        // Sleep 100ms
                        try {
                            Thread.sleep(100L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String taskStatus = fileManager.getTask(sourcePath);
                        // Reset to true each round, so an unreadable status keeps polling; only a
                        // parsed status whose task_status is not 'r' clears it.
                        requipBool = true;
                        long progressVal = -1L;
                        long totalVal = -1L;
                        try {
                            JSONObject json = new JSONObject(taskStatus);
                            final String taskStatusKey = "task_status";
                            requipBool = "r".equals(json.optString(taskStatusKey));
                            String msgKey = "msg";
                            JSONObject msg = new JSONObject(json.optString(msgKey));
                            String progressKey = "progress";
                            progressVal = msg.optLong(progressKey, -1L);
                            final String totalKey = "total";
                            totalVal = msg.optLong(totalKey, -1L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // A status with progress above -1 or total above 0 falls through to the
                        // code after this block, which dismisses with code 1. For example, a msg
                        // holding progress 5 and total 10 gives 5 and 10, so the first such report
                        // clears the selection and closes the dialog.
                        if (progressVal <= -1L && totalVal <= 0L) {
                            // Only a finished task is examined here; a running one with no counts
                            // just loops again.
                            if (!requipBool) {
                                try {
                                    taskResult = (JsonTask) parser.fromJson(taskStatus, new TypeToken<>(JsonTask.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (taskResult != null) {
                                    String conflictFlag = "conflict";
                                    // An errorMsg of 'conflict' makes the task's msg be parsed as
                                    // a JsonFolder and stored in ref for the conflict branch
                                    // below.
                                    conflict = conflictFlag.equals(taskResult.errorMsg);
                                    if (conflict) {
                                        try {
                                            ref.a = ref.element = parser.fromJson(taskResult.msg, new TypeToken<>(JsonFolder.class));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    long resultProgress = taskResult.progress;
                                    // A finished task reporting progress above -1 counts as done:
                                    // the selection table is cleared, a PathRenamedEvent is sent,
                                    // and the dialog is dismissed with code 2.
                                    if (resultProgress > -1L) {
                                        Long progress = taskResult.progress;
                                        Long itemTotal = taskResult.itemTotal;
                                        Long total = taskResult.total;
                                        Log.i("RemoteDialogHelper", "copying: progress=" + progress + " itemTotal=" + itemTotal + " total=" + total);
                                        dao.deleteAll();
                                        ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(10100));
                                        activity.runOnUiThread(new DismissRunnable(dialog, 2));
                                        break;
                                    }
                                    boolean success = taskResult.success;
                                    // A success without progress ends polling with the selection
                                    // kept and the dialog left open.
                                    if (success) {
                                        break;
                                    }
                                }
                                // A conflict with a parsed folder clears the selection and
                                // notifies listeners. It then calls getTaskStatus on the key and
                                // hands the files and folder to FolderLoadRunnable on the UI
                                // thread.
                                if (conflict && ref.element != null) {
                                    dao.deleteAll();
                                    ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(10100));
                                    fileManager.getTaskStatus(sourcePath, false);
                                    FragmentActivity activityRef = activity;
                                    activityRef.runOnUiThread(new FolderLoadRunnable(activityRef, fileManager, path,
                                            files, ref, dialog, 0));
                                    break;
                                }
                            }
                            // Any other finished outcome loops back, and the while test then stops
                            // because requipBool is false.
                            continue;
                        }
                        Log.i("RemoteDialogHelper",
                                dramerex.g_2.r("progress:", " total:", progressVal).append(totalVal).toString());
                        // Same finishing steps as the code 2 path, but the dialog is dismissed
                        // with code 1.
                        dao.deleteAll();
                        ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(10100));
                        activity.runOnUiThread(new DismissRunnable(dialog, 1));
                        break;
                    }
                }
                break;
            }
            case 1: {
                Context context = (FragmentActivity) value1;
                CounterRef counter = (CounterRef) value2;
                LongArrayRef fileCounter = (LongArrayRef) value3;
                CountHolder fileRef = (CountHolder) value4;
                CountHolder dirRef = (CountHolder) value5;
                // Formats the byte total with a unit and writes it to the size field when the
                // binding and view exist.
                long bytes = counter.element;
                String formattedSize = FileUtil.formatSizeWithUnit(context, bytes);
                PropertyDialogBinding binding = (PropertyDialogBinding) fileCounter.element;
                if (binding != null) {
                    TextView fileSizeView = binding.fileSizeInput;
                    if (fileSizeView != null) {
                        fileSizeView.setText(formattedSize);
                    }
                }
                // Builds the info text as a '...' line followed by file and folder count lines.
                // For example, 1 file and 3 folders choose count_file and count_folders; a zero
                // count adds no line.
                StringBuilder builder = new StringBuilder();
                builder.append("...");
                builder.append('\n');
                int fileCount = fileRef.element;
                if (fileCount > 0) {
                    int stringId = (fileCount > 1) ? R.string.count_files : R.string.count_file;
                    String str = context.getString(stringId, fileCount);
                    builder.append(str);
                    builder.append('\n');
                }
                int dirCount = dirRef.element;
                if (dirCount > 0) {
                    int stringId = (dirCount > 1) ? R.string.count_folders : R.string.count_folder;
                    String str = context.getString(stringId, dirCount);
                    builder.append(str);
                    builder.append('\n');
                }
                // The binding is read again from the holder; a null binding or view skips the
                // update.
                PropertyDialogBinding binding2 = (PropertyDialogBinding) fileCounter.element;
                if (binding2 != null) {
                    TextView propertyView = binding2.propertyInfoInput;
                    if (propertyView != null) {
                        propertyView.setText(builder.toString());
                    }
                }
                break;
            }
            case 2: {
                ImageView imageView = (ImageView) value1;
                IFile file = (IFile) value2;
                LongArrayRef bitmapRef = (LongArrayRef) value3;
                LongArrayRef okRef = (LongArrayRef) value4;
                LongArrayRef resultRef = (LongArrayRef) value5;
                Object tag = imageView.getTag();
                // Acts only while the view's tag still equals this file, so a view since rebound
                // to another file is left alone.
                if (Intrinsics.areEqual(tag, file)) {
                    Object bitmap = bitmapRef.element;
                    if (bitmap == null) {
                        String sourceUri = (String) okRef.element;
                        DisplayOptions displayOptions = (DisplayOptions) resultRef.element;
                        throw null;
                    }
                    imageView.setImageBitmap((Bitmap) bitmap);
                }
                break;
            }
            case 3: {
                TraceRunner traceRunner = (TraceRunner) value1;
                String name = (String) value3;
                Callback callback1 = (Callback) value2;
                g0_2 liveData = (g0_2) value4;
                Continuation continuation = (Continuation) value5;
                traceRunner.getClass();
                // Tracing is checked once, so beginSection and endSection in the finally block
                // stay paired even if the flag changes during the call.
                boolean isTracing = TraceUtil.isEnabled();
                try {
                    if (isTracing) {
                        Intrinsics.checkNotNullParameter(name, "label");
                        name = TraceUtil.sectionName(name);
                        Trace.beginSection(name);
                    }
                    try {
                        // On success, ResultConstants.SUCCESS is published to liveData before the
                        // continuation is resumed with it.
                        Object value = callback1.invoke();
                        SuccessResult result = ResultConstants.SUCCESS;
                        liveData.j(ResultConstants.SUCCESS);
                        continuation.resume(result);
                    } catch (Throwable throwable) {
                        FailureResult result = new FailureResult(throwable);
                        liveData.j(result);
                        continuation.resumeWithException(throwable);
                    }
                } finally {
                    if (isTracing) {
                        Trace.endSection();
                    }
                }
                break;
            }
            case 4: {
                app.futures.CancellableFuture listenerFuture = (app.futures.ListenableTask) value1;
                app.futures.ResultSink resultFuture = (app.futures.ResultSink) value2;
                ListenableFuture future = (ListenableFuture) value3;
                ListenableFuture sourceFuture = (ListenableFuture) value4;
                AtomicReference cancelState = (app.futures.CancelState) value5;
                // If the listener future has completed, the result sink takes over future;
                // otherwise a cancelled source cancels the listener.
                if (listenerFuture.isDone()) {
                    resultFuture.setFuture(future);
                } else if (sourceFuture.isCancelled()) {
                    // The compare-and-set from NOT_RUN to CANCELLED succeeds only while the state
                    // is still NOT_RUN, so among callers reaching here at most one cancels the
                    // listener.
                    int defaultValue = app.futures.CancelState.DEFAULT_VALUE;
                    // CAS(NOT_RUN, CANCELLED)
                    if (cancelState.compareAndSet(app.futures.RunState.NOT_RUN, app.futures.RunState.CANCELLED)) {
                        listenerFuture.cancel(false);
                    }
                }
                break;
            }
            // Covers kind 5 and any other value, expecting an IntentChooser, Spinner, ArrayAdapter
            // and two Uris in that order.
            default: {
                IntentChooser dialog = (IntentChooser) value1;
                Spinner spinner = (Spinner) value2;
                ArrayAdapter adapter = (ArrayAdapter) value3;
                Uri sourceUri = (Uri) value4;
                Uri targetUri = (Uri) value5;
                int def = IntentChooser.DEFAULT_VALUE;
                // Shows the spinner, sets the standard dropdown row layout and the adapter, then
                // attaches a ChooserSelectionListener bound to the chooser and both URIs.
                spinner.setVisibility(0);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new ChooserSelectionListener(
                        dialog, sourceUri, targetUri
                ));
            }
        }
    }
}
