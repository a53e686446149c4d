/*
 * Packs several unrelated jobs behind one Runnable: the index set by a constructor selects a
 * branch of run(), and the six Object slots hold that branch's arguments, which it casts back to
 * their real types. Branches 0 to 2 start a remote task on a JsonServerFile (folder size, copy,
 * existence check) and poll it with getTask until it ends or a CancelToken is cancelled, handing
 * results to the UI thread through other runnables. Branch 3 lists a folder and posts a branch-4
 * instance that fills the folder chooser. The remaining branches put thumbnails or property counts
 * into views.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import binding.PropertiesBinding;

import cancel.CancelToken;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.model.IFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.R;
import com.tellevo.file.activity.TrashAdapter;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.tellevo.file.fragment.FileChooserAdapter;
import com.tellevo.file.fragment.FixFilesAdapter;
import com.tellevo.file.fragment.FolderChooserAdapter;
import com.tellevo.file.httpserver.stats.FolderStats;
import com.tellevo.file.nanohttpd.server.JsonFolder;
import com.tellevo.file.view.RotatingDotsDrawable;

import comparators.IndexedComparator;

import dialogs.AppDialog;
import dialogs.ButtonType;

import app.core3.DisplayOptions;

import java.util.ArrayList;

import org.json.JSONObject;

import parser.JsonParser;

import reflect.TypeRef;

import refs.Checks;
import refs.CountHolder;
import refs.LongArrayRef;
import refs.LongHolder;

import sorting.ListSorter;

import thumbnail.ThumbnailReader;

import views.SizeDialogViews;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 8 takes the default branch, which shows
     * a trash-list thumbnail.
     */
    public final int index;
    /**
     * Argument slots whose type and role depend on index; each must hold the type the chosen
     * branch casts it to, or run() throws ClassCastException.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object sixth;

    /**
     * Builds the branch-4 instance that branch 3 posts to the UI thread: adapter, items and title
     * receive the listing, and server and dialog decide the positive button.
     */
    public MultiTaskRunnable(FolderChooserAdapter adapter, ArrayList items, TextView title, String path, JsonServerFile server, AppDialog dialog) {
        this.index = 4;
        this.third = adapter;
        this.second = items;
        this.fourth = title;
        this.fifth = path;
        this.first = server;
        this.sixth = dialog;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                JsonServerFile server = (JsonServerFile) first;
                ArrayList list = (ArrayList) second;
                SizeDialogViews views = (SizeDialogViews) third;
                CancelToken cancelToken = (CancelToken) fourth;
                FragmentActivity activity = (FragmentActivity) fifth;
                RotatingDotsDrawable indicator = (RotatingDotsDrawable) sixth;
                // getDirInfo starts the size task; a null or empty id means there is nothing to
                // poll, so run() returns at once.
                String taskId = server.getDirInfo(list);
                if (taskId != null && !TextUtils.isEmpty(taskId)) {
                    JsonParser jsonParser = new JsonParser();
                    // Polls about three times a second while the progress text stays visible, so
                    // hiding that view or cancelling the token ends the loop; a status other than
                    // "r" or "error" is treated as final.
                    while (((TextView) views.progressText).getVisibility() == View.VISIBLE && !cancelToken.isCancelled()) {
                        try {
                            Thread.sleep(333L);
                        } catch (InterruptedException e) {
                            // An interrupt is rethrown unchanged and ends the runnable without
                            // reaching getTaskStatus.
                            throw rethrow(e);
                        }
                        String response = server.getTask(taskId);
                        // An empty reply ends polling; getTaskStatus(taskId, false) then runs here
                        // and again after the loop.
                        if (TextUtils.isEmpty(response)) {
                            server.getTaskStatus(taskId, false);
                            break;
                        }
                        FolderStats stats = null;
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.optString("task_status");
                            String msg = object.optString("msg");
                            // "r": the task is still running, show its intermediate result
                            if ("r".equals(status)) {
                                if (!TextUtils.isEmpty(msg)) {
                                    try {
                                        FolderStats running = (FolderStats) jsonParser.fromJson(msg,
                                                new TypeRef<>(FolderStats.class));
                                        if (running != null) {
                                            activity.runOnUiThread(new SizeProgressRunnable(activity, running.itemCount,
                                                    running.fileCount, running.size, running.folderCount,
                                                    running.duration, views));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            // An "error" status stops polling and shows no result.
                            if ("error".equals(status)) {
                                break;
                            }
                        } catch (Exception e) {
                            // If the reply is not a JSON object, the status checks are skipped and
                            // the reply is still tried below as a final JsonTask.
                            e.printStackTrace();
                        }
                        JsonTask jsonTask;
                        try {
                            jsonTask = (JsonTask) jsonParser.fromJson(response, new TypeRef<>(JsonTask.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                            jsonTask = null;
                        }
                        try {
                            // The final figures are the task's msg parsed as FolderStats; if they
                            // cannot be read, stats stays null and the loop polls again.
                            stats = (FolderStats) jsonParser.fromJson(jsonTask != null ? jsonTask.msg : null,
                                    new TypeRef<>(FolderStats.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (stats != null) {
                            // Nothing is posted to an activity that is finishing.
                            if (activity.isFinishing()) {
                                break;
                            }
                            activity.runOnUiThread(new SizeResultRunnable(activity, stats.itemCount, stats.fileCount,
                                    stats.size, stats.folderCount, stats.duration, views, indicator));
                            break;
                        }
                    }
                    // Every exit from the loop except an interrupt reaches this call.
                    server.getTaskStatus(taskId, false);
                    return;
                }
                return;
            }
            case 1: {
                JsonServerFile server = (JsonServerFile) first;
                ArrayList list = (ArrayList) second;
                String targetPath = (String) third;
                CancelToken cancelToken = (CancelToken) fourth;
                FragmentActivity activity = (FragmentActivity) fifth;
                AppDialog dialog = (AppDialog) sixth;
                // Receives the JsonFolder that describes a name conflict and is handed on to
                // DialogTaskRunnable.
                LongArrayRef conflictFolder = new LongArrayRef(0);
                // copyFiles(list, targetPath, false) starts the copy; a null or empty id skips all
                // polling.
                String taskId = server.copyFiles(list, targetPath, false);
                if (!TextUtils.isEmpty(taskId)) {
                    JsonParser jsonParser = new JsonParser();
                    boolean conflict = false;
                    boolean running = true;
                    JsonTask jsonTask = null;
                    while (running && !cancelToken.isCancelled()) {
                        try {
                            Thread.sleep(100L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String response = server.getTask(taskId);
                        // A reply that fails to parse leaves running false and progress and total
                        // at -1, so it ends the loop after the final-result checks.
                        running = false;
                        long progress = -1L;
                        long total = -1L;
                        try {
                            JSONObject object = new JSONObject(response);
                            running = "r".equals(object.optString("task_status"));
                            JSONObject msgObject = new JSONObject(object.optString("msg"));
                            progress = msgObject.optLong("progress", -1L);
                            total = msgObject.optLong("total", -1L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A progress of 0 or more, or a total above 0, in the inner msg object
                        // ends polling at once. For example, msg {"progress":5,"total":10} logs
                        // and posts DialogActionRunnable action 3, and the conflict checks below
                        // are never reached.
                        if (progress > -1L || total > 0L) {
                            Log.i("RemoteDialogHelper",
                                    dramerex.g_2.r("progress:", " total:", progress).append(total).toString());
                            activity.runOnUiThread(new DialogActionRunnable(dialog, 3));
                            return;
                        }
                        // Only a finished task is inspected; an errorMsg of "conflict" marks a
                        // clash whose details sit in msg.
                        if (!running) {
                            try {
                                jsonTask = (JsonTask) jsonParser.fromJson(response, new TypeRef<>(JsonTask.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (jsonTask != null) {
                                conflict = "conflict".equals(jsonTask.errorMsg);
                                if (conflict) {
                                    try {
                                        conflictFolder.value = jsonParser.fromJson(jsonTask.msg,
                                                new TypeRef<>(JsonFolder.class));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Progress is checked before success and conflict, so a task with
                                // progress above -1 posts action 4 even when it also reports a
                                // conflict.
                                if (jsonTask.progress > -1L) {
                                    activity.runOnUiThread(new DialogActionRunnable(dialog, 4));
                                    return;
                                }
                                // A successful copy returns without posting anything.
                                if (jsonTask.success) {
                                    return;
                                }
                            }
                            // A conflict is handed on only when its folder could be parsed.
                            // Otherwise running is already false and the loop ends without showing
                            // anything.
                            if (conflict && conflictFolder.value != null) {
                                server.getTaskStatus(taskId, false);
                                activity.runOnUiThread(new DialogTaskRunnable(activity, server, targetPath, list,
                                        conflictFolder, dialog, 1));
                                return;
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                String directory = (String) second;
                String name = (String) third;
                JsonServerFile server = (JsonServerFile) first;
                // This branch takes app.cancel.CancelToken, a different type from the token used
                // in branches 0 and 1.
                app.cancel.CancelToken cancelToken = (app.cancel.CancelToken) fourth;
                Activity activity = (FragmentActivity) fifth;
                AppDialog dialog = (AppDialog) sixth;
                String path = FileUtil.joinPath(directory, name);
                // checkExists starts a check on the joined directory and name; a null or empty id
                // returns without polling.
                String taskId = server.checkExists(path);
                if (!TextUtils.isEmpty(taskId)) {
                    JsonParser jsonParser = new JsonParser();
                    boolean running = true;
                    boolean exists;
                    // The loop leaves with exists false when the token is cancelled, or when the
                    // task has stopped without an "exits" answer, because the next pass then sees
                    // running false.
                    while (true) {
                        if (!running || cancelToken.isCancelled()) {
                            exists = false;
                            break;
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String response = server.getTask(taskId);
                        try {
                            // A reply that is not JSON counts as finished.
                            running = "r".equals(new JSONObject(response).optString("task_status"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            running = false;
                        }
                        if (!running) {
                            JsonTask jsonTask;
                            try {
                                jsonTask = (JsonTask) jsonParser.fromJson(response, new TypeRef<>(JsonTask.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                                jsonTask = null;
                            }
                            if (jsonTask != null) {
                                try {
                                    // The answer is nested: the task's msg holds an object whose
                                    // own msg field is compared with "exits".
                                    String msg = new JSONObject(jsonTask.msg).optString("msg");
                                    Log.i("RemoteDialogHelper", name + " " + path + " " + msg);
                                    if ("exits".equals(msg)) {
                                        exists = true;
                                        break;
                                    }
                                    "notExits".equals(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    Log.i("RemoteDialogHelper", "exits:" + exists + " " + name + " " + path);
                    // The message is posted only if the name was found and the token was not
                    // cancelled meanwhile; DialogMessageRunnable receives kind 2 and the name.
                    if (exists && !cancelToken.isCancelled()) {
                        activity.runOnUiThread(new DialogMessageRunnable(2, dialog, name));
                    }
                    server.getTaskStatus(taskId, false);
                    return;
                }
                return;
            }
            case 3: {
                JsonServerFile server = (JsonServerFile) first;
                String path = (String) second;
                Activity activity = (Activity) third;
                FolderChooserAdapter adapter = (FolderChooserAdapter) fourth;
                TextView title = (TextView) fifth;
                AppDialog dialog = (AppDialog) sixth;
                // listFolder(path, true) runs on the calling thread; a null result posts nothing,
                // so the dialog keeps its old content.
                ArrayList list = server.listFolder(path, true);
                if (list != null) {
                    if (list.size() > 1) {
                        // Sorting is skipped for zero or one entries; IndexedComparator(16)
                        // decides the order.
                        ListSorter.sort(list, new IndexedComparator(16));
                    }
                    // The title and the ".." entry use server.parentId, read after the listing,
                    // rather than the requested path.
                    String currentPath = server.parentId;
                    // A length above 1 rules out null, empty and one-character paths, so a path
                    // such as "/" gets no ".." entry.
                    if (currentPath != null && currentPath.length() > 1) {
                        // entry leading back to the parent folder
                        FileItem parentItem = new FileItem();
                        parentItem.setName("..");
                        parentItem.setAbsPath(FileUtil.getParentPath(currentPath));
                        // Inserting at index 0 after sorting keeps ".." at the top.
                        list.add(0, parentItem);
                    }
                    // The view updates are handed to a branch-4 instance on the UI thread.
                    activity.runOnUiThread(new MultiTaskRunnable(adapter, list, title, currentPath, server, dialog));
                }
                return;
            }
            case 4: {
                BaseQuickAdapter adapter = (FolderChooserAdapter) third;
                ArrayList list = (ArrayList) second;
                TextView title = (TextView) fourth;
                String path = (String) fifth;
                JsonServerFile server = (JsonServerFile) first;
                AppDialog dialog = (AppDialog) sixth;
                // Replaces the adapter's whole list with the new listing.
                adapter.setNewData(list);
                title.setText(path);
                IFileItem currentItem = server.currentItem;
                if (currentItem != null) {
                    // The positive button is enabled exactly when the current item is not
                    // readOnly; with no current item or no button, it keeps its state.
                    View positiveButton = dialog.getButton(ButtonType.POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setEnabled(!currentItem.readOnly);
                    }
                }
                return;
            }
            case 5: {
                DolphinFolderAdapter adapter = (DolphinFolderAdapter) first;
                ImageView imageView = (ImageView) second;
                FileItem fileItem = (FileItem) third;
                Bitmap bitmap = (Bitmap) fourth;
                String path = (String) fifth;
                DisplayOptions options = (DisplayOptions) sixth;
                // The result is applied only if the view's tag is still this same item object; a
                // view rebound to another item meanwhile is left alone.
                if (imageView.getTag() == fileItem) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        // With no bitmap, the adapter's image loader loads the path with the given
                        // options.
                        adapter.imageLoader.displayImage(path, imageView, options);
                    }
                }
                return;
            }
            case 6: {
                CountHolder fileCount = (CountHolder) first;
                Context context = (FragmentActivity) fifth;
                CountHolder folderCount = (CountHolder) second;
                LongArrayRef bindingRef = (LongArrayRef) third;
                LongHolder totalSize = (LongHolder) fourth;
                RotatingDotsDrawable indicator = (RotatingDotsDrawable) sixth;
                StringBuilder sb = new StringBuilder();
                int files = fileCount.count;
                // A zero count adds no line, one uses the singular string and more use the plural.
                // For example, 1 file and 3 folders give a count_file line and then a
                // count_folders line, each ending in a newline.
                if (files > 0) {
                    sb.append(context.getString(files > 1 ? R.string.count_files : R.string.count_file,
                            Integer.valueOf(files)));
                    sb.append('\n');
                }
                int folders = folderCount.count;
                if (folders > 0) {
                    sb.append(context.getString(folders > 1 ? R.string.count_folders : R.string.count_folder,
                            Integer.valueOf(folders)));
                    sb.append('\n');
                }
                // bindingRef.value is read again before each view update, and the update is
                // skipped while it is null.
                PropertiesBinding binding = (PropertiesBinding) bindingRef.value;
                if (binding != null) {
                    TextView countText = binding.countText;
                    if (countText != null) {
                        countText.setText(sb.toString());
                    }
                }
                // formatSize turns the byte total in totalSize.value into display text.
                String size = FileUtil.formatSize(context, totalSize.value);
                PropertiesBinding binding2 = (PropertiesBinding) bindingRef.value;
                if (binding2 != null) {
                    TextView sizeText = binding2.sizeText;
                    if (sizeText != null) {
                        sizeText.setText(size);
                    }
                }
                PropertiesBinding binding3 = (PropertiesBinding) bindingRef.value;
                if (binding3 != null) {
                    View thumbImage = binding3.thumbImage;
                    if (thumbImage != null) {
                        // 8 is View.GONE, so the thumbnail is hidden and takes no space.
                        thumbImage.setVisibility(8);
                    }
                }
                PropertiesBinding binding4 = (PropertiesBinding) bindingRef.value;
                if (binding4 != null) {
                    AppCompatImageView thumbImage = binding4.thumbImage;
                    if (thumbImage != null) {
                        thumbImage.setImageDrawable(null);
                    }
                }
                // The loading indicator stops only after the counts and size are shown.
                indicator.stop();
                return;
            }
            case 7: {
                String path = (String) first;
                ImageView imageView = (ImageView) second;
                FileItem fileItem = (FileItem) third;
                FileChooserAdapter adapter = (FileChooserAdapter) fourth;
                LongArrayRef pathRef = (LongArrayRef) fifth;
                LongArrayRef optionsRef = (LongArrayRef) sixth;
                Bitmap bitmap = null;
                try {
                    // A null path leaves reader and bitmap null, which leads straight to the image
                    // loader below.
                    ThumbnailReader reader = path != null ? new ThumbnailReader(path) : null;
                    byte[] bytes = reader != null ? reader.readThumbnailBytes() : null;
                    if (bytes != null) {
                        try {
                            // The raw thumbnail bytes are decoded first; readThumbnailBitmap is
                            // tried only when they are absent or fail to decode.
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                    if (bitmap == null && reader != null) {
                        bitmap = reader.readThumbnailBitmap();
                    }
                } catch (Throwable th) {
                    // Any Throwable, including errors, is logged, and bitmap keeps whatever it
                    // held.
                    th.printStackTrace();
                }
                // Unlike branch 5, the tag is compared through Checks.areEqual, and a null
                // imageView counts as a null tag.
                if (Checks.areEqual(imageView != null ? imageView.getTag() : null, fileItem)) {
                    if (bitmap != null) {
                        if (imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    } else {
                        // The loader takes its path and options from the holders rather than from
                        // direct arguments.
                        adapter.imageLoader.displayImage((String) pathRef.value, imageView,
                                (DisplayOptions) optionsRef.value);
                    }
                }
                return;
            }
            case 8: {
                String path = (String) first;
                ImageView imageView = (ImageView) second;
                IFile file = (IFile) third;
                FixFilesAdapter adapter = (FixFilesAdapter) fourth;
                LongArrayRef pathRef = (LongArrayRef) fifth;
                LongArrayRef optionsRef = (LongArrayRef) sixth;
                LongArrayRef bitmapRef = new LongArrayRef(0);
                try {
                    // The reverse of branch 7: readThumbnailBitmap is tried first, and the bytes,
                    // always read beforehand, are decoded only when it returns null.
                    ThumbnailReader reader = new ThumbnailReader(path);
                    byte[] bytes = reader.readThumbnailBytes();
                    if ((bitmapRef.value = reader.readThumbnailBitmap()) == null && bytes != null) {
                        bitmapRef.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // The reading is done on this thread; the view's message queue then runs
                // ThumbnailApplyRunnable, which gets the holder whether or not it contains a
                // bitmap.
                imageView.post(new ThumbnailApplyRunnable(imageView, file, bitmapRef, adapter, pathRef, optionsRef));
                return;
            }
            default: {
                // Handles every index outside 0 to 8 and works like branch 5, but with a
                // TrashAdapter's image loader.
                TrashAdapter adapter = (TrashAdapter) first;
                ImageView imageView = (ImageView) second;
                FileItem fileItem = (FileItem) third;
                Bitmap bitmap = (Bitmap) fourth;
                String path = (String) fifth;
                DisplayOptions options = (DisplayOptions) sixth;
                if (imageView.getTag() == fileItem) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        adapter.imageLoader.displayImage(path, imageView, options);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the branch-6 instance, placing each argument in the slot that branch reads it from.
     */
    public MultiTaskRunnable(CountHolder fileCount, FragmentActivity activity, CountHolder folderCount, LongArrayRef bindingRef, LongHolder totalSize, RotatingDotsDrawable indicator) {
        this.index = 6;
        this.first = fileCount;
        this.fifth = activity;
        this.second = folderCount;
        this.third = bindingRef;
        this.fourth = totalSize;
        this.sixth = indicator;
    }

    /**
     * General constructor: the caller must pick the index and fill each slot with what that branch
     * casts it to.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds the branch-2 instance for the existence check of directory plus name.
     */
    public MultiTaskRunnable(String directory, String name, JsonServerFile server, app.cancel.CancelToken cancelToken, FragmentActivity activity, AppDialog dialog) {
        this.index = 2;
        this.second = directory;
        this.third = name;
        this.first = server;
        this.fourth = cancelToken;
        this.fifth = activity;
        this.sixth = dialog;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as RuntimeException at the call site, so the
        // original exception object is thrown as it is; the return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
