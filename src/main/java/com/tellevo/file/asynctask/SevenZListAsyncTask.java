package com.tellevo.file.asynctask;

import android.os.AsyncTask;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.ArchiveFile;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists the entries at innerPath inside an archive. An optional params[0] is used as the password.
 */
public class SevenZListAsyncTask extends AsyncTask<String, Void, List<FileItem>> {
    public static final String TAG = "7ZListAsyncTask";
    /**
     * If the archive is collected before the task runs or finishes, no listing happens and the
     * listener is not called.
     */
    public WeakReference<ArchiveFile> archiveRef = null;
    public String innerPath;
    public ListListener listener;

    public SevenZListAsyncTask(ArchiveFile archiveFile, String innerPath, ListListener listener) {
        this.archiveRef = new WeakReference<>(archiveFile);
        this.innerPath = innerPath;
        // A null inner path becomes "", which is passed to fastList and echoed back to the
        // listener.
        if (innerPath == null) {
            this.innerPath = "";
        }
        this.listener = listener;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    public List<FileItem> doInBackground(String... params) {
        List<FileItem> items = null;
        if (archiveRef != null) {
            ArchiveFile archiveFile = archiveRef.get();
            if (archiveFile != null) {

                // Priority is raised to -10 for the test and listing, then restored to the value
                // saved here.
                int c = android.os.Process.getThreadPriority(android.os.Process.myTid());
                android.os.Process.setThreadPriority(-10);
                // The password is set before test() so the test can use it.
                if (params != null && params.length > 0) {
                    String password = params[0];
                    archiveFile.setPassword(password);
                }
                archiveFile.test();
                // The archive is listed only when both flags are false. Otherwise items stays
                // null, and the listener receives the flags along with the null list.
                if (!archiveFile.hasPassword() && !archiveFile.isCanNotOpen()) {
                    items = archiveFile.fastList(innerPath);
                }
                android.os.Process.setThreadPriority(c);
            }
        }
        return items;
    }

    /**
     * <p>Runs on the UI thread after {@link #doInBackground}. The
     * specified result is the value returned by {@link #doInBackground}.</p>
     * <p/>
     * <p>This method won't be invoked if the task was cancelled.</p>
     *
     * @param fileItems The result of the operation computed by {@link #doInBackground}.
     * @see #onPreExecute
     * @see #doInBackground
     * @see #onCancelled(Object)
     */
    @Override
    public void onPostExecute(List<FileItem> fileItems) {
        // The flags and password are read again on the UI thread, after test() has updated them.
        if (listener != null && archiveRef != null) {
            ArchiveFile archiveFile = archiveRef.get();
            if (archiveFile != null) {
                listener.onList(archiveFile.hasPassword(), archiveFile.isCanNotOpen(),
                        archiveFile.getPassword(), innerPath, fileItems);
            }
        }
    }

    public void setListener(ListListener listener) {
        this.listener = listener;
    }

    public interface ListListener {
        void onList(boolean hasPass, boolean canNotOpen, String password, String innerPath, List<FileItem> fileItems);
    }
}
