/*
 * The property dialog's name for com.tellevo.file.asynctask.FileIteratorTask: the same count of
 * folders, files, hidden entries, bytes and latest time, with its listener under the name Listener.
 */
package task;

import java.util.List;

public class FileIteratorTask extends com.tellevo.file.asynctask.FileIteratorTask {

    public FileIteratorTask(List<String> paths) {
        super(paths);
    }

    public void setListener(Listener listener) {
        setUpdateListener(listener);
    }

    public interface Listener extends UpdateListener {
    }
}
