package com.tellevo.file.asynctask;

import android.os.AsyncTask;

import cn.talbetor.common.AbstractFileIterator;

import com.tellevo.file.file.DirectoryStats;

import java.io.File;
import java.util.HashSet;
import java.util.List;

/**
 * Counts the folders, files, hidden entries, total size and latest modification time under the
 * constructor's paths. The lists passed to execute are ignored.
 */
public class FileIteratorTask extends AsyncTask<List<String>, DirectoryStats, DirectoryStats> {

    public static final int PROGRESS_INTERVAL_MS = 200;
    public List<String> paths;
    public UpdateListener listener;
    public boolean finished = false;

    public FileIteratorTask(List<String> paths) {
        this.paths = paths;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p/>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param lists The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    public DirectoryStats doInBackground(List<String>... lists) {
        DirectoryStats dir = new DirectoryStats();//avoid null
        // A null or empty path list returns all-zero stats without publishing any progress, and
        // finished is left as it was.
        if (null == paths || paths.isEmpty()) {
            return dir;
        }
        long lastTime = System.currentTimeMillis();
        Iterable<File> files = AbstractFileIterator.iterateFiles(paths, false);
        finished = false;
        //we use a HashSet to avoid duplicated files
        HashSet<String> hashSet = new HashSet<>(2048);
        long folders = 0;
        long totalSize = 0;
        long latestTime = 0;
        long files2 = 0;
        long hiddens = 0;
        for (File file : files) {
            if (file == null) {
                continue;
            }
            String path = file.getAbsolutePath();
            // This is read before the duplicate check, so a repeated path still feeds the latest
            // time.
            latestTime = Math.max(latestTime, file.lastModified());
            // Entries are keyed by absolute path, so a file reached through two overlapping roots
            // is counted once.
            if (hashSet.contains(path)) {
                continue;
            }
            hashSet.add(path);
            if (file.isDirectory()) {
                folders++;
            } else {
                totalSize += file.length();
                files2++;
            }
            // Hidden is counted on top of the folder or file count, so a hidden folder raises both
            // folderCount and hiddenCount.
            if (file.isHidden()) {
                hiddens++;
            }
            long time = System.currentTimeMillis();
            // Interim updates are throttled to at most one per 200 ms. A walk lasting 1 s yields
            // about 5 of them, and each one gets its own dir object.
            if (time - lastTime > PROGRESS_INTERVAL_MS) {
                dir = new DirectoryStats();
                dir.dirCount = folders;
                dir.fileCount = files2;
                dir.otherCount = hiddens;
                dir.totalSize = totalSize;
                dir.lastModified = latestTime;
                publishProgress(dir);
                lastTime = time;
            }
            // Cancellation is checked after the current entry is counted. The loop then falls
            // through to the final block, whose publishProgress AsyncTask does not deliver once
            // the task is cancelled.
            if (isCancelled()) {
                break;
            }
        }
        dir = new DirectoryStats(folders,
                files2,
                hiddens,
                totalSize,
                latestTime, 0, true, null);
        // This is set before the last publish so that the final update reaches the listener with
        // finished true.
        finished = true;
        //update the final result
        publishProgress(dir);
        hashSet.clear();//clear last cache
        return dir;
    }

    /**
     * @see #cancel(boolean)
     */
    @Override
    public void onCancelled(DirectoryStats dirInfo) {
        super.onCancelled(dirInfo);
    }

    /**
     * Runs on the UI thread after {@link #publishProgress} is invoked.
     * The specified values are the values passed to {@link #publishProgress}.
     *
     * @param values The values indicating progress.
     * @see #publishProgress
     * @see #doInBackground
     */
    @Override
    public void onProgressUpdate(DirectoryStats... values) {
        super.onProgressUpdate(values);
        if (null != listener) {
            // Only the first value is used, and the per-type counts are always passed as zero.
            DirectoryStats dir = values[0];
            listener.onUpdate(dir.dirCount,
                    dir.fileCount,
                    dir.otherCount,
                    dir.totalSize,
                    dir.lastModified,
                    dir.complete, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the UI thread after {@link #cancel(boolean)} is invoked and
     * {@link #doInBackground(Object[])} has finished.
     *
     * @see #cancel(boolean)
     * @see #isCancelled()
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    public interface UpdateListener {
        public void onUpdate(long folderCount,
                             long fileCount,
                             long hiddenCount,
                             long totalSize,
                             long latestMs,
                             boolean finished, long texts, long videos,
                             long audios, long pdfs, long photos, long zips, long apks, long others);
    }

}
