/*
 * Watches one path with Android's FileObserver and turns its events into calls on a single
 * listener. Each event is masked, and its child name is joined to the watched path to form a full
 * path. Modify, attrib, move-from, move-to, delete and create go to the listener with both paths.
 * Other known events are only logged, and access events are dropped. The listener can be set after
 * construction; until then, forwarded events are discarded.
 */
package com.tellevo.file.base;

import android.os.FileObserver;
import android.util.Log;

import androidx.annotation.Nullable;

public class MyFileObserver extends FileObserver {

    public static final String TAG = "MyFileObserver";

    public String getPath() {
        return path;
    }

    /**
     * Watched path as passed to the constructor; it is the prefix of every child path.
     */
    public String path;
    public OnChangedListener listener;

    public void setListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public MyFileObserver(String path, int mask) {
        super(path, mask);
        this.path = path;
    }

    public MyFileObserver(String path) {
        super(path);
        this.path = path;
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        // Keeps only the bits inside ALL_EVENTS, so flag bits outside that mask cannot push a
        // known event into the default branch.
        int action = event & FileObserver.ALL_EVENTS;
        String newPath = this.path;
        // Example: watching "/sdcard/Download" with child "a.zip" gives "/sdcard/Download/a.zip".
        // With a trailing slash no second slash is added, and a null child leaves the watched path
        // itself.
        if (this.path != null && path != null) {
            if (this.path.endsWith("/")) {
                newPath = this.path + path;
            } else {
                newPath = this.path + "/" + path;
            }
        }
        switch (action) {
            case FileObserver.ACCESS:
                // access events are ignored
                break;
            case FileObserver.MODIFY:

                if (listener != null) {
                    listener.onModify(this.path, newPath);
                }
                break;
            case FileObserver.ATTRIB:


                if (listener != null) {
                    listener.onAttrib(this.path, newPath);
                }
                break;
            case FileObserver.OPEN:
                Log.d(TAG, "OPEN :\t" + newPath + " " + this.path + " " + path);
                break;
            case FileObserver.MOVE_SELF:
                Log.i(TAG, "MOVE_SELF :\t" + newPath + " " + this.path + " " + path);
                break;
            case FileObserver.CLOSE_NOWRITE:
                Log.v(TAG, "CLOSE_NOWRITE :\t" + newPath + " " + this.path + " " + path);
                break;
            case FileObserver.DELETE_SELF:
                Log.i(TAG, "DELETE_SELF :\t" + newPath + " " + this.path + " " + path);
                break;
            case FileObserver.MOVED_FROM:
                if (listener != null) {
                    listener.onMoveFrom(this.path, newPath);
                }
                break;
            case FileObserver.DELETE:
                if (listener != null) {
                    listener.onDelete(this.path, newPath);
                }
                break;
            case FileObserver.CREATE:
                if (listener != null) {
                    listener.onCreate(this.path, newPath);
                }
                break;
            case FileObserver.MOVED_TO:
                if (listener != null) {
                    listener.onMoveTo(this.path, newPath);
                }
                break;
            case FileObserver.CLOSE_WRITE:
                Log.v(TAG, "CLOSE_WRITE :\t" + newPath + " " + this.path + " " + path);
                break;
            // Matches only when every ALL_EVENTS bit is set in one event, never for a single
            // ordinary event.
            case FileObserver.ALL_EVENTS:
                Log.v(TAG, "ALL_EVENTS :\t" + newPath + " " + this.path + " " + path);
                break;

            // Values that match no listed constant, such as several events combined, are logged
            // with their numeric action.
            default:
                Log.i(TAG, "onEvent:  ,action:" + action + " ,\t" + newPath + " " + this.path + " " + path);
                break;
        }
    }


    public interface OnChangedListener {
        /* modify */
        void onModify(String path, String child);

        /* attrib */
        void onAttrib(String path, String child);

        /* move_to */
        public void onMoveTo(String path, String child);

        /* move_from */
        public void onMoveFrom(String path, String child);

        /* delete */
        public void onDelete(String path, String child);

        /* create */
        public void onCreate(String path, String child);
    }
}
