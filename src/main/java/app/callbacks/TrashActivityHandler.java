package app.callbacks;

import com.tellevo.file.R;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filebrowser2.FileSortComparator;
import app.filechange.FileLink;
import app.event.FileMovedEvent;
import app.filechange.PathRenamedEvent;
import app.fileops.ConnectionSnapshot;

import cn.talbetor.greendao.FileItem;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

import f00.OneArgFunction;

import nm.SelectionModel;

import sz.ListSorter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Dispatches on mode: 0 handles a file link, 1 a loaded snapshot, 2 a moved file, and any other
 * mode a path-rename event.
 */
public final class TrashActivityHandler implements OneArgFunction {
    public final int mode;
    public final TrashActivity activity;

    public TrashActivityHandler(TrashActivity activity, int value) {
        this.mode = value;
        this.activity = activity;
    }

    @Override // f00.OneArgFunction
    public final Object invoke(Object object) {
        rz.u_2 unit = rz.u_2.a;
        switch (this.mode) {
            case 0:
                FileLink fileLink = (FileLink) object;
                TrashActivity activity = this.activity;
                int num = TrashActivity.NO_FLAG;
                // Only a link named "Trash" triggers a reload. Any other name is ignored.
                if ("Trash".equals(fileLink.name)) {
                    activity.loadTrash();
                }
                return unit;
            case 1:
                ConnectionSnapshot data = (ConnectionSnapshot) object;
                TrashActivity trashActivity = this.activity;
                ArrayList list = trashActivity.trashItems;
                // The list is rebuilt from scratch with connections first, then backups. Either
                // may be null, and an empty result still shows an empty adapter.
                list.clear();
                ArrayList connections = data.connections;
                if (connections != null) {
                    list.addAll(connections);
                }
                ArrayList backups = data.backups;
                if (backups != null) {
                    list.addAll(backups);
                }
                // Sorting is needed only with two or more entries, using comparator 8.
                if (list.size() > 1) {
                    ListSorter.sort(list, new FileSortComparator(8));
                }
                androidx.lifecycle.f1_2 binding = trashActivity.binding;
                // Stops the refresh indicator. A null binding throws instead of skipping the UI
                // update.
                if (binding == null) {
                    g00.k_2.n("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) binding.e).setRefreshing(false);
                // Each load creates a new adapter. Its selection model and click listener are set
                // before it is attached.
                TrashAdapter adapter = new TrashAdapter(list);
                trashActivity.adapter = adapter;
                adapter.selectionModel = new SelectionModel(trashActivity);
                adapter.setOnItemClickListener(new TrashItemClickListener(trashActivity));
                androidx.lifecycle.f1_2 binding2 = trashActivity.binding;
                if (binding2 == null) {
                    g00.k_2.n("binding");
                    throw null;
                }
                ((DragSelectRecyclerView) binding2.d).setAdapter(trashActivity.adapter);
                Toolbar toolbar = trashActivity.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle(R.string.trash);
                }
                Toolbar toolbar2 = trashActivity.toolbar;
                if (toolbar2 != null) {
                    // The subtitle shows the entry count; for example, three entries give "3".
                    toolbar2.setSubtitle("" + list.size());
                }
                return unit;
            case 2:
                FileMovedEvent fileMovedEvent = (FileMovedEvent) object;
                TrashActivity activity2 = this.activity;
                // Iterates under the activity lock. The trash reloads at most once per event, on
                // the first item whose absolute path equals the moved path.
                synchronized (activity2.lock) {
                    Iterator iterator = activity2.trashItems.iterator();
                    g00.k_2.e(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        g00.k_2.e(next, "next(...)");
                        FileItem fileItem = (FileItem) next;
                        if (TextUtils.equals(fileMovedEvent.path, fileItem.getAbsPath())) {
                            activity2.loadTrash();
                            break;
                        }
                    }
                }
                return unit;
            default:
                PathRenamedEvent pathRenamedEvent = (PathRenamedEvent) object;
                TrashActivity activity3 = this.activity;
                int num2 = TrashActivity.NO_FLAG;
                int i = pathRenamedEvent.id;
                // Only ids 10700 and 10701 reload the trash. All other rename events are ignored.
                if (i == 10700 || i == 10701) {
                    activity3.loadTrash();
                }
                return unit;
        }
    }
}
