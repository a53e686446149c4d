/*
 * Queued on a search filter's executor after the file walk ended, behind the last batch: tells
 * the search screen on its main thread that the search is done, so its progress indicator goes.
 */
package app.result;

import app.ui3.FileSearchFilter;

import com.tellevo.file.activity.AllFilesFilterActivity;

import java.util.ArrayList;

public final class ResultTask implements Runnable {
    public final FileSearchFilter filter;
    public final ArrayList results;
    public final long timestamp;
    public final int kind;

    public ResultTask(FileSearchFilter filter, ArrayList results, long timestamp, int kind) {
        this.filter = filter;
        this.results = results;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public void run() {
        final AllFilesFilterActivity activity = filter.activity;
        activity.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.showProgress(false);
            }
        });
    }
}
