/*
 * Concrete database class that creates each DAO on first request, caches it in a volatile field
 * and returns that same instance afterwards. On creation it wires the DAO to this database and,
 * for some DAOs, to adapter objects built with fixed constants. Every getter reads its field
 * without a lock and then re-checks under synchronized(this), so only one DAO object exists per
 * database however many threads ask. The overridden one-letter methods supply an OpenHelper, an i
 * object built from the table names, empty collections, and a map from DAO class to an empty list.
 */
package cn.talbetor.room;

import androidx.recyclerview.widget.c1;

import callbacks.AlbumBucketDao;
import callbacks.AlbumImageDao;
import callbacks.AppUtil;
import callbacks.BaseOperation;
import app.callbacks.ClassifierHolder;
import callbacks.HsdpClientState;
import callbacks.IndexFactory;
import callbacks.LatLonDao;
import callbacks.MediaThumbsDao;
import app.callbacks.MultiHolder;
import app.callbacks.ObjectPair;
import callbacks.OpenHelper;
import app.callbacks.PresenterHolder;
import callbacks.ProgressListener;
import app.callbacks.ResourceHandler;
import callbacks.SessionApi28;
import callbacks.SessionApi37;
import app.callbacks.CallbackDispatcher;
import app.callbacks.TaggedWrapper;
import app.callbacks.TaggedHolder;
import callbacks.TodoTagDao;
import app.callbacks.ValueHolder;
import app.callbacks.WifiLockManager;
import callbacks.EncodingException;
import callbacks.VideoBucketDao;
import callbacks.ZipItemDao;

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
import app.holder.WallpaperInserter;

import g6.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a thread taking the unlocked fast path sees either null or a fully configured
     * DAO; with a plain field, a DAO whose db and adapter fields had not yet become visible to
     * that thread could be returned.
     */
    public volatile AppUtil fileItemDao;
    public volatile ClassifierHolder favoriteItemDao;
    public volatile HsdpClientState remoteItemDao;
    public volatile PresenterHolder liveWallpaperDao;
    public volatile MediaThumbsDao mediaThumbsDao;
    public volatile CallbackDispatcher mediaVideoItemDao;
    public volatile ValueHolder trashItemDao;
    public volatile TaggedWrapper runtimeRecordDao;
    public volatile WifiLockManager jsonTaskDao;
    public volatile ResourceHandler selectionFileDao;
    public volatile TodoTagDao todoTagDao;
    public volatile TaggedHolder todoTimeItemDao;
    public volatile MultiHolder todoProjectItemDao;
    public volatile SessionApi28 todoAttachmentDao;
    public volatile ObjectPair viewHistoryDao;
    public volatile JwtToken appInfoDao;
    public volatile LocalAppDao localAppDao;
    public volatile TrashQueryDao trashDao;
    public volatile SelectionDao selectionDao;
    public volatile FavoriteStore favoriteStore;
    public volatile SelectorBinding selectorBinding;
    public volatile PlaybackHelper thumbsDao;
    public volatile DocumentFileImpl documentFile;
    public volatile FileHelper fileHelper;
    public volatile MultiHandler multiHandler;
    public volatile TypedHolder mediaAlbumHolder;
    public volatile RemoteWrapper mediaImageHolder;
    public volatile MultiTypeHandler runtimeRecordHolder;
    public volatile ChatBinding videoItemDao;
    public volatile TaskHelper videoBucketDao;
    public volatile ClassifierHolder defaultOpenTypeDao;
    public volatile database.RemoteItemDao remoteDao;
    public volatile database.HsdpClientState favoriteDao;

    @Override
    public final c1 e() {
        // Builds a new OpenHelper bound to this database on every call; nothing here caches it.
        return new OpenHelper(this);
    }

    @Override
    public final i d() {
        HashMap map = new HashMap(0);
        HashMap otherMap = new HashMap(0);
        // Passes this database, two empty maps and 23 table names in alphabetical order. That is
        // more than the 15 DAOs this class exposes, so tables such as ZIP_ITEM and SEVEN_ZTEMP
        // appear here without a getter.
        return new i(this, map, otherMap, "APP_INFO", "DEFAULT_OPEN_TYPE", "FAVORITE_ITEM", "FILE_ITEM", "JSON_TASK", "LATITUDE_LONGITUDE", "LIVE_WALLPAPER", "MEDIA_ALBUM_IMAGE", "MEDIA_ALBUMS_BUCKET", "MEDIA_THUMBS", "MEDIA_VIDEO_ITEM", "MEDIA_VIDEOS_BUCKET", "REMOTE_ITEM", "RUNTIME_RECORD", "SELECTION_FILE", "SEVEN_ZTEMP", "TODO_ATTACHMENT", "TODO_PROJECT_ITEM", "TODO_TAG", "TODO_TIME_ITEM", "TRASH_ITEM", "VIEW_HISTORY", "ZIP_ITEM");
    }

    @Override
    public final AppUtil getFileItemDao() {
        // Fast path with no lock once the DAO exists. Worked case: two threads call this while the
        // field is null and both miss here. The first to enter the block builds the DAO, and the
        // second finds it set at the re-check and returns the same object.
        if (this.fileItemDao != null) {
            return this.fileItemDao;
        } else {
            AppUtil dao;
            // Locking on this means every getter, and any other code synchronizing on the
            // database, shares one monitor, so first-time creation of different DAOs is
            // serialized.
            synchronized (this) {
                if (this.fileItemDao == null) {
                    dao = new AppUtil();
                    // All four fields are set on the local object before it is stored in
                    // fileItemDao, so no other thread can pick it up half-built.
                    dao.db = this;
                    // The field names mark these as one insert adapter and two update adapters,
                    // each built with its own constant.
                    dao.insertionAdapter = new IndexFactory(0);
                    dao.updateAdapterOfFileItem = new EncodingException(0);
                    dao.updateAdapterOfFileItem_1 = new EncodingException(1);
                    this.fileItemDao = dao;
                }

                // Read back under the lock, so that both the creating thread and a thread that
                // lost the race return the stored instance.
                dao = this.fileItemDao;
            }

            // Returns the local copy rather than reading the volatile field again.
            return dao;
        }
    }

    @Override
    public final ClassifierHolder getFavoriteItemDao() {
        if (this.favoriteItemDao != null) {
            return this.favoriteItemDao;
        } else {
            ClassifierHolder dao;
            synchronized (this) {
                if (this.favoriteItemDao == null) {
                    // This DAO, like most here, takes the database in its constructor instead of
                    // having fields assigned afterwards, so it is published in one assignment.
                    this.favoriteItemDao = new ClassifierHolder(this);
                }

                dao = this.favoriteItemDao;
            }

            return dao;
        }
    }

    @Override
    public final HsdpClientState getRemoteItemDao() {
        if (this.remoteItemDao != null) {
            return this.remoteItemDao;
        } else {
            HsdpClientState dao;
            synchronized (this) {
                if (this.remoteItemDao == null) {
                    this.remoteItemDao = new HsdpClientState(this);
                }

                dao = this.remoteItemDao;
            }

            return dao;
        }
    }

    @Override
    public final PresenterHolder getLiveWallpaperDao() {
        if (this.liveWallpaperDao != null) {
            return this.liveWallpaperDao;
        } else {
            PresenterHolder dao;
            synchronized (this) {
                if (this.liveWallpaperDao == null) {
                    this.liveWallpaperDao = new PresenterHolder(this);
                }

                dao = this.liveWallpaperDao;
            }

            return dao;
        }
    }

    @Override
    public final MediaThumbsDao getMediaThumbsDao() {
        if (this.mediaThumbsDao != null) {
            return this.mediaThumbsDao;
        } else {
            MediaThumbsDao dao;
            synchronized (this) {
                if (this.mediaThumbsDao == null) {
                    this.mediaThumbsDao = new MediaThumbsDao(this);
                }

                dao = this.mediaThumbsDao;
            }

            return dao;
        }
    }

    @Override
    public final CallbackDispatcher getMediaVideoItemDao() {
        if (this.mediaVideoItemDao != null) {
            return this.mediaVideoItemDao;
        } else {
            CallbackDispatcher dao;
            synchronized (this) {
                if (this.mediaVideoItemDao == null) {
                    // Built empty and then configured, so the assignment to mediaVideoItemDao has
                    // to stay last in this block.
                    dao = new CallbackDispatcher();
                    dao.db = this;
                    dao.insertionAdapter = new IndexFactory(5);
                    this.mediaVideoItemDao = dao;
                }

                dao = this.mediaVideoItemDao;
            }

            return dao;
        }
    }

    @Override
    public final ValueHolder getTrashItemDao() {
        if (this.trashItemDao != null) {
            return this.trashItemDao;
        } else {
            ValueHolder dao;
            synchronized (this) {
                if (this.trashItemDao == null) {
                    this.trashItemDao = new ValueHolder(this);
                }

                dao = this.trashItemDao;
            }

            return dao;
        }
    }

    @Override
    public final TaggedWrapper getRuntimeRecordDao() {
        if (this.runtimeRecordDao != null) {
            return this.runtimeRecordDao;
        } else {
            TaggedWrapper dao;
            synchronized (this) {
                if (this.runtimeRecordDao == null) {
                    this.runtimeRecordDao = new TaggedWrapper(this);
                }

                dao = this.runtimeRecordDao;
            }

            return dao;
        }
    }

    @Override
    public final ResourceHandler getSelectionFileDao() {
        if (this.selectionFileDao != null) {
            return this.selectionFileDao;
        } else {
            ResourceHandler dao;
            synchronized (this) {
                if (this.selectionFileDao == null) {
                    // Same build-then-publish order as the other field-configured DAOs: db and
                    // insertionAdapter are set before the cached field is written.
                    dao = new ResourceHandler();
                    dao.db = this;
                    dao.insertionAdapter = new IndexFactory(7);
                    this.selectionFileDao = dao;
                }

                dao = this.selectionFileDao;
            }

            return dao;
        }
    }

    @Override
    public final WifiLockManager getJsonTaskDao() {
        if (this.jsonTaskDao != null) {
            return this.jsonTaskDao;
        } else {
            WifiLockManager dao;
            synchronized (this) {
                if (this.jsonTaskDao == null) {
                    this.jsonTaskDao = new WifiLockManager(this);
                }

                dao = this.jsonTaskDao;
            }

            return dao;
        }
    }

    @Override
    public final TodoTagDao getTodoTagDao() {
        if (this.todoTagDao != null) {
            return this.todoTagDao;
        } else {
            TodoTagDao dao;
            synchronized (this) {
                if (this.todoTagDao == null) {
                    this.todoTagDao = new TodoTagDao(this);
                }

                dao = this.todoTagDao;
            }

            return dao;
        }
    }

    @Override
    public final MultiHolder getTodoProjectItemDao() {
        if (this.todoProjectItemDao != null) {
            return this.todoProjectItemDao;
        } else {
            MultiHolder dao;
            synchronized (this) {
                if (this.todoProjectItemDao == null) {
                    this.todoProjectItemDao = new MultiHolder(this);
                }

                dao = this.todoProjectItemDao;
            }

            return dao;
        }
    }

    @Override
    public final TaggedHolder getTodoTimeItemDao() {
        if (this.todoTimeItemDao != null) {
            return this.todoTimeItemDao;
        } else {
            TaggedHolder dao;
            synchronized (this) {
                if (this.todoTimeItemDao == null) {
                    this.todoTimeItemDao = new TaggedHolder(this);
                }

                dao = this.todoTimeItemDao;
            }

            return dao;
        }
    }

    @Override
    public final SessionApi28 getTodoAttachmentDao() {
        if (this.todoAttachmentDao != null) {
            return this.todoAttachmentDao;
        } else {
            SessionApi28 dao;
            synchronized (this) {
                if (this.todoAttachmentDao == null) {
                    dao = new SessionApi28();
                    dao.db = this;
                    dao.insertionAdapter = new IndexFactory(13);
                    // Unlike the file-item DAO, this one gets a single update adapter.
                    dao.updateAdapterOfTodoAttachment = new EncodingException(6);
                    this.todoAttachmentDao = dao;
                }

                dao = this.todoAttachmentDao;
            }

            return dao;
        }
    }

    @Override
    public final ObjectPair getViewHistoryDao() {
        if (this.viewHistoryDao != null) {
            return this.viewHistoryDao;
        } else {
            ObjectPair dao;
            synchronized (this) {
                if (this.viewHistoryDao == null) {
                    dao = new ObjectPair();
                    // This DAO's database field is named database rather than db, so its wiring
                    // differs from the others.
                    dao.database = this;
                    dao.insertionAdapter = new IndexFactory(11);
                    this.viewHistoryDao = dao;
                }

                dao = this.viewHistoryDao;
            }

            return dao;
        }
    }

    @Override
    public final JwtToken appInfoDao() {
        if (this.appInfoDao != null) {
            return this.appInfoDao;
        } else {
            JwtToken dao;
            synchronized (this) {
                if (this.appInfoDao == null) {
                    this.appInfoDao = new JwtToken(this);
                }

                dao = this.appInfoDao;
            }

            return dao;
        }
    }

    @Override
    public final JwtToken getAppInfoDao() {
        return appInfoDao();
    }

    @Override
    public final JwtToken dao() {
        return appInfoDao();
    }

    @Override
    public final JwtToken getTokenStore() {
        return appInfoDao();
    }

    @Override
    public final JwtToken getAppDatabase() {
        return appInfoDao();
    }

    @Override
    public final JwtToken jwtTokenDao() {
        return appInfoDao();
    }

    @Override
    public final LocalAppDao localAppDao() {
        if (this.localAppDao != null) {
            return this.localAppDao;
        } else {
            LocalAppDao dao;
            synchronized (this) {
                if (this.localAppDao == null) {
                    this.localAppDao = new LocalAppDao(this);
                }

                dao = this.localAppDao;
            }

            return dao;
        }
    }

    @Override
    public final TrashQueryDao trashDao() {
        if (this.trashDao != null) {
            return this.trashDao;
        } else {
            TrashQueryDao dao;
            synchronized (this) {
                if (this.trashDao == null) {
                    this.trashDao = new TrashQueryDao(this);
                }

                dao = this.trashDao;
            }

            return dao;
        }
    }

    @Override
    public final SelectionDao selectionDao() {
        if (this.selectionDao != null) {
            return this.selectionDao;
        } else {
            SelectionDao dao;
            synchronized (this) {
                if (this.selectionDao == null) {
                    this.selectionDao = new SelectionDao(this);
                }

                dao = this.selectionDao;
            }

            return dao;
        }
    }

    @Override
    public final SelectionDao getSelectionDao() {
        return selectionDao();
    }

    @Override
    public final SelectionDao selectionFileDao() {
        return selectionDao();
    }

    @Override
    public final SelectionDao getSession() {
        return selectionDao();
    }

    @Override
    public final SelectionDao cacheDao() {
        return selectionDao();
    }

    @Override
    public final FavoriteStore favoriteStore() {
        if (this.favoriteStore != null) {
            return this.favoriteStore;
        } else {
            FavoriteStore dao;
            synchronized (this) {
                if (this.favoriteStore == null) {
                    this.favoriteStore = new FavoriteStore(this);
                }

                dao = this.favoriteStore;
            }

            return dao;
        }
    }

    @Override
    public final FavoriteStore favorites() {
        return favoriteStore();
    }

    @Override
    public final SelectorBinding getSelectorBinding() {
        if (this.selectorBinding != null) {
            return this.selectorBinding;
        } else {
            SelectorBinding dao;
            synchronized (this) {
                if (this.selectorBinding == null) {
                    this.selectorBinding = new SelectorBinding(this);
                }

                dao = this.selectorBinding;
            }

            return dao;
        }
    }

    @Override
    public final SelectorBinding liveWallpaperDao() {
        return getSelectorBinding();
    }

    @Override
    public final PlaybackHelper getThumbsDao() {
        if (this.thumbsDao != null) {
            return this.thumbsDao;
        } else {
            PlaybackHelper dao;
            synchronized (this) {
                if (this.thumbsDao == null) {
                    this.thumbsDao = new PlaybackHelper(this);
                }

                dao = this.thumbsDao;
            }

            return dao;
        }
    }

    @Override
    public final DocumentFileImpl fileItemDao() {
        if (this.documentFile != null) {
            return this.documentFile;
        } else {
            DocumentFileImpl dao;
            synchronized (this) {
                if (this.documentFile == null) {
                    this.documentFile = new DocumentFileImpl(this);
                }

                dao = this.documentFile;
            }

            return dao;
        }
    }

    @Override
    public final DocumentFileImpl getDocumentFile() {
        return fileItemDao();
    }

    @Override
    public final FileHelper viewHistoryDao() {
        if (this.fileHelper != null) {
            return this.fileHelper;
        } else {
            FileHelper dao;
            synchronized (this) {
                if (this.fileHelper == null) {
                    this.fileHelper = new FileHelper((Object) this, (Object) new WallpaperInserter(14));
                }

                dao = this.fileHelper;
            }

            return dao;
        }
    }

    @Override
    public final FileHelper getFileHelper() {
        return viewHistoryDao();
    }

    @Override
    public final FileHelper fileHelper() {
        return viewHistoryDao();
    }

    @Override
    public final FileHelper historyDao() {
        return viewHistoryDao();
    }

    @Override
    public final FileHelper createHelper() {
        return viewHistoryDao();
    }

    @Override
    public final MultiHandler getMultiHandler() {
        if (this.multiHandler != null) {
            return this.multiHandler;
        } else {
            MultiHandler dao;
            synchronized (this) {
                if (this.multiHandler == null) {
                    this.multiHandler = new MultiHandler(this);
                }

                dao = this.multiHandler;
            }

            return dao;
        }
    }

    @Override
    public final TypedHolder getMediaAlbumHolder() {
        if (this.mediaAlbumHolder != null) {
            return this.mediaAlbumHolder;
        } else {
            TypedHolder dao;
            synchronized (this) {
                if (this.mediaAlbumHolder == null) {
                    this.mediaAlbumHolder = new TypedHolder(this);
                }

                dao = this.mediaAlbumHolder;
            }

            return dao;
        }
    }

    @Override
    public final RemoteWrapper getMediaImageHolder() {
        if (this.mediaImageHolder != null) {
            return this.mediaImageHolder;
        } else {
            RemoteWrapper dao;
            synchronized (this) {
                if (this.mediaImageHolder == null) {
                    this.mediaImageHolder = new RemoteWrapper(this);
                }

                dao = this.mediaImageHolder;
            }

            return dao;
        }
    }

    @Override
    public final MultiTypeHandler runtimeRecordDao() {
        if (this.runtimeRecordHolder != null) {
            return this.runtimeRecordHolder;
        } else {
            MultiTypeHandler dao;
            synchronized (this) {
                if (this.runtimeRecordHolder == null) {
                    this.runtimeRecordHolder = new MultiTypeHandler(this);
                }

                dao = this.runtimeRecordHolder;
            }

            return dao;
        }
    }

    @Override
    public final ChatBinding videoItemDao() {
        if (this.videoItemDao != null) {
            return this.videoItemDao;
        } else {
            ChatBinding dao;
            synchronized (this) {
                if (this.videoItemDao == null) {
                    this.videoItemDao = new ChatBinding((Object) this, (Object) new WallpaperInserter(8));
                }

                dao = this.videoItemDao;
            }

            return dao;
        }
    }

    @Override
    public final TaskHelper videoBucketDao() {
        if (this.videoBucketDao != null) {
            return this.videoBucketDao;
        } else {
            TaskHelper dao;
            synchronized (this) {
                if (this.videoBucketDao == null) {
                    this.videoBucketDao = new TaskHelper((Object) this, (Object) new WallpaperInserter(9));
                }

                dao = this.videoBucketDao;
            }

            return dao;
        }
    }

    @Override
    public final ClassifierHolder open() {
        if (this.defaultOpenTypeDao != null) {
            return this.defaultOpenTypeDao;
        } else {
            ClassifierHolder dao;
            synchronized (this) {
                if (this.defaultOpenTypeDao == null) {
                    this.defaultOpenTypeDao = new ClassifierHolder(this);
                }

                dao = this.defaultOpenTypeDao;
            }

            return dao;
        }
    }

    @Override
    public final database.RemoteItemDao remoteItemDao() {
        if (this.remoteDao != null) {
            return this.remoteDao;
        } else {
            database.RemoteItemDao dao;
            synchronized (this) {
                if (this.remoteDao == null) {
                    this.remoteDao = new database.RemoteItemDao(this);
                }

                dao = this.remoteDao;
            }

            return dao;
        }
    }

    @Override
    public final database.RemoteItemDao remoteDao() {
        return remoteItemDao();
    }

    @Override
    public final database.HsdpClientState favoriteDao() {
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        } else {
            database.HsdpClientState dao;
            synchronized (this) {
                if (this.favoriteDao == null) {
                    this.favoriteDao = new database.HsdpClientState(this);
                }

                dao = this.favoriteDao;
            }

            return dao;
        }
    }

    @Override
    public final List g(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set k() {
        // Always a new, empty set.
        HashSet set = new HashSet();
        return set;
    }

    // No DAO requires a type converter.
    @Override
    public final Map m() {
        // Keys are DAO classes and each value is an immutable empty list, so callers cannot add to
        // them. The map holds 23 classes, including ZipItemDao, AlbumBucketDao and LatLonDao,
        // which have no getter in this class.
        HashMap map = new HashMap();
        map.put(AppUtil.class, Collections.emptyList());
        map.put(ClassifierHolder.class, Collections.emptyList());
        map.put(HsdpClientState.class, Collections.emptyList());
        map.put(PresenterHolder.class, Collections.emptyList());
        map.put(ZipItemDao.class, Collections.emptyList());
        map.put(ProgressListener.class, Collections.emptyList());
        map.put(MediaThumbsDao.class, Collections.emptyList());
        map.put(CallbackDispatcher.class, Collections.emptyList());
        map.put(TaggedWrapper.class, Collections.emptyList());
        map.put(ResourceHandler.class, Collections.emptyList());
        map.put(TodoTagDao.class, Collections.emptyList());
        map.put(TaggedHolder.class, Collections.emptyList());
        map.put(ValueHolder.class, Collections.emptyList());
        map.put(ObjectPair.class, Collections.emptyList());
        map.put(WifiLockManager.class, Collections.emptyList());
        map.put(AlbumBucketDao.class, Collections.emptyList());
        map.put(BaseOperation.class, Collections.emptyList());
        map.put(VideoBucketDao.class, Collections.emptyList());
        map.put(LatLonDao.class, Collections.emptyList());
        map.put(AlbumImageDao.class, Collections.emptyList());
        map.put(SessionApi28.class, Collections.emptyList());
        map.put(MultiHolder.class, Collections.emptyList());
        map.put(SessionApi37.class, Collections.emptyList());
        return map;
    }
}
