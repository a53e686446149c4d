/*
 * Hands a file-server scan to a fresh thread. It keeps the request, cancellation signal, owning
 * view model, item list and start time from construction and passes them on when run.
 */
package app.filebrowser2;

import android.os.CancellationSignal;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.vFISHv;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class BackgroundScanTask implements Runnable {
    public final CancellationSignal cancellationSignal;
    public final List items;
    public final FileListViewModel owner;
    public final JsonServerFile request;
    public final long startTime;

    public BackgroundScanTask(JsonServerFile jsonServerFile, CancellationSignal cancellationSignal, FileListViewModel fileListViewModel, List list, long j) {
        this.request = jsonServerFile;
        this.cancellationSignal = cancellationSignal;
        this.owner = fileListViewModel;
        this.items = list;
        this.startTime = j;
    }

    @Override
    public final void run() {
        ExecutorService executorService = FileListViewModel.executor;
        vFISHv appInstance = vFISHv.getInstance();
        // The app instance's Android data root is normalized and passed along with the request and
        // cancellation signal. Each run starts a new thread, so running the task twice starts two
        // scans.
        String strNormalizePath = FileUtil.normalizePath(FileUtil.getAndroidDataRoot(appInstance));
        FileListViewModel fileListViewModel = this.owner;
        List list = this.items;
        long j = this.startTime;
        new Thread(new androidx.media3.session.d2_2(this.request, strNormalizePath, this.cancellationSignal, new rn.FileServerScanJob(fileListViewModel, appInstance, list, j), 10)).start();
    }
}
