/*
 * Starts a storage scan for the selection and timestamp captured at construction. run takes the
 * normalized storage root of the application instance and wraps the view model, selection and
 * timestamp in a ScanResultHandler. It then starts a new thread running a d2_2 job with the file
 * manager, that root, the cancellation signal and the handler.
 */
package app.cache.scan;

import android.os.CancellationSignal;

import app.scan.ScanResultHandler;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ScanStartTask implements Runnable {
    public final FileManager fileManager;
    public final CancellationSignal cancellationSignal;
    public final FileViewModel viewModel;
    public final List selected;
    public final long timestamp;

    public ScanStartTask(FileManager fileManager, CancellationSignal cancellationSignal, FileViewModel fileViewModel, List list, long timestamp) {
        this.fileManager = fileManager;
        this.cancellationSignal = cancellationSignal;
        this.viewModel = fileViewModel;
        this.selected = list;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ExecutorService executorService = FileViewModel.sharedExecutor;
        vFISHv foldervApp = vFISHv.getInstance();
        String rootPath = FileUtil.normalizePath(FileUtil.getStorageRoot(foldervApp));
        ScanResultHandler handler = new ScanResultHandler(this.viewModel, foldervApp, this.selected, this.timestamp);
        // The thread is neither kept nor joined, so once run returns the shared CancellationSignal
        // is the only handle the caller has on the scan.
        Thread thread = new Thread(new androidx.media3.session.d2_2(this.fileManager, rootPath, this.cancellationSignal, handler, 10));
        thread.start();
    }
}
