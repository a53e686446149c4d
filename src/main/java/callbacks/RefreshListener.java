/*
 * Pull-to-refresh of the trash screen: reloads the trash listing.
 */
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevo.file.activity.TrashActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TrashActivity activity;

    public RefreshListener(TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadTrash();
    }
}
