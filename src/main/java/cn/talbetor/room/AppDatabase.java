/*
 * Declares the database's DAO accessors on top of z_2, one abstract getter per DAO.
 * AppDatabase_Impl supplies each DAO as a lazily built object that is cached for the life of the
 * database instance.
 */
package cn.talbetor.room;

import g6.z_2;

import callbacks.AppUtil;
import app.callbacks.ClassifierHolder;
import callbacks.HsdpClientState;
import callbacks.MediaThumbsDao;
import app.callbacks.MultiHolder;
import app.callbacks.ObjectPair;
import app.callbacks.PresenterHolder;
import app.callbacks.ResourceHandler;
import app.callbacks.CallbackDispatcher;
import app.callbacks.TaggedWrapper;
import app.callbacks.TaggedHolder;
import callbacks.TodoTagDao;
import app.callbacks.ValueHolder;
import app.callbacks.WifiLockManager;
import callbacks.SessionApi28;

import app.holder.ChatBinding;
import app.holder.DocumentFileImpl;
import app.holder.FavoriteStore;
import app.holder.FileHelper;
import app.holder.JwtToken;
import app.holder.LocalAppDao;
import app.holder.MultiHandler;
import app.holder.MultiTypeHandler;
import app.holder.PlaybackHelper;
import app.holder.RemoteWrapper;
import app.holder.SelectionDao;
import app.holder.SelectorBinding;
import app.holder.TaskHelper;
import app.holder.TrashQueryDao;
import app.holder.TypedHolder;

public abstract class AppDatabase extends z_2 {
    /**
     * Room's close barrier (closeLatch) in the slot shape app.holder.DatabaseHelper reads: primary
     * the close, secondary the count of operations holding the database, tertiary whether the
     * close has started, quaternary whether it has run. The slots hold closeLatch's own objects.
     */
    public final app.holder.CallbackHolder closeGuard = closeGuardOf(closeLatch);

    private static app.holder.CallbackHolder closeGuardOf(dbsync.ShutdownLatch latch) {
        app.holder.CallbackHolder holder = new app.holder.CallbackHolder(
                (Object) (roomdb.CloseTask) () -> ((roomdb.CloseCallback) latch.closeAction).invoke());
        holder.secondary = latch.activeCount;
        holder.tertiary = latch.closeStarted;
        holder.quaternary = latch.closed;
        return holder;
    }

    /**
     * Each getter here must have a matching cached field and getter in AppDatabase_Impl; because
     * that class is final and not abstract, it stops compiling if one is missing.
     */
    public abstract AppUtil getFileItemDao();

    public abstract ResourceHandler getSelectionFileDao();

    public abstract ClassifierHolder getFavoriteItemDao();

    public abstract HsdpClientState getRemoteItemDao();

    public abstract PresenterHolder getLiveWallpaperDao();

    public abstract MediaThumbsDao getMediaThumbsDao();

    public abstract CallbackDispatcher getMediaVideoItemDao();

    public abstract ValueHolder getTrashItemDao();

    public abstract TaggedWrapper getRuntimeRecordDao();

    public abstract WifiLockManager getJsonTaskDao();

    public abstract MultiHolder getTodoProjectItemDao();

    public abstract SessionApi28 getTodoAttachmentDao();

    public abstract TaggedHolder getTodoTimeItemDao();

    public abstract TodoTagDao getTodoTagDao();

    public abstract ObjectPair getViewHistoryDao();

    /**
     * The check a database call starts with; queries are allowed on any thread here, so it always
     * passes.
     */
    public void ensureOpen() {
    }

    // The DAOs under the names and types the callers of DatabaseHelper.getDatabase use.
    public abstract JwtToken appInfoDao();

    public abstract JwtToken getAppInfoDao();

    public abstract JwtToken dao();

    public abstract JwtToken getTokenStore();

    public abstract JwtToken getAppDatabase();

    public abstract JwtToken jwtTokenDao();

    public abstract LocalAppDao localAppDao();

    public abstract TrashQueryDao trashDao();

    public abstract SelectionDao selectionDao();

    public abstract SelectionDao getSelectionDao();

    public abstract SelectionDao selectionFileDao();

    public abstract SelectionDao getSession();

    public abstract SelectionDao cacheDao();

    public abstract FavoriteStore favoriteStore();

    public abstract FavoriteStore favorites();

    public abstract SelectorBinding getSelectorBinding();

    public abstract SelectorBinding liveWallpaperDao();

    public abstract PlaybackHelper getThumbsDao();

    public abstract DocumentFileImpl fileItemDao();

    public abstract DocumentFileImpl getDocumentFile();

    public abstract FileHelper viewHistoryDao();

    public abstract FileHelper getFileHelper();

    public abstract FileHelper fileHelper();

    public abstract FileHelper historyDao();

    public abstract FileHelper createHelper();

    public abstract MultiHandler getMultiHandler();

    public abstract TypedHolder getMediaAlbumHolder();

    public abstract RemoteWrapper getMediaImageHolder();

    public abstract MultiTypeHandler runtimeRecordDao();

    public abstract ChatBinding videoItemDao();

    public abstract TaskHelper videoBucketDao();

    public abstract ClassifierHolder open();

    public abstract database.RemoteItemDao remoteItemDao();

    public abstract database.RemoteItemDao remoteDao();

    public abstract database.HsdpClientState favoriteDao();
}
