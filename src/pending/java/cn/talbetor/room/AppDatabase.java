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

public abstract class AppDatabase extends z_2 {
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
}
