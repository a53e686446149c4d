/*
 * Asks the file manager whether path joined with name exists and, on an 'exits' answer, posts a
 * NameExistsNotice to the UI thread. run starts a check task through checkExists, polls its status
 * every 100 ms until the task stops running or the token is cancelled, and reads the answer text.
 * It then calls getTaskStatus with the task key.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.cancel.CancelToken;
import app.holder.CallbackHolder;
import app.json.JsonParser;
import app.json.reflect.TypeToken;
import app.runtime.LongArrayRef;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.file.JsonServerFile;

import org.json.JSONObject;

public final class RemoteTaskPoller implements Runnable {
   public final String path;
    public final String name;
   public final JsonServerFile fileManager;
   public final CancelToken callback;
   public final FragmentActivity activity;
   public final int taskId;
  public  final CallbackHolder dialogState;
   public final LongArrayRef holder;

    public RemoteTaskPoller(String path, String name,
                            JsonServerFile fileManager, CancelToken callback,
                            FragmentActivity activity, int taskId, CallbackHolder dialogState, LongArrayRef holder) {
        this.path = path;
        this.name = name;
        this.fileManager = fileManager;
        this.callback = callback;
        this.activity = activity;
        this.taskId = taskId;
        this.dialogState = dialogState;
        this.holder = holder;
    }

    @Override
    public final void run() {
        String filePath = FileUtil.joinPath(this.path, this.name);
        JsonServerFile fileManager = this.fileManager;

        JSONObject jsonParser;
        String taskQueryResponse = fileManager.checkExists(filePath);
        // An empty reply from checkExists gives no task to poll, so nothing further runs.
        if (!TextUtils.isEmpty(taskQueryResponse)) {
            JsonParser gson = new JsonParser();
            JsonTask taskInfo = null;
            boolean fileMissing = true;
            // i stays 1 while the task reports running; the check at the loop top turns i == 0
            // into an exit with fileMissing false.
            int i = 1;

            while (true) {
                if (i == 0 || this.callback.isCanceled()) {
                    fileMissing = false;
                    break;
                }

                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String status = fileManager.getTask(taskQueryResponse);
                try {
                    jsonParser = new JSONObject(status);
                    // A status that cannot be parsed counts as finished, so polling stops instead
                    // of repeating on bad replies.
                    i = "r".equals(jsonParser.optString("task_status")) ? 1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    i = 0;
                }

                if (i == 0) {
                    try {
                        // Once the task has finished, the status is parsed as a JsonTask whose msg
                        // field is itself JSON, and that JSON's msg value holds the answer.
                        taskInfo = (JsonTask) gson.fromJson(status, new TypeToken<>(JsonTask.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        taskInfo = null;
                    }

                    if (taskInfo != null) {
                        String msgResponse = taskInfo.msg;

                        try {
                            String ifExistsResponse = new JSONObject(msgResponse).optString("msg");
                            Log.i("RemoteDialogHelper", this.name + " " + filePath + " " + ifExistsResponse);
                            String exists = "exits";
                            // Only the 'exits' answer breaks out with fileMissing still true;
                            // 'notExits', any other text or a parse failure returns to the loop
                            // top, which exits with fileMissing false.
                            if (exists.equals(ifExistsResponse)) {
                                break;
                            }

                            String notExists = "notExits";
                            notExists.equals(ifExistsResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            Log.i("RemoteDialogHelper", "exits:" + fileMissing + " " + this.name + " " + filePath);

            // The notice is posted only for the 'exits' answer, and only if the token was not
            // cancelled in the meantime.
            if (fileMissing && !this.callback.isCanceled()) {
                CallbackHolder dialogState = this.dialogState;
                LongArrayRef holder = this.holder;
                String name = this.name;
                int taskId = this.taskId;
                com.airbnb.epoxy.NameExistsNotice runnable = new com.airbnb.epoxy.NameExistsNotice(taskId, dialogState, name, holder);
                this.activity.runOnUiThread(runnable);
            }

            // Runs after every check that produced a task key, whatever the answer or cancel
            // state.
            fileManager.getTaskStatus(taskQueryResponse, false);
        }
    }
}
