/*
 * Reacts to file events for a Porpoise by updating its pendingTasks list of FileItems under the
 * Porpoise lock. Type 0 treats the argument as a FileDeletedEvent and drops the matching item. Any
 * other type treats it as a FileMovedEvent and renames the matching item in place. Each change
 * schedules an OperateReceiver on the Porpoise handler 200 ms later, and both branches return
 * Unit.INSTANCE.
 */
package app.ui3;

import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.Porpoise;

import app.event.FileDeletedEvent;
import app.event.FileMovedEvent;
import app.notification.FileTypes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class PorpoiseEventHandler implements Function1<Object, Object> {
    public final int type;
    public final Porpoise porpoise;

    public PorpoiseEventHandler(Porpoise porpoise, int type) {
        this.type = type;
        this.porpoise = porpoise;
    }

    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        switch (type) {
            case 0: {
                Porpoise porpoise = this.porpoise;
                FileDeletedEvent event = (FileDeletedEvent) arg;
                FileItem item = null;
                if (event.path != null) {
                    // The search and the removal share one lock, so no other holder of
                    // porpoise.lock can change pendingTasks between them.
                    synchronized (porpoise.lock) {
                        Iterator iterator = porpoise.pendingTasks.iterator();
                        FileItem item2 = null;
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            FileItem item1 = (FileItem) o;
                            // Only the first item whose absolute path equals the event path is
                            // taken.
                            if (TextUtils.equals(item1.getAbsPath(), event.path)) {
                                item2 = item1;
                                break;
                            }
                        }
                        item = item2;
                        if (item != null) {
                            porpoise.pendingTasks.remove(item);
                            // Only a found item triggers the delayed OperateReceiver with code 0;
                            // an unmatched path leaves both the list and the handler untouched.
                            porpoise.handler.postDelayed(new OperateReceiver(porpoise, 0), 200L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Porpoise porpoise = this.porpoise;
                FileMovedEvent event = (FileMovedEvent) arg;
                if (event.path != null) {
                    synchronized (porpoise.lock) {
                        Iterator iterator = porpoise.pendingTasks.iterator();
                        FileItem item = null;
                        FileItem item3 = null;
                        FileItem item1 = null;
                        // After the loop, item3 holds the last item visited even when nothing
                        // matched, so only item1 records whether a match was found.
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object o = iterator.next();
                            item3 = (FileItem) o;
                            if (TextUtils.equals(event.path, item3.getAbsPath())) {
                                item1 = item3;
                                break;
                            }
                        }
                        if (item1 != null) {
                            // The matched object is renamed in place with the new path and its
                            // file name, so it keeps its identity in pendingTasks.
                            item3.setAbsPath(event.newPath);
                            item3.setName(FileUtil.getFileName(event.newPath));
                            // If FileTypes gives a non-empty type for the new path, the item stays
                            // in the list and code 2 is posted. Otherwise it is removed and code 3
                            // is posted.
                            if (!TextUtils.isEmpty(FileTypes.getType(event.newPath))) {
                                item = item3;
                                item3 = null;
                            }
                            if (item3 != null) {
                                porpoise.pendingTasks.remove(item3);
                                porpoise.handler.postDelayed(new OperateReceiver(porpoise, 3), 200L);
                            }
                        }
                        if (item != null) {
                            porpoise.handler.postDelayed(new OperateReceiver(porpoise, 2), 200L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
