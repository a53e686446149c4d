/*
 * What the trash screen does with each value its streams deliver. Kind 1 shows a loaded trash
 * listing (the snapshot that FileOperationTask.loadTrashList builds); the others reload the
 * listing when an event touches the trash: kind 0 a media scan request for a path in a trash
 * folder (".fvTrash"), kind 2 a moved file that is listed, kind 3 a file event 10700 or 10701
 * (an item trashed or restored).
 */
package callbacks;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.TrashItemClickListener;
import app.event.FileEvent;
import app.event.FileMovedEvent;
import app.event.MediaScanRequest;
import app.filebrowser2.FileSortComparator;
import app.fileops.ConnectionSnapshot;

import cn.talbetor.greendao.FileItem;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.tellevo.file.R;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final TrashActivity activity;
    public final int kind;

    public ActivityAction(TrashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj) {
        TrashActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MediaScanRequest request = (MediaScanRequest) obj;
                if (request.path != null && request.path.contains("/.fvTrash")) {
                    activity.loadTrash();
                }
                break;
            }
            case 1: {
                ConnectionSnapshot snapshot = (ConnectionSnapshot) obj;
                ArrayList list = activity.trashItems;
                synchronized (activity.lock) {
                    list.clear();
                    if (snapshot.connections != null) {
                        list.addAll(snapshot.connections);
                    }
                    if (snapshot.backups != null) {
                        list.addAll(snapshot.backups);
                    }
                    if (list.size() > 1) {
                        Collections.sort(list, new FileSortComparator(8));
                    }
                }
                ((SwipeRefreshLayout) activity.binding.e).setRefreshing(false);
                TrashAdapter adapter = new TrashAdapter(list);
                // The rows' restore and delete buttons send their requests through the activity.
                adapter.listener = new app.trash.TrashItemListener(activity);
                activity.adapter = adapter;
                adapter.setOnItemClickListener(new TrashItemClickListener(activity));
                ((DragSelectRecyclerView) activity.binding.d).setAdapter(adapter);
                Toolbar toolbar = activity.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle(R.string.trash);
                    toolbar.setSubtitle("" + list.size());
                }
                break;
            }
            case 2: {
                FileMovedEvent event = (FileMovedEvent) obj;
                synchronized (activity.lock) {
                    for (Object item : activity.trashItems) {
                        if (TextUtils.equals(event.path, ((FileItem) item).getAbsPath())) {
                            activity.loadTrash();
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                FileEvent event = (FileEvent) obj;
                if (event.flags == 10700 || event.flags == 10701) {
                    activity.loadTrash();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
