/*
 * Creates a file or directory at path through FileManager's task endpoint on a background thread,
 * then reports back on the UI thread via view.post. It posts a request, reads the task id, and
 * polls every 100 ms until the task leaves the "r" state or the token is cancelled. It records
 * success in success.a and any error text in taskResult.a. Finally it finishes the task and posts
 * either a DispatchRunnable with the new FileItem or an ErrorRunnable.
 */
package app.folder.ops;

import android.text.TextUtils;
import android.widget.TextView;

import app.cancel.CancelToken;
import app.core.ObjectWrapper;
import app.dialog.Dialog2;
import app.holder2.TaggedHolder;
import app.request.RequestParams;
import app.task.DispatchRunnable;
import app.transfer.RequestSender;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.file.FileManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class CreateFileTask implements Runnable {
    public final String path;
    public final FileManager fileManager;
    public final boolean isDir;
    public final h00.v_2 taskResult;
    public final CancelToken waitLock;
    public final h00.r_2 success;
    public final TextView view;
    public final Dialog2 callback;
    public final ObjectWrapper dialog;
    public final TaggedHolder tracker;

    public CreateFileTask(String path, FileManager fileManager, boolean isDir, CancelToken waitLock, h00.r_2 success, h00.v_2 taskResult,
                          TextView view, Dialog2 callback, ObjectWrapper dialog,
                          TaggedHolder tracker) {
        this.path = path;
        this.fileManager = fileManager;
        this.isDir = isDir;
        this.waitLock = waitLock;
        this.success = success;
        this.taskResult = taskResult;
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // The FileItem built here is what the success runnable receives; only its absolute path is
        // set.
        FileItem result = new FileItem();
        result.setAbsPath(path);
        FileManager fileManager2 = fileManager;
        HashMap params = fileManager2.baseParams();

        final RequestParams createParams = RequestParams.create();
        // isDir picks "mkdirs" over "newFile". The request is sent under "jc" together with the
        // base parameters.
        createParams.action = isDir ? "mkdirs" : "newFile";
        createParams.path = result.getAbsPath();

        final String createParam0 = fileManager2.jsonParser.g(createParams);

        params.put("jc", createParam0);
        String createMsg = RequestSender.post(fileManager2.taskUrl(), params);
        String taskId = null;
        // A missing reply, or one without a parseable "tid", leaves the id null or empty, and no
        // polling happens.
        if (createMsg != null) {
            try {
                taskId = new JSONObject(createMsg).optString("tid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(taskId)) {
            fp.k_2 m2 = new fp.k_2();
            boolean keep_on = true;
            // poll until the task leaves the running state or is cancelled
            while (keep_on) {
                if (waitLock.isCancelled()) break;

                try {
                    // An interrupted sleep is only printed; the loop carries on and rechecks the
                    // token.
                    Thread.sleep(100L);
                } catch (Exception e37) {
                    e37.printStackTrace();
                }
                createMsg = fileManager2.queryTask(taskId);
                try {
                    final JSONObject createJson = new JSONObject(createMsg);
                    // A reply that is not JSON counts as finished, and the JsonTask parse below
                    // then decides the outcome.
                    keep_on = "r".equals(createJson.optString("task_status"));
                } catch (Exception e) {
                    keep_on = false;
                    e.printStackTrace();
                }
                if (keep_on) continue;

                JsonTask createResult = null;
                try {
                    createResult = (JsonTask) m2.a(createMsg, new mp.a<>(JsonTask.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (createResult != null) {
                    // The assignment is intentional: success.a receives isSuccess(), and a true
                    // value ends the loop. On false, the task's errorMsg goes to taskResult.a.
                    if (success.a = createResult.isSuccess()) {
                        break;
                    }
                    taskResult.a = createResult.errorMsg;
                }
                // Every reply that is not running ends the loop, even one that cannot be parsed.
                break;
            }
        }

        fileManager2.finishTask(taskId, false);
        // success.a is written only when a JsonTask was parsed. On cancellation, a missing id or
        // an unparseable result, it keeps the value it held on entry, and that value decides which
        // runnable is posted.
        if (success.a) {
            view.post(new DispatchRunnable(callback, dialog, result, isDir));
        } else {
            view.post(new ErrorRunnable(2, tracker, taskResult));
        }
    }
}
