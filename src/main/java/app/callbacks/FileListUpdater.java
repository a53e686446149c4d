/*
 * Applies file events to the activity's in-memory item list: mode 0 treats the argument as a
 * deletion and any other mode treats it as a move. Both paths scan the list under the activity's
 * itemsLock and act only on the first item whose absolute path equals the event path. A change
 * posts a PorpoiseUpdateTask to the activity's handler with a 200 ms delay to refresh the screen.
 * An event with a null path does nothing.
 */
package app.callbacks;

import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.Porpoise;

import app.event.FileDeletedEvent;
import app.event.FileMovedEvent;
import app.fileops.FileOperationTask;
import kotlin.jvm.functions.Function1;
import rz.u_2;

import java.util.Iterator;

/**
 * 事件回调
 */
public final class FileListUpdater implements Function1<Object, Object> {
    /**
     * Selects which event type invoke casts its argument to; a mismatched mode throws
     * ClassCastException at the cast.
     */
    public final int mode;
    public final Porpoise activity;

    public FileListUpdater(Porpoise activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                Object lock;
                Porpoise activity = this.activity;
                FileDeletedEvent it = (FileDeletedEvent) p1;
                if (it.path != null) {
                    lock = activity.itemsLock;
                    // The lock covers both the search and the removal, so code that also locks
                    // itemsLock never sees the list between the two steps.
                    synchronized (lock) {
                        Iterator iterator2 = activity.items.iterator();
                        FileItem found = null;
                        while (iterator2.hasNext()) {
                            Object obj = iterator2.next();
                            FileItem next = (FileItem) obj;
                            if (TextUtils.equals(next.getAbsPath(), it.path)) {
                                found = next;
                                // Only the first match is handled; later items with the same path
                                // stay in the list.
                                break;
                            }
                        }
                        if (found != null) {
                            activity.items.remove(found);
                            // A refresh is posted only when something was actually removed.
                            activity.handler.postDelayed(new PorpoiseUpdateTask(activity, 0), 200L);
                        }
                    }
                }
                break;
            default:
                activity = this.activity;
                FileMovedEvent fileMovedEvent = (FileMovedEvent) p1;
                if (fileMovedEvent.path != null) {
                    lock = activity.itemsLock;
                    synchronized (lock) {
                        Iterator iterator = activity.items.iterator();
                        FileItem fileItem = null;
                        FileItem removedItem = null;
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            FileItem fileItem2 = (FileItem) obj;
                            if (!TextUtils.equals(fileMovedEvent.path, fileItem2.getAbsPath())) {
                                continue;
                            }
                            // The item is renamed in place before the keep-or-drop decision, so a
                            // dropped item also carries the new path and name.
                            fileItem2.setAbsPath(fileMovedEvent.newPath);
                            fileItem2.setName(FileUtil.getFileName(fileMovedEvent.newPath));
                            // kept in the list only when the new location still qualifies, else removed
                            if (!TextUtils.isEmpty(FileOperationTask.findTrashFolder(fileMovedEvent.newPath))) {
                                fileItem = fileItem2;
                            } else {
                                removedItem = fileItem2;
                            }
                            break;
                        }
                        // A kept item triggers update task 2, and a dropped item is removed and
                        // triggers task 3; at most one of the two happens per event.
                        if (fileItem != null) {
                            activity.handler.postDelayed(new PorpoiseUpdateTask(activity, 2), 200L);
                        }
                        if (removedItem != null) {
                            activity.items.remove(removedItem);
                            activity.handler.postDelayed(new PorpoiseUpdateTask(activity, 3), 200L);
                        }
                    }
                }
                break;
        }
        // The same value is returned whatever the mode and whether or not an item matched.
        return u_2.a;
    }
}
