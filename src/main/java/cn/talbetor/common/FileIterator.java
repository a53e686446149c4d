/*
 * Walks a file tree level by level (breadth first), using the path lists kept by its base class
 * CursorBase: items holds the current level's paths and iterator walks them; when it runs out,
 * hasNext lists the children of every directory that next returned (kept in visited) and makes
 * them the new level. next turns each path into a File and queues directories so their contents
 * appear on the next level. On releases where Android/data access is restricted, paths under the
 * app data or obb roots are rewritten through ByteWiper before listing.
 */
package cn.talbetor.common;

import android.util.Log;

import com.tellevo.file.vFISHv;

import compat.ByteWiper;
import compat.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileIterator extends CursorBase {
    public final static vFISHv fileSystem = vFISHv.getInstance();

    @Override
    public final boolean hasNext() {
        if (iterator.hasNext()) {
            return true;
        }

        // The old level has been fully read, so its paths are dropped before the children of the
        // queued directories are added.
        this.items.clear();

        if (this.visited != null && this.visited.size() > 0) {
            Iterator iter = this.visited.iterator();

            while (iter.hasNext()) {
                File childFile = (File) iter.next();
                File childContainer;

                if (AndroidVersion.isAndroidDataRestricted()) {
                    DeviceInfo deviceInfo = fileSystem;
                    if (deviceInfo != null) {
                        String fullpath = childFile.getAbsolutePath();

                        // Paths under Android/data or Android/obb are rewritten when the loophole is available
                        if (deviceInfo.hasLoopH0leAndroidData && fullpath.startsWith(deviceInfo.androidDataPath) || deviceInfo.hasLoopH0leAndroidObb && fullpath.startsWith(deviceInfo.androidObbPath)) {
                            fullpath = ByteWiper.toLoopholePath(fullpath);
                        }

                        // The File is rebuilt even when no rewrite applied; the path is still its
                        // absolute form.
                        childFile = new File(fullpath);
                    }
                }

                childContainer = childFile;

                ArrayList contentList = ByteWiper.listChildPaths(childContainer);

                this.items.addAll(contentList);
            }

            this.visited.clear();
        }

        // An empty new level ends the walk; later calls return false too, since pendingDirs stays
        // empty.
        if (this.items == null || this.items.size() == 0) {
            iterator = this.items.iterator();
            return false;
        }

        iterator = this.items.iterator();

        return true;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so one instance can feed only one for-each loop.
        return this;
    }

    @Override
    public final Object next() {
        Object obj = null;

        Object item;
        File childFile = null;
        // Calling hasNext first lets next move to a new level by itself; with nothing left, next
        // returns null rather than throwing.
        if (this.hasNext()) {
            item = null;

            try {
                item = (String) iterator.next();
                obj = childFile = new File((String) item);
            } catch (Throwable throwable) {
                Log.e("FileIterator", "" + item);
                throwable.printStackTrace();
            }

            // Only directories are queued, so plain files are returned but never listed.
            if (childFile != null && childFile.isDirectory()) {
                this.visited.add(childFile);
                obj = childFile;
            }
        }

        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
