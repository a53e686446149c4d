/*
 * The scan job BackgroundScanTask hands to the file server scan (d2_2 kind 10): a jobs.ScanJob
 * for the file list view model, the app, the items asked for and the start
 * time of the request.
 */
package rn;

import java.util.List;

import app.filebrowser2.FileListViewModel;

import com.tellevo.file.vFISHv;

import jobs.ScanJob;

public final class FileServerScanJob extends ScanJob {
    public FileServerScanJob(FileListViewModel model, vFISHv app, List items, long startTime) {
        super(model, app, items, startTime);
    }
}
