/*
 * Room insert adapters of the app database's tables, one table a kind. The callers' kinds (1
 * DEFAULT_OPEN_TYPE, 3 FILE_ITEM, 5 MEDIA_ALBUM_IMAGE, 6 MEDIA_ALBUMS_BUCKET, 7 MEDIA_THUMBS, 11
 * RUNTIME_RECORD) follow the alphabetical order of the entity classes, and so do 0 APP_INFO,
 * 2 FAVORITE_ITEM, 4 LIVE_WALLPAPER, 8 MEDIA_VIDEO_ITEM, 9 MEDIA_VIDEOS_BUCKET and 10 REMOTE_ITEM;
 * 12 SELECTION_FILE, 13 TRASH_ITEM and 14 VIEW_HISTORY are chosen here (no caller names them). A
 * row that has the key of a stored row replaces it. The columns are those of the greenDAO tables
 * the database took over (the readers in DatabaseQueryTask name the same); the two video tables,
 * which no reader shows, name theirs the same way after the entity's fields.
 * insert, insertFavorite and insertItems are the adapters' calls under the names the DAO blocks use;
 * they take the connection under any of its names.
 */
package app.holder;

import androidx.sqlite.SQLiteConnection;

import java.util.Date;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.MediaAlbumImage;
import cn.talbetor.greendao.MediaAlbumsBucket;
import cn.talbetor.greendao.MediaThumbs;
import cn.talbetor.greendao.MediaVideoItem;
import cn.talbetor.greendao.MediaVideosBucket;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.greendao.RuntimeRecord;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.greendao.ViewHistory;

import o6.a_2;
import o6.c_2;

import yi.RoomConnection;

public class WallpaperInserter extends i8.d_2 {
    public final int kind;

    public WallpaperInserter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `APP_INFO` (`_id`,`PKG_NAME`,`NAME`,`VERSION_CODE`,`CLS_NAME`,`PREVIEW_URL`,`LOCAL_PREVIEW_PATH`,`VIBRANT_COLOR`,`FIRST_INSTALL_TIME`,`LAST_UPDATE_TIME`,`IS_CURRENT`,`DIGEST`,`ORDER_TAG`,`APP_CATEGORY`,`CATEGORY_TITLE`,`THUMB`,`IS_DESK`,`IS_WALLPAPER`,`HAS_ANDROID_DATA`,`HAS_ANDROID_OBB`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `DEFAULT_OPEN_TYPE` (`SUFFIX`,`PKG`,`NAME`,`DISPLAY`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `FAVORITE_ITEM` (`_id`,`TYPE`,`DATE`,`SORT_TAG`,`TITLE`,`CONTENT`,`REMARK`,`LOCATION`,`MIME_TYPE`,`SUB_PATH`,`COLOR`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `FILE_ITEM` (`_id`,`NAME`,`ABS_PATH`,`URI_STR`,`IS_DIRECTORY`,`COUNT`,`IS_HIDDEN`,`LIST_BY_ROOT`,`FREE_SPACE`,`TOTAL_SPACE`,`LAST_MODIFIED`,`CREATED_TIME`,`LENGTH`,`SUFFIX`,`MIME_TYPE`,`MD5`,`COVER_IMG_URI`,`SORT_TAG`,`IS_SHOW`,`ATTACHED_FILE_PATH`,`INDICATOR_PATH`,`INNER_PATH`,`TIME`,`SESSION_UUID`,`PERMISSON`,`LINK`,`IS_REMOTE`,`CONTENT_TYPE`,`PARENT_PATH`,`COLOR`,`SOURCE_TYPE`,`CAN_WRITE`,`CAN_READ`,`EXITS`,`ITEM_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `LIVE_WALLPAPER` (`PKG_NAME`,`NAME`,`VERSION_CODE`,`CLS_NAME`,`PREVIEW_URL`,`LOCAL_PREVIEW_PATH`,`FIRST_INSTALL_TIME`,`LAST_UPDATE_TIME`,`IS_CURRENT`,`DIGEST`,`ORDER_TAG`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `MEDIA_ALBUM_IMAGE` (`_id`,`DISPLAY_NAME`,`THUMB_ID`,`DATA`,`THUMB_DATA`,`BUCKET_ID`,`BUCKET_DISPLAY_NAME`,`DATE_MODIFIED`,`MIME_TYPE`,`LATITUDE`,`LONGITUDE`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `MEDIA_ALBUMS_BUCKET` (`_id`,`BUCKET_COVER_MINI_THUMB_MAGIC`,`BUCKET_COVER_ID`,`BUCKET_COVER_DATA`,`BUCKET_DISPLAY_NAME`,`BUCKET_DATE_MODIFIED`,`IMAGES_COUNT`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `MEDIA_THUMBS` (`PATH`,`THUMB`,`MODIFIED`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `MEDIA_VIDEO_ITEM` (`_id`,`DISPLAY_NAME`,`DATA`,`BUCKET_ID`,`BUCKET_DISPLAY_NAME`,`DATE_MODIFIED`,`MIME_TYPE`,`LATITUDE`,`LONGITUDE`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `MEDIA_VIDEOS_BUCKET` (`_id`,`COVER_ID`,`COVER_DATA`,`DISPLAY_NAME`,`DATE_MODIFIED`,`COUNT`) VALUES (?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `REMOTE_ITEM` (`_id`,`SORT_ORDER`,`NAME`,`PROTOCOL_PREFIX`,`IP`,`PORT`,`PATH`,`INNER_PATH`,`AUTH_TYPE`,`USERNAME`,`PASSWORD`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `RUNTIME_RECORD` (`_id`,`TIME`,`TOTAL`,`FREE`,`NATIVE_HEAP_SIZE`,`NATIVE_HEAP_ALLOCATED_SIZE`) VALUES (?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `SELECTION_FILE` (`_id`,`ABS_PATH`) VALUES (?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `TRASH_ITEM` (`_id`,`TIME_TRASHED`,`PATH_IN_TRASH`,`PATH_ORIGINAL`,`TRASH_FOLDER_PATH`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `VIEW_HISTORY` (`_id`,`NAME`,`ABS_PATH`,`INNER_PATH`,`IS_DIRECTORY`,`TIME`) VALUES (?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no table for kind " + this.kind);
        }
    }

    @Override
    protected void bind(c_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                AppInfo appInfo = (AppInfo) entity;
                bindLong(statement, 1, appInfo.getId());
                bindText(statement, 2, appInfo.getPkgName());
                bindText(statement, 3, appInfo.getName());
                bindLong(statement, 4, appInfo.getVersionCode());
                bindText(statement, 5, appInfo.getClsName());
                bindText(statement, 6, appInfo.getPreviewUrl());
                bindText(statement, 7, appInfo.getLocalPreviewPath());
                bindInt(statement, 8, appInfo.getVibrantColor());
                bindLong(statement, 9, appInfo.getFirstInstallTime());
                bindLong(statement, 10, appInfo.getLastUpdateTime());
                bindBoolean(statement, 11, appInfo.getIsCurrent());
                bindText(statement, 12, appInfo.getDigest());
                bindLong(statement, 13, appInfo.getOrderTag());
                bindLong(statement, 14, appInfo.getAppCategory());
                bindText(statement, 15, appInfo.getCategoryTitle());
                bindBlob(statement, 16, appInfo.getThumb());
                bindBoolean(statement, 17, appInfo.getIsDesk());
                bindBoolean(statement, 18, appInfo.getIsWallpaper());
                bindBoolean(statement, 19, appInfo.getHasAndroidData());
                bindBoolean(statement, 20, appInfo.getHasAndroidObb());
                return;
            }
            case 1: {
                DefaultOpenType defaultOpenType = (DefaultOpenType) entity;
                bindText(statement, 1, defaultOpenType.getSuffix());
                bindText(statement, 2, defaultOpenType.getPkg());
                bindText(statement, 3, defaultOpenType.getName());
                bindLong(statement, 4, defaultOpenType.getDisplay());
                return;
            }
            case 2: {
                FavoriteItem favoriteItem = (FavoriteItem) entity;
                bindLong(statement, 1, favoriteItem.getId());
                bindText(statement, 2, favoriteItem.getType());
                bindDate(statement, 3, favoriteItem.getDate());
                bindLong(statement, 4, favoriteItem.getSortTag());
                bindText(statement, 5, favoriteItem.getTitle());
                bindText(statement, 6, favoriteItem.getContent());
                bindText(statement, 7, favoriteItem.getRemark());
                bindText(statement, 8, favoriteItem.getLocation());
                bindText(statement, 9, favoriteItem.getMimeType());
                bindText(statement, 10, favoriteItem.getSubPath());
                bindText(statement, 11, favoriteItem.getColor());
                return;
            }
            case 3: {
                FileItem fileItem = (FileItem) entity;
                bindLong(statement, 1, fileItem.getId());
                bindText(statement, 2, fileItem.getName());
                bindText(statement, 3, fileItem.getAbsPath());
                bindText(statement, 4, fileItem.getUriStr());
                bindBoolean(statement, 5, fileItem.getIsDirectory());
                bindInt(statement, 6, fileItem.getCount());
                bindBoolean(statement, 7, fileItem.getIsHidden());
                bindBoolean(statement, 8, fileItem.getListByRoot());
                bindLong(statement, 9, fileItem.getFreeSpace());
                bindLong(statement, 10, fileItem.getTotalSpace());
                bindLong(statement, 11, fileItem.getLastModified());
                bindLong(statement, 12, fileItem.getCreatedTime());
                bindLong(statement, 13, fileItem.getLength());
                bindInt(statement, 14, fileItem.getSuffix());
                bindInt(statement, 15, fileItem.getMimeType());
                bindText(statement, 16, fileItem.getMd5());
                bindText(statement, 17, fileItem.getCoverImgUri());
                bindLong(statement, 18, fileItem.getSortTag());
                bindBoolean(statement, 19, fileItem.getIsShow());
                bindText(statement, 20, fileItem.getAttachedFilePath());
                bindText(statement, 21, fileItem.getIndicatorPath());
                bindText(statement, 22, fileItem.getInnerPath());
                bindLong(statement, 23, fileItem.getTime());
                bindText(statement, 24, fileItem.getSessionUuid());
                bindText(statement, 25, fileItem.getPermisson());
                bindText(statement, 26, fileItem.getLink());
                bindBoolean(statement, 27, fileItem.getIsRemote());
                bindText(statement, 28, fileItem.getContentType());
                bindText(statement, 29, fileItem.getParentPath());
                bindInt(statement, 30, fileItem.getColor());
                bindInt(statement, 31, fileItem.getSourceType());
                bindBoolean(statement, 32, fileItem.getCanWrite());
                bindBoolean(statement, 33, fileItem.getCanRead());
                bindBoolean(statement, 34, fileItem.getExits());
                bindInt(statement, 35, fileItem.getItemType());
                return;
            }
            case 4: {
                LiveWallpaper liveWallpaper = (LiveWallpaper) entity;
                bindText(statement, 1, liveWallpaper.getPkgName());
                bindText(statement, 2, liveWallpaper.getName());
                bindLong(statement, 3, liveWallpaper.getVersionCode());
                bindText(statement, 4, liveWallpaper.getClsName());
                bindText(statement, 5, liveWallpaper.getPreviewUrl());
                bindText(statement, 6, liveWallpaper.getLocalPreviewPath());
                bindLong(statement, 7, liveWallpaper.getFirstInstallTime());
                bindLong(statement, 8, liveWallpaper.getLastUpdateTime());
                bindBoolean(statement, 9, liveWallpaper.getIsCurrent());
                bindText(statement, 10, liveWallpaper.getDigest());
                bindLong(statement, 11, liveWallpaper.getOrderTag());
                return;
            }
            case 5: {
                MediaAlbumImage mediaAlbumImage = (MediaAlbumImage) entity;
                bindLong(statement, 1, mediaAlbumImage.getId());
                bindText(statement, 2, mediaAlbumImage.getDisplayName());
                bindLong(statement, 3, mediaAlbumImage.getThumbId());
                bindText(statement, 4, mediaAlbumImage.getData());
                bindText(statement, 5, mediaAlbumImage.getThumbData());
                bindLong(statement, 6, mediaAlbumImage.getBucketId());
                bindText(statement, 7, mediaAlbumImage.getBucketDisplayName());
                bindLong(statement, 8, mediaAlbumImage.getDateModified());
                bindText(statement, 9, mediaAlbumImage.getMimeType());
                bindDouble(statement, 10, mediaAlbumImage.getLatitude());
                bindDouble(statement, 11, mediaAlbumImage.getLongitude());
                return;
            }
            case 6: {
                MediaAlbumsBucket mediaAlbumsBucket = (MediaAlbumsBucket) entity;
                bindLong(statement, 1, mediaAlbumsBucket.getId());
                bindLong(statement, 2, mediaAlbumsBucket.getBucketCoverMiniThumbMagic());
                bindLong(statement, 3, mediaAlbumsBucket.getBucketCoverId());
                bindText(statement, 4, mediaAlbumsBucket.getBucketCoverData());
                bindText(statement, 5, mediaAlbumsBucket.getBucketDisplayName());
                bindLong(statement, 6, mediaAlbumsBucket.getBucketDateModified());
                bindLong(statement, 7, mediaAlbumsBucket.getImagesCount());
                return;
            }
            case 7: {
                MediaThumbs mediaThumbs = (MediaThumbs) entity;
                bindText(statement, 1, mediaThumbs.getPath());
                bindBlob(statement, 2, mediaThumbs.getThumb());
                bindLong(statement, 3, mediaThumbs.getModified());
                return;
            }
            case 8: {
                MediaVideoItem mediaVideoItem = (MediaVideoItem) entity;
                bindLong(statement, 1, mediaVideoItem.getId());
                bindText(statement, 2, mediaVideoItem.getDisplayName());
                bindText(statement, 3, mediaVideoItem.getData());
                bindLong(statement, 4, mediaVideoItem.getBucketId());
                bindText(statement, 5, mediaVideoItem.getBucketDisplayName());
                bindLong(statement, 6, mediaVideoItem.getDateModified());
                bindText(statement, 7, mediaVideoItem.getMimeType());
                bindDouble(statement, 8, mediaVideoItem.getLatitude());
                bindDouble(statement, 9, mediaVideoItem.getLongitude());
                return;
            }
            case 9: {
                MediaVideosBucket mediaVideosBucket = (MediaVideosBucket) entity;
                bindLong(statement, 1, mediaVideosBucket.getId());
                bindLong(statement, 2, mediaVideosBucket.getCoverId());
                bindText(statement, 3, mediaVideosBucket.getCoverData());
                bindText(statement, 4, mediaVideosBucket.getDisplayName());
                bindLong(statement, 5, mediaVideosBucket.getDateModified());
                bindLong(statement, 6, mediaVideosBucket.getCount());
                return;
            }
            case 10: {
                RemoteItem remoteItem = (RemoteItem) entity;
                bindLong(statement, 1, remoteItem.getId());
                bindLong(statement, 2, remoteItem.getSortOrder());
                bindText(statement, 3, remoteItem.getName());
                bindText(statement, 4, remoteItem.getProtocolPrefix());
                bindText(statement, 5, remoteItem.getIp());
                bindLong(statement, 6, remoteItem.getPort());
                bindText(statement, 7, remoteItem.getPath());
                bindText(statement, 8, remoteItem.getInnerPath());
                bindText(statement, 9, remoteItem.getAuthType());
                bindText(statement, 10, remoteItem.getUsername());
                bindText(statement, 11, remoteItem.getPassword());
                return;
            }
            case 11: {
                RuntimeRecord runtimeRecord = (RuntimeRecord) entity;
                bindLong(statement, 1, runtimeRecord.getId());
                bindLong(statement, 2, runtimeRecord.getTime());
                bindLong(statement, 3, runtimeRecord.getTotal());
                bindLong(statement, 4, runtimeRecord.getFree());
                bindLong(statement, 5, runtimeRecord.getNativeHeapSize());
                bindLong(statement, 6, runtimeRecord.getNativeHeapAllocatedSize());
                return;
            }
            case 12: {
                SelectionFile selectionFile = (SelectionFile) entity;
                bindLong(statement, 1, selectionFile.getId());
                bindText(statement, 2, selectionFile.getAbsPath());
                return;
            }
            case 13: {
                TrashItem trashItem = (TrashItem) entity;
                bindLong(statement, 1, trashItem.getId());
                bindLong(statement, 2, trashItem.getTimeTrashed());
                bindText(statement, 3, trashItem.getPathInTrash());
                bindText(statement, 4, trashItem.getPathOriginal());
                bindText(statement, 5, trashItem.getTrashFolderPath());
                return;
            }
            case 14: {
                ViewHistory viewHistory = (ViewHistory) entity;
                bindLong(statement, 1, viewHistory.getId());
                bindText(statement, 2, viewHistory.getName());
                bindText(statement, 3, viewHistory.getAbsPath());
                bindText(statement, 4, viewHistory.getInnerPath());
                bindBoolean(statement, 5, viewHistory.getIsDirectory());
                bindLong(statement, 6, viewHistory.getTime());
                return;
            }
            default:
                throw new IllegalStateException("no table for kind " + this.kind);
        }
    }

    /** Inserts a live wallpaper or a remote connection and gives its row id. */
    public long insert(SQLiteConnection connection, Object entity) {
        return new WallpaperInserter(entity instanceof RemoteItem ? 10 : 4).g(room(connection), entity);
    }

    public long insertFavorite(SQLiteConnection connection, FavoriteItem item) {
        return new WallpaperInserter(2).g(room(connection), item);
    }

    /** Inserts every trash record of items. */
    public void insertItems(SQLiteConnection connection, Iterable<?> items) {
        new WallpaperInserter(13).e(room(connection), items);
    }

    static a_2 room(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new RoomConnection(connection);
    }

    static void bindText(c_2 statement, int index, String value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.Y0(index, value);
        }
    }

    static void bindLong(c_2 statement, int index, Long value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.s(index, value);
        }
    }

    static void bindInt(c_2 statement, int index, Integer value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.s(index, value.longValue());
        }
    }

    static void bindBoolean(c_2 statement, int index, Boolean value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.s(index, value ? 1L : 0L);
        }
    }

    static void bindDouble(c_2 statement, int index, Double value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.p(index, value);
        }
    }

    static void bindBlob(c_2 statement, int index, byte[] value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.w(index, value);
        }
    }

    static void bindDate(c_2 statement, int index, Date value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.s(index, value.getTime());
        }
    }
}
