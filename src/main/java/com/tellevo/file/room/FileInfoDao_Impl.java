/*
 * The Room implementation of the FileInfo DAO of FileInfoDatabase: every query of
 * com.tellevo.file.room.FileInfoDao (and loadAll of db.FileInfoDao) run as one block of the
 * database through yi.la.c, values bound as parameters. Reads run without a transaction, writes in
 * one. The copy's invalidation tracker sends no change events, so a LiveData query runs when it
 * gets its first active observer and again each time it becomes active.
 */
package com.tellevo.file.room;

import androidx.lifecycle.LiveData;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.InsertAdapter;

import coroutines.Continuation;

import entity.FileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import result.ErrorResult;

import yi.la;

public final class FileInfoDao_Impl extends data.FileInfoDao {
    /** Runs the LiveData queries off the main thread. */
    private static final ExecutorService QUERY_EXECUTOR = Executors.newSingleThreadExecutor();

    public final FileInfoDatabase __db;

    public FileInfoDao_Impl(FileInfoDatabase db) {
        this.__db = db;
        this.helper = new FileInfoInsertAdapter();
    }

    @Override
    public LiveData<Long> getAllCountLive() {
        return new QueryLiveData<>(this::getAllCount);
    }

    @Override
    public Long getAllCount() {
        return (Long) read("SELECT COUNT(path) FROM FileInfo", statement -> statement.step() && !statement.isNull(0) ? statement.getLong(0) : null);
    }

    @Override
    public LiveData<List<FileInfo>> getAllFiles() {
        return new QueryLiveData<>(() -> rows("SELECT * FROM FileInfo ORDER BY size DESC"));
    }

    @Override
    public LiveData<Long> getCount(boolean isDir) {
        return new QueryLiveData<>(() -> (Long) read("SELECT COUNT(path) FROM FileInfo WHERE dir = ?", statement -> {
            statement.bindLong(1, isDir ? 1L : 0L);
            return statement.step() && !statement.isNull(0) ? statement.getLong(0) : null;
        }));
    }

    @Override
    public List<FileInfo> getFile(boolean isDir) {
        return rows("SELECT * FROM FileInfo WHERE dir = ?", isDir ? 1L : 0L);
    }

    @Override
    public List<FileInfo> getFile(String hexStr, boolean isDir) {
        return rows("SELECT * FROM FileInfo WHERE HEX(path) LIKE ? AND dir = ?", hexStr, isDir ? 1L : 0L);
    }

    @Override
    public List<FileInfo> getFile(String hexStr) {
        return rows("SELECT * FROM FileInfo WHERE HEX(path) LIKE ?", hexStr);
    }

    @Override
    public LiveData<List<FileInfo>> getFileLive(String hexStr) {
        return new QueryLiveData<>(() -> getFile(hexStr));
    }

    @Override
    public LiveData<FileInfo> getFile(byte[] pathArray) {
        return new QueryLiveData<>(() -> {
            List<FileInfo> found = rows("SELECT * FROM FileInfo WHERE path = ?", (Object) pathArray);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Override
    public LiveData<List<FileInfo>> getFileByPathLength(long minLength) {
        return new QueryLiveData<>(() -> rows("SELECT * FROM FileInfo WHERE LENGTH(path) >= ?", minLength));
    }

    @Override
    public LiveData<List<FileInfo>> getFile(long minSize) {
        return new QueryLiveData<>(() -> rows("SELECT * FROM FileInfo WHERE size >= ?", minSize));
    }

    @Override
    public long getFileTotalSize(String hexStr) {
        return (Long) read("SELECT TOTAL(size) FROM FileInfo WHERE HEX(path) LIKE ?", statement -> {
            statement.bindText(1, hexStr);
            return statement.step() ? (long) statement.getDouble(0) : 0L;
        });
    }

    @Override
    public long insertFile(FileInfo file) {
        return (Long) write(connection -> ((FileInfoInsertAdapter) this.helper).insertOne(connection, file));
    }

    @Override
    public void insertAll(List<FileInfo> files) {
        write(connection -> {
            ((FileInfoInsertAdapter) this.helper).insertAll(connection, files);
            return null;
        });
    }

    @Override
    public void updateFile(FileInfo file) {
        execute("UPDATE OR ABORT FileInfo SET path = ?, size = ?, dir = ? WHERE path = ?", file.path, file.size, file.dir ? 1L : 0L, file.path);
    }

    @Override
    public void deleteAll() {
        execute("DELETE FROM FileInfo");
    }

    /**
     * Deletes the row of the file's path. It runs at once on the calling thread, so it returns
     * its result instead of suspending; the result carries nothing.
     */
    @Override
    public Object deleteFileInfo(FileInfo file, Continuation<? super ErrorResult> continuation) {
        execute("DELETE FROM FileInfo WHERE path = ?", (Object) file.path);
        return null;
    }

    @Override
    public void calcDirSize(String hexStr, byte[] pathArray) {
        execute("UPDATE FileInfo SET totalSize = (SELECT TOTAL(size) FROM FileInfo WHERE HEX(path) LIKE ?) WHERE path = ? AND dir = 1", hexStr, pathArray);
    }

    @Override
    public void delete(String hexStr) {
        execute("DELETE FROM FileInfo WHERE HEX(path) LIKE ?", hexStr);
    }

    @Override
    public List loadAll() {
        return rows("SELECT * FROM FileInfo");
    }

    private Object read(String sql, StatementBlock block) {
        return la.c(this.__db, true, false, (Function1<Object, Object>) connection -> run((SQLiteConnection) connection, sql, block));
    }

    private Object write(Function1<SQLiteConnection, Object> block) {
        return la.c(this.__db, false, true, (Function1<Object, Object>) connection -> block.invoke((SQLiteConnection) connection));
    }

    private void execute(String sql, Object... args) {
        write(connection -> run(connection, sql, statement -> {
            bindAll(statement, args);
            statement.step();
            return null;
        }));
    }

    private List<FileInfo> rows(String sql, Object... args) {
        return (List<FileInfo>) read(sql, statement -> {
            bindAll(statement, args);
            List<FileInfo> result = new ArrayList<>();
            int pathIndex = columnIndex(statement, "path");
            int sizeIndex = columnIndex(statement, "size");
            int dirIndex = columnIndex(statement, "dir");
            while (statement.step()) {
                FileInfo row = new FileInfo();
                if (pathIndex >= 0) {
                    row.path = statement.getBlob(pathIndex);
                }
                if (sizeIndex >= 0) {
                    row.size = statement.getLong(sizeIndex);
                }
                if (dirIndex >= 0) {
                    row.dir = statement.getLong(dirIndex) != 0L;
                }
                result.add(row);
            }
            return result;
        });
    }

    private static Object run(SQLiteConnection connection, String sql, StatementBlock block) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return block.apply(statement);
        } finally {
            statement.close();
        }
    }

    /** Binds the arguments from index 1: text, blob, or a number as a long. */
    private static void bindAll(SQLiteStatement statement, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(i + 1, (byte[]) arg);
            } else if (arg instanceof String) {
                statement.bindText(i + 1, (String) arg);
            } else {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
    }

    private static int columnIndex(SQLiteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    private interface StatementBlock {
        Object apply(SQLiteStatement statement);
    }

    /** Insert adapter of FileInfo rows: a row with the same path is replaced. */
    private static final class FileInfoInsertAdapter extends InsertAdapter<FileInfo> {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `FileInfo` (`path`,`size`,`dir`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, FileInfo entity) {
            statement.bindBlob(1, entity.path);
            statement.bindLong(2, entity.size);
            statement.bindLong(3, entity.dir ? 1L : 0L);
        }
    }

    /** A query's result, loaded on the query thread whenever it becomes active. */
    private static final class QueryLiveData<T> extends LiveData<T> {
        private final Callable<T> query;

        QueryLiveData(Callable<T> query) {
            this.query = query;
        }

        @Override
        protected void onActive() {
            QUERY_EXECUTOR.execute(() -> {
                try {
                    postValue(query.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
