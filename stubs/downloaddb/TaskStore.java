/*
 * Stand-in for FileDownloader's task database (FileDownloadDatabase) in the app's renamed copy,
 * with what the download manager asks of it: a task's record by id (null when none) and its
 * per-connection segments, saving a record, marking a task started (pending), adding a segment,
 * and removing a task's record or its segments.
 */
package downloaddb;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;

import segments.DownloadSegment;

public interface TaskStore {
    FileDownloadModel getModel(int id);

    ArrayList getSegments(int id);

    void save(FileDownloadModel model);

    void markStarted(int id);

    void addSegment(DownloadSegment segment);

    boolean remove(int id);

    void deleteSegments(int id);
}
