/*
 * Queued on the search filter's executor when the file walk has finished (kind 2). The executor
 * runs the filtered batches in order, so this runs after the last batch has reached the shared
 * results; it then ends the search's progress display on the activity's UI thread.
 */
package ui;

import java.util.ArrayList;

import app.ui3.FileSearchFilter;
import com.tellevo.file.activity.AllFilesFilterActivity;

public final class SearchResultTask implements Runnable {
    public final FileSearchFilter filter;
    public final ArrayList results;
    public final long startTime;
    public final int kind;

    public SearchResultTask(FileSearchFilter filter, ArrayList results, long startTime, int kind) {
        this.filter = filter;
        this.results = results;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        AllFilesFilterActivity activity = filter.activity;
        activity.uiHandler.post(() -> activity.showProgress(false));
    }
}
