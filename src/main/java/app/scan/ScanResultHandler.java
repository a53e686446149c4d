/*
 * Where a remote folder scan reports to: the view model that shows the result, the app context,
 * the folders that were picked and the id of the scan request.
 */
package app.scan;

import app.cache.scan.FileViewModel;

import com.tellevo.file.vFISHv;

import java.util.List;

public class ScanResultHandler {
    public final FileViewModel model;
    public final vFISHv app;
    public final List folders;
    public final long requestId;

    public ScanResultHandler(FileViewModel model, vFISHv app, List folders, long requestId) {
        this.model = model;
        this.app = app;
        this.folders = folders;
        this.requestId = requestId;
    }
}
