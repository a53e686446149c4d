/*
 * Creates a file or folder through a remote server and reports the outcome on the UI thread. run
 * posts a newFile or mkdirs request and reads a task id from the reply. It then polls that task
 * every 100 ms until it stops running or cancelChecker reports cancellation. The shared
 * successResult and errorHolder carry the outcome, and view then posts TaskRunnable on success or
 * ShowMessageTask mode 1 on failure. Because run sleeps and makes HTTP calls, it must run off the
 * UI thread.
 */
package app.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import app.holder.CallbackHolder;
import app.dialogs.AppDialog;
import app.concurrent.CancelToken;
import app.dispatch5.Dispatcher;
import app.error.ErrorCallback;
import app.http.HttpUtil;
import app.json.JsonConverter;
import app.ref.BooleanHolder;
import app.ref.ObjectHolder;
import app.reflect.TypeRef;
import app.request.ActionRequest;
import app.dispatch.TaskRunnable;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.file.JsonServerFile;

import java.util.HashMap;

import org.json.JSONObject;

public final class FileCreateTask implements Runnable {
  public final String absPath;
  public final CancelToken cancelChecker;
  public final JsonServerFile fileManager;
  public final BooleanHolder successResult;
  public final ObjectHolder errorHolder;
  public final TextView view;
  public final AppDialog callback;
  public final Dispatcher refresher;
  public final ErrorCallback failCallback;

  public FileCreateTask(String absPath,
                        JsonServerFile fileManager,
                        boolean isDir,
                        CancelToken cancelChecker,
                        BooleanHolder successResult,
                        ObjectHolder errorHolder,
                        TextView view,
                        AppDialog callback,
                        Dispatcher refresher,
                        ErrorCallback failCallback) {
    this.absPath = absPath;
    this.fileManager = fileManager;
    this.isDir = isDir;
    this.cancelChecker = cancelChecker;
    this.successResult = successResult;
    this.errorHolder = errorHolder;
    this.view = view;
    this.callback = callback;
    this.refresher = refresher;
    this.failCallback = failCallback;
  }

  public final boolean isDir;

  @Override
  public final void run() {
    // The item carries absPath and is later handed to the success runnable.
    final FileItem item = new FileItem();
    item.setAbsPath(absPath);

    // Ask the server to create the file or folder; it answers with a task id
    HashMap params = fileManager.buildParams();
    ActionRequest request = ActionRequest.create();
    request.action = isDir ? "mkdirs" : "newFile";
    request.path = item.getAbsPath();
    // The serialized request travels in the jc parameter alongside the file manager's base params.
    params.put("jc", fileManager.serializer.serialize(request));
    final String response = HttpUtil.post(fileManager.getServerUrl(), params);
    String tid;
    if (response != null) {
      try {
        tid = new JSONObject(response).optString("tid");
      } catch (Exception e) {
        e.printStackTrace();
        tid = null;
      }
    } else {
      tid = null;
    }
    // A missing tid, whether from a null reply, bad JSON or an absent key, skips polling, so
    // successResult keeps the value it had on entry.
    if (!TextUtils.isEmpty(tid)) {
      boolean isRunning = true;
      final JsonConverter jsonConverter = new JsonConverter();
      // Poll the task until it has finished or the caller cancels
      while (isRunning && !cancelChecker.isCancelled()) {
        try {
          Thread.sleep(100);
        } catch(Exception e) {
          e.printStackTrace();
        }
        final String str = fileManager.getTask(tid);
        // Cleared before parsing so that an unreadable status ends the loop; only a status of "r"
        // keeps it polling.
        isRunning = false;
        try {
          JSONObject jsonObject = new JSONObject(str);
          isRunning = "r".equals(jsonObject.optString("task_status"));
        } catch (Exception e) {
          e.printStackTrace();
        }
        // A stopped task ends the loop either way: success breaks out, and failure stores
        // errorMsg, after which the loop condition is false. A task that cannot be parsed also
        // ends the loop, with nothing recorded.
        if (!isRunning) {
          JsonTask task;
          try {
            task = (JsonTask) jsonConverter.fromJson(str, new TypeRef<>(JsonTask.class));
          } catch (Exception e) {
            e.printStackTrace();
            task = null;
          }
          if (task != null) {
            successResult.value = task.isSuccess();
            if (successResult.value) {
              break;
            } else {
              errorHolder.value = task.errorMsg;
            }
          }
        }
      }
    }
    // Runs after polling, including when no tid was received or polling was cancelled.
    fileManager.getTaskStatus(tid, false);
    
  // view.post runs the chosen runnable on the view's UI thread, carrying the item on success and
  // errorHolder on failure.
  if (successResult.value) {
    view.post(new TaskRunnable(callback, refresher, item, isDir));
  } else {
    view.post(new ShowMessageTask(1, failCallback, errorHolder));
  }
  }
}
