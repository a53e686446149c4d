/*
 * Scans one app storage root in the background and reports progress and the final result to a
 * FileListViewModel. Mode 0 scans "/data/data", and any other mode scans the normalized Android
 * obb root. Both branches request split info for the path, then poll the JsonServerFile until the
 * task finishes, reports an error, is cancelled or returns an empty reply, and post
 * TraverseSplitInfo values to mode-specific live data. A non-empty final result combined with a
 * non-empty files list goes through FileListViewModel.buildAppFolder, and the resulting AppFolder
 * is posted as well. Every exception is printed and swallowed, so the run ends quietly.
 */
package app.filebrowser2;

import android.os.CancellationSignal;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.httpserver.handler.TraverseSplitInfo;
import com.tellevo.file.vFISHv;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class FileScanTask implements Runnable {
    /**
     * Selects the root and the live data targets. 0 selects /data/data with loadingLiveData and
     * errorLiveData, and any other value selects the obb root with selectionLiveData and
     * statusLiveData.
     */
    public final int mode;
    public final JsonServerFile repository;
    /**
     * Checked once per polling round before the sleep, so a cancel takes effect within about one
     * 333 ms round.
     */
    public final CancellationSignal signal;
    public final FileListViewModel viewModel;
    /**
     * Files to match against the scan result. An empty list suppresses the AppFolder post but not
     * the progress or result posts.
     */
    public final List files;

    public FileScanTask(JsonServerFile file, CancellationSignal signal, FileListViewModel list, List item, int mode) {
        this.mode = mode;
        this.repository = file;
        this.signal = signal;
        this.viewModel = list;
        this.files = item;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List items = this.files;
        FileListViewModel list = this.viewModel;
        CancellationSignal ref = this.signal;
        JsonServerFile file = this.repository;
        switch (mode) {
            case 0: {
                String accessAppPath = "/data/data";
                // The returned text is the key passed to every later getTask call. When it is null
                // or empty, nothing is polled and run returns at once.
                String text = file.getSplitInfo(accessAppPath);
                if (text != null && !TextUtils.isEmpty(text)) {
                    ep.n_2 light = new ep.n_2();
                    try {
                        TraverseSplitInfo splitInfo = null;
                        // Poll the task every 333 ms until it finishes, fails or is cancelled.
                        while (true) {
                            if (ref.isCanceled()) {
                                break;
                            }
                            // The sleep sits inside the outer try, so an interrupt ends the scan
                            // through the catch below.
                            Thread.sleep(333L);
                            String task = file.getTask(text);
                            // An empty reply calls getTaskStatus(text, false) and ends polling.
                            // splitInfo stays null, so nothing is posted.
                            if (TextUtils.isEmpty(task)) {
                                file.getTaskStatus(text, false);
                                break;
                            }
                            // A reply that is not valid JSON throws JSONException, which leaves
                            // the loop and the whole scan through the outer catch.
                            JSONObject jsonObject = new JSONObject(task);
                            String optString = jsonObject.optString("task_status");
                            String optString2 = jsonObject.optString("msg");
                            // Status "r" means still running. A non-empty msg is passed to light.b
                            // with TraverseSplitInfo.class, a non-null result is posted as
                            // progress, and polling goes on.
                            if ("r".equals(optString)) {
                                if (!TextUtils.isEmpty(optString2)) {
                                    try {
                                        TraverseSplitInfo progress = (TraverseSplitInfo) light.b(optString2,
                                                new lp.a_2<>(TraverseSplitInfo.class));
                                        if (progress != null) {
                                            list.loadingLiveData.postValue(progress);
                                        }
                                    } catch (Exception exception2) {
                                        exception2.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            // Status "error" stops polling without posting anything.
                            if ("error".equals(optString)) {
                                break;
                            }
                            // Any other status is taken as finished. The whole reply goes through
                            // light.b as a JsonTask, and then its msg field goes through light.b
                            // as a TraverseSplitInfo.
                            JsonTask task2;
                            try {
                                task2 = (JsonTask) light.b(task, new lp.a_2<>(JsonTask.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                                task2 = null;
                            }
                            try {
                                splitInfo = (TraverseSplitInfo) light.b(task2 != null ? task2.msg : null,
                                        new lp.a_2<>(TraverseSplitInfo.class));
                            } catch (Exception exception2) {
                                exception2.printStackTrace();
                            }
                            // If neither step yields a TraverseSplitInfo, splitInfo stays null and
                            // the loop polls again. A finished reply that cannot be read therefore
                            // keeps polling until a cancel, an empty reply or an exception.
                            if (splitInfo != null) {
                                list.loadingLiveData.postValue(splitInfo);
                                break;
                            }
                        }
                        // For example, a finished scan listing 0 entries still posts the result
                        // above but posts no AppFolder.
                        if (splitInfo != null && !((Collection) splitInfo.getList()).isEmpty()
                                && !items.isEmpty()) {
                            // buildAppFolder may return null, and then nothing more is posted.
                            AppFolder appFolder = FileListViewModel.buildAppFolder(splitInfo, items, accessAppPath);
                            if (appFolder != null) {
                                list.errorLiveData.postValue(appFolder);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // The root is the app instance's obb directory, passed through normalizePath.
                vFISHv app = vFISHv.getInstance();
                String path = FileUtil.normalizePath(FileUtil.getAndroidObbRoot(app));
                String text = file.getSplitInfo(path);
                if (text != null && !TextUtils.isEmpty(text)) {
                    ep.n_2 light = new ep.n_2();
                    try {
                        TraverseSplitInfo splitInfo = null;
                        // Poll the task every 333 ms until it finishes, fails or is cancelled.
                        while (true) {
                            if (ref.isCanceled()) {
                                break;
                            }
                            Thread.sleep(333L);
                            String task = file.getTask(text);
                            if (TextUtils.isEmpty(task)) {
                                file.getTaskStatus(text, false);
                                break;
                            }
                            JSONObject jsonObject = new JSONObject(task);
                            String optString = jsonObject.optString("task_status");
                            String optString2 = jsonObject.optString("msg");
                            if ("r".equals(optString)) {
                                if (!TextUtils.isEmpty(optString2)) {
                                    try {
                                        TraverseSplitInfo progress = (TraverseSplitInfo) light.b(optString2,
                                                new lp.a_2<>(TraverseSplitInfo.class));
                                        if (progress != null) {
                                            // Progress in this branch goes to selectionLiveData
                                            // instead of loadingLiveData. Otherwise the polling
                                            // steps match mode 0.
                                            list.selectionLiveData.postValue(progress);
                                        }
                                    } catch (Exception exception2) {
                                        exception2.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            if ("error".equals(optString)) {
                                break;
                            }
                            JsonTask task2;
                            try {
                                task2 = (JsonTask) light.b(task, new lp.a_2<>(JsonTask.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                                task2 = null;
                            }
                            try {
                                splitInfo = (TraverseSplitInfo) light.b(task2 != null ? task2.msg : null,
                                        new lp.a_2<>(TraverseSplitInfo.class));
                            } catch (Exception exception2) {
                                exception2.printStackTrace();
                            }
                            if (splitInfo != null) {
                                list.selectionLiveData.postValue(splitInfo);
                                break;
                            }
                        }
                        if (splitInfo != null && !((Collection) splitInfo.getList()).isEmpty()
                                && !items.isEmpty()) {
                            AppFolder appFolder = FileListViewModel.buildAppFolder(splitInfo, items, path);
                            if (appFolder != null) {
                                // The AppFolder in this branch goes to statusLiveData rather than
                                // errorLiveData.
                                list.statusLiveData.postValue(appFolder);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
