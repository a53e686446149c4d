/*
 * Event consumer of the recent files screen (kind 13, RecentFilesActivity): a media scan request
 * posted on the event bus means files have changed, so the screen loads its recent files again,
 * as it does on resume (progress bar shown, the load task handed to its executor).
 */
package state;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellevo.file.RecentFilesTask;
import com.tellevo.file.activity.RecentFilesActivity;

import io.reactivex.functions.Consumer;

public final class HsdpClientState implements Consumer<Object> {
    public final int kind;
    public final RecentFilesActivity activity;

    public HsdpClientState(int kind, RecentFilesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        RecentFilesActivity activity = this.activity;
        ((LinearProgressIndicator) activity.binding.progressBar).setVisibility(View.VISIBLE);
        activity.executor.submit(new RecentFilesTask(activity, activity.recentWindowMillis, 4));
    }
}
