package w2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevo.file.activity.TransparentAct;

/**
 * Pull-to-refresh listener of a list screen; kind selects the owner. Kind 22: the shared-items
 * screen (TransparentAct) loads its uris again. Other kinds do nothing.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 22:
                ((TransparentAct) target).loadUris();
                return;
            default:
                return;
        }
    }
}
