/*
 * Runs one traverse task through the FileManager and reports its outcome to the FileViewModel.
 * mode 0 traverses /data/data and feeds dataDataProgress and dataDataResult; any other mode
 * traverses the normalized Android data root and feeds the androidData fields. After starting the
 * task it polls getTaskResult every 333 ms. A running reply pushes partial progress, and the first
 * parsable final reply pushes final progress and ends polling. An empty reply, an error status or
 * cancellation also ends polling. A selection-filtered result is built only when both the final
 * info list and the selection are non-empty. The two branches are copies and must be changed
 * together.
 */
package app.cache.scan;

import android.os.CancellationSignal;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.httpserver.traverse.TraverseSplitInfo;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class TaskPollRunnable implements Runnable {
    public final int mode;
    public final FileManager fileService;
    public final CancellationSignal cancelSignal;
    public final FileViewModel scanner;
    public final List selected;

    public TaskPollRunnable(FileManager fileService, CancellationSignal cancelSignal, FileViewModel scanner, List selected, int mode) {
        this.mode = mode;
        this.fileService = fileService;
        this.cancelSignal = cancelSignal;
        this.scanner = scanner;
        this.selected = selected;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ExecutorService executorService = FileViewModel.sharedExecutor;
                vFISHv foldervApp = vFISHv.getInstance();
                // A null or empty task id means the task never started, so the run ends without
                // polling or touching the view model.
                String taskId = fileService.startTraverseTask("/data/data");
                if (taskId != null && !TextUtils.isEmpty(taskId)) {
                    fp.k_2 jsonParser = new fp.k_2();
                    try {
                        // Poll the task until it finishes, fails or is cancelled
                        TraverseSplitInfo currentInfo = null;
                        // Cancellation is checked only between polls, so a cancel takes effect
                        // after at most one more sleep and one getTaskResult call.
                        while (!cancelSignal.isCanceled()) {
                            // The sleep also comes before the first request. An interrupt throws
                            // InterruptedException, which the outer catch logs, ending the run.
                            Thread.sleep(333L);
                            String responseJson = fileService.getTaskResult(taskId);
                            // An empty reply is treated as a lost task: the task is closed with
                            // false and polling stops with currentInfo still null, so no result is
                            // built.
                            if (TextUtils.isEmpty(responseJson)) {
                                fileService.closeTask(taskId, false);
                                break;
                            }
                            JSONObject jsonObject = new JSONObject(responseJson);
                            String taskStatus = jsonObject.optString("task_status");
                            String partialMsg = jsonObject.optString("msg");
                            // Status "r" means the task is still running. A non-empty msg is
                            // parsed as partial progress, and a parse failure is only logged, so
                            // polling continues.
                            if ("r".equals(taskStatus)) {
                                if (!TextUtils.isEmpty(partialMsg)) {
                                    try {
                                        TraverseSplitInfo partialInfo = (TraverseSplitInfo) jsonParser.a(partialMsg, new mp.a<>(TraverseSplitInfo.class));
                                        if (partialInfo != null) {
                                            scanner.dataDataProgress.j(partialInfo);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("error".equals(taskStatus)) {
                                // An error status stops polling without calling closeTask, unlike
                                // the empty-reply path.
                                break;
                            } else {
                                // Any other status is taken as finished. The whole reply is parsed
                                // as a JsonTask, and its msg is parsed again as a
                                // TraverseSplitInfo.
                                JsonTask jsonTask;
                                try {
                                    jsonTask = (JsonTask) jsonParser.a(responseJson, new mp.a<>(JsonTask.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    jsonTask = null;
                                }
                                try {
                                    currentInfo = (TraverseSplitInfo) jsonParser.a(jsonTask != null ? jsonTask.msg : null, new mp.a<>(TraverseSplitInfo.class));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // If either parse fails, currentInfo stays null and the loop polls
                                // again, continuing until cancellation, an empty reply or an error
                                // status.
                                if (currentInfo != null) {
                                    scanner.dataDataProgress.j(currentInfo);
                                    break;
                                }
                            }
                        }
                        // The result needs a final info with a non-empty list and a non-empty
                        // selection. Cancellation or an early stop leaves currentInfo null and
                        // skips this step.
                        if (currentInfo != null && !((Collection) currentInfo.getList()).isEmpty()
                                && !((Collection) selected).isEmpty()) {
                            // buildResult may return null, in which case nothing is passed to
                            // dataDataResult.
                            TraverseResult result = FileViewModel.buildResult(currentInfo, selected, "/data/data");
                            if (result != null) {
                                scanner.dataDataResult.j(result);
                            }
                        }
                        return;
                    } catch (Exception e) {
                        // Catches malformed JSON from new JSONObject, interruption during sleep
                        // and any failure in buildResult. Each is logged and ends the run.
                        e.printStackTrace();
                    }
                }
                return;

            default:
                ExecutorService executor = FileViewModel.sharedExecutor;
                vFISHv foldervApp2 = vFISHv.getInstance();
                // The task root is the normalized Android data directory, and the same string is
                // later passed to buildResult.
                String androidDataPath = FileUtil.normalizePath(FileUtil.getAndroidDataRoot(foldervApp2));
                String taskId2 = fileService.startTraverseTask(androidDataPath);
                if (taskId2 != null && !TextUtils.isEmpty(taskId2)) {
                    fp.k_2 jsonParser2 = new fp.k_2();
                    try {
                        // Poll the task until it finishes, fails or is cancelled
                        TraverseSplitInfo currentInfo2 = null;
                        // Follows the same polling rules as the /data/data branch, but writes to
                        // androidDataProgress instead.
                        while (!cancelSignal.isCanceled()) {
                            Thread.sleep(333L);
                            String responseJson2 = fileService.getTaskResult(taskId2);
                            if (TextUtils.isEmpty(responseJson2)) {
                                fileService.closeTask(taskId2, false);
                                break;
                            }
                            JSONObject jsonObject2 = new JSONObject(responseJson2);
                            String taskStatus2 = jsonObject2.optString("task_status");
                            String partialMsg2 = jsonObject2.optString("msg");
                            if ("r".equals(taskStatus2)) {
                                if (!TextUtils.isEmpty(partialMsg2)) {
                                    try {
                                        TraverseSplitInfo partialInfo2 = (TraverseSplitInfo) jsonParser2.a(partialMsg2, new mp.a<>(TraverseSplitInfo.class));
                                        if (partialInfo2 != null) {
                                            scanner.androidDataProgress.j(partialInfo2);
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            } else if ("error".equals(taskStatus2)) {
                                break;
                            } else {
                                JsonTask jsonTask2;
                                try {
                                    jsonTask2 = (JsonTask) jsonParser2.a(responseJson2, new mp.a<>(JsonTask.class));
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    jsonTask2 = null;
                                }
                                try {
                                    currentInfo2 = (TraverseSplitInfo) jsonParser2.a(jsonTask2 != null ? jsonTask2.msg : null, new mp.a<>(TraverseSplitInfo.class));
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                if (currentInfo2 != null) {
                                    scanner.androidDataProgress.j(currentInfo2);
                                    break;
                                }
                            }
                        }
                        if (currentInfo2 != null && !((Collection) currentInfo2.getList()).isEmpty()
                                && !((Collection) selected).isEmpty()) {
                            TraverseResult result2 = FileViewModel.buildResult(currentInfo2, selected, androidDataPath);
                            if (result2 != null) {
                                scanner.androidDataResult.j(result2);
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }
}
