/*
 * Drives a refresh indicator: shows it while refreshing; pendingAction is the completion that
 * runs when the refresh ends.
 */
package app.refresh;

import android.view.View;
import android.widget.ProgressBar;

public class RefreshController {
    public final ProgressBar indicator;
    public Object pendingAction;
    public boolean refreshing;

    public RefreshController(ProgressBar indicator) {
        this.indicator = indicator;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}
