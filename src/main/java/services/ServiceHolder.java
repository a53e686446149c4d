/*
 * The component holder of the app's FileDownloader copy (CustomComponentHolder), as the download
 * manager (app.holder.TaskHelper) reads it through downloader.DownloadServices: the task database,
 * the id generator and the pool configuration. Each hands on to the served FileDownloader's
 * CustomComponentHolder; the database is its FileDownloadDatabase seen as a downloaddb.TaskStore,
 * a segment being a connection model (taskId = id, start = startOffset, end = currentOffset, so
 * end - start is what the connection has downloaded).
 */
package services;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import downloaddb.TaskStore;

import java.util.ArrayList;
import java.util.List;

import poolconfig.PoolSettings;

import segments.DownloadSegment;

public final class ServiceHolder {
    private final PoolConfig poolConfig = new PoolConfig();
    private TaskStore database;

    public synchronized TaskStore database() {
        if (database == null) {
            database = new Database(CustomComponentHolder.getImpl().getDatabaseInstance());
        }
        return database;
    }

    public FileDownloadHelper.IdGenerator idGenerator() {
        return CustomComponentHolder.getImpl().getIdGeneratorInstance();
    }

    public PoolConfig poolConfig() {
        return poolConfig;
    }

    /** The custom settings the download pool was set up with; null when none were given. */
    public static final class PoolConfig {
        public PoolSettings settings;
    }

    /** A connection model of the database as a download segment. */
    public static final class Segment extends DownloadSegment {
        public final ConnectionModel model;

        public Segment(ConnectionModel model) {
            this.model = model;
            this.taskId = model.getId();
            this.start = model.getStartOffset();
            this.end = model.getCurrentOffset();
        }
    }

    /** The served task database under the download manager's TaskStore calls. */
    public static final class Database implements TaskStore {
        private final FileDownloadDatabase db;

        public Database(FileDownloadDatabase db) {
            this.db = db;
        }

        @Override
        public FileDownloadModel getModel(int id) {
            return db.find(id);
        }

        @Override
        public ArrayList getSegments(int id) {
            ArrayList segments = new ArrayList();
            List<ConnectionModel> models = db.findConnectionModel(id);
            if (models != null) {
                for (ConnectionModel model : models) {
                    segments.add(new Segment(model));
                }
            }
            return segments;
        }

        @Override
        public void save(FileDownloadModel model) {
            db.insert(model);
        }

        @Override
        public void markStarted(int id) {
            db.updatePending(id);
        }

        @Override
        public void addSegment(DownloadSegment segment) {
            ConnectionModel model;
            if (segment instanceof Segment) {
                model = ((Segment) segment).model;
            } else {
                model = new ConnectionModel();
            }
            model.setId(segment.taskId);
            model.setStartOffset(segment.start);
            model.setCurrentOffset(segment.end);
            db.insertConnectionModel(model);
        }

        @Override
        public boolean remove(int id) {
            return db.remove(id);
        }

        @Override
        public void deleteSegments(int id) {
            db.removeConnections(id);
        }
    }
}
