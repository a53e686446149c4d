package cn.talbetor.greendao;

import java.util.Map;

import app.callbacks.SelectionFileDao;
import model.WallpaperAppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of one session on "dolphin-greendao-db", each with its own copy of the master's
 * DaoConfig (so identity scopes are per session).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig fileItemDaoConfig;
    private final DaoConfig liveWallpaperDaoConfig;
    private final DaoConfig mediaAlbumImageDaoConfig;
    private final DaoConfig mediaAlbumsBucketDaoConfig;
    private final DaoConfig mediaThumbsDaoConfig;
    private final DaoConfig mediaVideoItemDaoConfig;
    private final DaoConfig selectionFileDaoConfig;
    private final DaoConfig viewHistoryDaoConfig;
    private final DaoConfig favoriteItemDaoConfig;

    private final AppInfoDao appInfoDao;
    private final FileItemDao fileItemDao;
    /** Public, as the wallpaper, album and video loaders read these DAOs directly. */
    public final LiveWallpaperDao liveWallpaperDao;
    public final MediaAlbumImageDao mediaAlbumImageDao;
    /** The image buckets (the album loader's name for it). */
    public final MediaAlbumsBucketDao mediaAlbumDao;
    private final MediaThumbsDao mediaThumbsDao;
    public final MediaVideoItemDao mediaVideoItemDao;
    private final SelectionFileDao selectionFileDao;
    private final ViewHistoryDao viewHistoryDao;
    private final FavoriteItemDao favoriteItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        fileItemDaoConfig = daoConfigMap.get(FileItemDao.class).clone();
        fileItemDaoConfig.initIdentityScope(type);

        liveWallpaperDaoConfig = daoConfigMap.get(LiveWallpaperDao.class).clone();
        liveWallpaperDaoConfig.initIdentityScope(type);

        mediaAlbumImageDaoConfig = daoConfigMap.get(MediaAlbumImageDao.class).clone();
        mediaAlbumImageDaoConfig.initIdentityScope(type);

        mediaAlbumsBucketDaoConfig = daoConfigMap.get(MediaAlbumsBucketDao.class).clone();
        mediaAlbumsBucketDaoConfig.initIdentityScope(type);

        mediaThumbsDaoConfig = daoConfigMap.get(MediaThumbsDao.class).clone();
        mediaThumbsDaoConfig.initIdentityScope(type);

        mediaVideoItemDaoConfig = daoConfigMap.get(MediaVideoItemDao.class).clone();
        mediaVideoItemDaoConfig.initIdentityScope(type);

        selectionFileDaoConfig = daoConfigMap.get(SelectionFileDao.class).clone();
        selectionFileDaoConfig.initIdentityScope(type);

        viewHistoryDaoConfig = daoConfigMap.get(ViewHistoryDao.class).clone();
        viewHistoryDaoConfig.initIdentityScope(type);

        favoriteItemDaoConfig = daoConfigMap.get(FavoriteItemDao.class).clone();
        favoriteItemDaoConfig.initIdentityScope(type);

        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        fileItemDao = new FileItemDao(fileItemDaoConfig, this);
        liveWallpaperDao = new LiveWallpaperDao(liveWallpaperDaoConfig, this);
        mediaAlbumImageDao = new MediaAlbumImageDao(mediaAlbumImageDaoConfig, this);
        mediaAlbumDao = new MediaAlbumsBucketDao(mediaAlbumsBucketDaoConfig, this);
        mediaThumbsDao = new MediaThumbsDao(mediaThumbsDaoConfig, this);
        mediaVideoItemDao = new MediaVideoItemDao(mediaVideoItemDaoConfig, this);
        selectionFileDao = new SelectionFileDao(selectionFileDaoConfig, this);
        viewHistoryDao = new ViewHistoryDao(viewHistoryDaoConfig, this);
        favoriteItemDao = new FavoriteItemDao(favoriteItemDaoConfig, this);

        registerDao(WallpaperAppInfo.class, appInfoDao);
        registerDao(FileItem.class, fileItemDao);
        registerDao(LiveWallpaper.class, liveWallpaperDao);
        registerDao(MediaAlbumImage.class, mediaAlbumImageDao);
        registerDao(MediaAlbumsBucket.class, mediaAlbumDao);
        registerDao(MediaThumbs.class, mediaThumbsDao);
        registerDao(MediaVideoItem.class, mediaVideoItemDao);
        registerDao(SelectionFile.class, selectionFileDao);
        registerDao(ViewHistory.class, viewHistoryDao);
        registerDao(FavoriteItem.class, favoriteItemDao);
    }
    
    public void clear() {
        appInfoDaoConfig.clearIdentityScope();
        fileItemDaoConfig.clearIdentityScope();
        liveWallpaperDaoConfig.clearIdentityScope();
        mediaAlbumImageDaoConfig.clearIdentityScope();
        mediaAlbumsBucketDaoConfig.clearIdentityScope();
        mediaThumbsDaoConfig.clearIdentityScope();
        mediaVideoItemDaoConfig.clearIdentityScope();
        selectionFileDaoConfig.clearIdentityScope();
        viewHistoryDaoConfig.clearIdentityScope();
        favoriteItemDaoConfig.clearIdentityScope();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public FileItemDao getFileItemDao() {
        return fileItemDao;
    }

    public LiveWallpaperDao getLiveWallpaperDao() {
        return liveWallpaperDao;
    }

    public MediaAlbumImageDao getMediaAlbumImageDao() {
        return mediaAlbumImageDao;
    }

    /** The image buckets. */
    public MediaAlbumsBucketDao getMediaAlbumDao() {
        return mediaAlbumDao;
    }

    public MediaThumbsDao getMediaThumbDao() {
        return mediaThumbsDao;
    }

    public MediaVideoItemDao getMediaVideoItemDao() {
        return mediaVideoItemDao;
    }

    public SelectionFileDao getSelectionFileDao() {
        return selectionFileDao;
    }

    public ViewHistoryDao getViewHistoryDao() {
        return viewHistoryDao;
    }

    public FavoriteItemDao getFavoriteItemDao() {
        return favoriteItemDao;
    }

}
