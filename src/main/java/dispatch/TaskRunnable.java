package dispatch;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.filebrowser2.AppItem;
import app.filebrowser2.AppListUtil;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.tellevo.file.fragment.AppSelectDialogFragment;

/**
 * Kind 25 (the only kind): loads the apps of AppSelectDialogFragment's folder (Android/data or
 * Android/obb under its path) off the main thread, leaves out the linked ones, and shows the list
 * in the fragment's adapter, hiding the loading bar.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        final AppSelectDialogFragment fragment = (AppSelectDialogFragment) owner;
        final ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) first;
        final FastScrollRecyclerView list = (FastScrollRecyclerView) second;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ArrayList allApps = AppListUtil.getAppItemList(activity, fragment.path, fragment.androidData);
        final ArrayList apps = new ArrayList();
        for (Object item : allApps) {
            if (!((AppItem) item).linked) {
                apps.add(item);
            }
        }
        activity.runOnUiThread(() -> {
            if (fragment.appAdapter != null) {
                fragment.appAdapter.setNewData(apps);
            }
            if (loadingBar != null) {
                loadingBar.hide();
            }
            if (list != null) {
                list.scrollToPosition(0);
            }
        });
    }
}
