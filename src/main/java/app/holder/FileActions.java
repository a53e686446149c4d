/*
 * Room update and delete adapters of the app database's DAOs: kind is the table in WallpaperInserter's
 * numbering (0 APP_INFO, 2 FAVORITE_ITEM, 4 LIVE_WALLPAPER, 10 REMOTE_ITEM, 13 TRASH_ITEM), delete
 * whether the adapter deletes the entity's row or updates every column of it, found by its key
 * (PKG_NAME for the live wallpapers, _id for the others). apply, updateFavorite, addItems and
 * execute are its calls under the names the DAO blocks use (addItems removes the trash records of
 * the given items); they take the connection under any of its names.
 */
package app.holder;

import androidx.sqlite.SQLiteConnection;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.greendao.TrashItem;

import o6.a_2;
import o6.c_2;

import yi.RoomConnection;

public class FileActions extends i8.e_2 {
    public final int kind;
    public final boolean delete;

    public FileActions(int kind, boolean delete) {
        this.kind = kind;
        this.delete = delete;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return this.delete ? "DELETE FROM `APP_INFO` WHERE `_id` = ?" : "UPDATE OR ABORT `APP_INFO` SET `_id` = ?,`PKG_NAME` = ?,`NAME` = ?,`VERSION_CODE` = ?,`CLS_NAME` = ?,`PREVIEW_URL` = ?,`LOCAL_PREVIEW_PATH` = ?,`VIBRANT_COLOR` = ?,`FIRST_INSTALL_TIME` = ?,`LAST_UPDATE_TIME` = ?,`IS_CURRENT` = ?,`DIGEST` = ?,`ORDER_TAG` = ?,`APP_CATEGORY` = ?,`CATEGORY_TITLE` = ?,`THUMB` = ?,`IS_DESK` = ?,`IS_WALLPAPER` = ?,`HAS_ANDROID_DATA` = ?,`HAS_ANDROID_OBB` = ? WHERE `_id` = ?";
            case 2:
                return this.delete ? "DELETE FROM `FAVORITE_ITEM` WHERE `_id` = ?" : "UPDATE OR ABORT `FAVORITE_ITEM` SET `_id` = ?,`TYPE` = ?,`DATE` = ?,`SORT_TAG` = ?,`TITLE` = ?,`CONTENT` = ?,`REMARK` = ?,`LOCATION` = ?,`MIME_TYPE` = ?,`SUB_PATH` = ?,`COLOR` = ? WHERE `_id` = ?";
            case 4:
                return this.delete ? "DELETE FROM `LIVE_WALLPAPER` WHERE `PKG_NAME` = ?" : "UPDATE OR ABORT `LIVE_WALLPAPER` SET `PKG_NAME` = ?,`NAME` = ?,`VERSION_CODE` = ?,`CLS_NAME` = ?,`PREVIEW_URL` = ?,`LOCAL_PREVIEW_PATH` = ?,`FIRST_INSTALL_TIME` = ?,`LAST_UPDATE_TIME` = ?,`IS_CURRENT` = ?,`DIGEST` = ?,`ORDER_TAG` = ? WHERE `PKG_NAME` = ?";
            case 10:
                return this.delete ? "DELETE FROM `REMOTE_ITEM` WHERE `_id` = ?" : "UPDATE OR ABORT `REMOTE_ITEM` SET `_id` = ?,`SORT_ORDER` = ?,`NAME` = ?,`PROTOCOL_PREFIX` = ?,`IP` = ?,`PORT` = ?,`PATH` = ?,`INNER_PATH` = ?,`AUTH_TYPE` = ?,`USERNAME` = ?,`PASSWORD` = ? WHERE `_id` = ?";
            case 13:
                return this.delete ? "DELETE FROM `TRASH_ITEM` WHERE `_id` = ?" : "UPDATE OR ABORT `TRASH_ITEM` SET `_id` = ?,`TIME_TRASHED` = ?,`PATH_IN_TRASH` = ?,`PATH_ORIGINAL` = ?,`TRASH_FOLDER_PATH` = ? WHERE `_id` = ?";
            default:
                throw new IllegalStateException("no table for kind " + this.kind);
        }
    }

    @Override
    protected void bind(c_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                AppInfo appInfo = (AppInfo) entity;
                if (this.delete) {
                    WallpaperInserter.bindLong(statement, 1, appInfo.getId());
                    return;
                }
                WallpaperInserter.bindLong(statement, 1, appInfo.getId());
                WallpaperInserter.bindText(statement, 2, appInfo.getPkgName());
                WallpaperInserter.bindText(statement, 3, appInfo.getName());
                WallpaperInserter.bindLong(statement, 4, appInfo.getVersionCode());
                WallpaperInserter.bindText(statement, 5, appInfo.getClsName());
                WallpaperInserter.bindText(statement, 6, appInfo.getPreviewUrl());
                WallpaperInserter.bindText(statement, 7, appInfo.getLocalPreviewPath());
                WallpaperInserter.bindInt(statement, 8, appInfo.getVibrantColor());
                WallpaperInserter.bindLong(statement, 9, appInfo.getFirstInstallTime());
                WallpaperInserter.bindLong(statement, 10, appInfo.getLastUpdateTime());
                WallpaperInserter.bindBoolean(statement, 11, appInfo.getIsCurrent());
                WallpaperInserter.bindText(statement, 12, appInfo.getDigest());
                WallpaperInserter.bindLong(statement, 13, appInfo.getOrderTag());
                WallpaperInserter.bindLong(statement, 14, appInfo.getAppCategory());
                WallpaperInserter.bindText(statement, 15, appInfo.getCategoryTitle());
                WallpaperInserter.bindBlob(statement, 16, appInfo.getThumb());
                WallpaperInserter.bindBoolean(statement, 17, appInfo.getIsDesk());
                WallpaperInserter.bindBoolean(statement, 18, appInfo.getIsWallpaper());
                WallpaperInserter.bindBoolean(statement, 19, appInfo.getHasAndroidData());
                WallpaperInserter.bindBoolean(statement, 20, appInfo.getHasAndroidObb());
                WallpaperInserter.bindLong(statement, 21, appInfo.getId());
                return;
            }
            case 2: {
                FavoriteItem favoriteItem = (FavoriteItem) entity;
                if (this.delete) {
                    WallpaperInserter.bindLong(statement, 1, favoriteItem.getId());
                    return;
                }
                WallpaperInserter.bindLong(statement, 1, favoriteItem.getId());
                WallpaperInserter.bindText(statement, 2, favoriteItem.getType());
                WallpaperInserter.bindDate(statement, 3, favoriteItem.getDate());
                WallpaperInserter.bindLong(statement, 4, favoriteItem.getSortTag());
                WallpaperInserter.bindText(statement, 5, favoriteItem.getTitle());
                WallpaperInserter.bindText(statement, 6, favoriteItem.getContent());
                WallpaperInserter.bindText(statement, 7, favoriteItem.getRemark());
                WallpaperInserter.bindText(statement, 8, favoriteItem.getLocation());
                WallpaperInserter.bindText(statement, 9, favoriteItem.getMimeType());
                WallpaperInserter.bindText(statement, 10, favoriteItem.getSubPath());
                WallpaperInserter.bindText(statement, 11, favoriteItem.getColor());
                WallpaperInserter.bindLong(statement, 12, favoriteItem.getId());
                return;
            }
            case 4: {
                LiveWallpaper liveWallpaper = (LiveWallpaper) entity;
                if (this.delete) {
                    WallpaperInserter.bindText(statement, 1, liveWallpaper.getPkgName());
                    return;
                }
                WallpaperInserter.bindText(statement, 1, liveWallpaper.getPkgName());
                WallpaperInserter.bindText(statement, 2, liveWallpaper.getName());
                WallpaperInserter.bindLong(statement, 3, liveWallpaper.getVersionCode());
                WallpaperInserter.bindText(statement, 4, liveWallpaper.getClsName());
                WallpaperInserter.bindText(statement, 5, liveWallpaper.getPreviewUrl());
                WallpaperInserter.bindText(statement, 6, liveWallpaper.getLocalPreviewPath());
                WallpaperInserter.bindLong(statement, 7, liveWallpaper.getFirstInstallTime());
                WallpaperInserter.bindLong(statement, 8, liveWallpaper.getLastUpdateTime());
                WallpaperInserter.bindBoolean(statement, 9, liveWallpaper.getIsCurrent());
                WallpaperInserter.bindText(statement, 10, liveWallpaper.getDigest());
                WallpaperInserter.bindLong(statement, 11, liveWallpaper.getOrderTag());
                WallpaperInserter.bindText(statement, 12, liveWallpaper.getPkgName());
                return;
            }
            case 10: {
                RemoteItem remoteItem = (RemoteItem) entity;
                if (this.delete) {
                    WallpaperInserter.bindLong(statement, 1, remoteItem.getId());
                    return;
                }
                WallpaperInserter.bindLong(statement, 1, remoteItem.getId());
                WallpaperInserter.bindLong(statement, 2, remoteItem.getSortOrder());
                WallpaperInserter.bindText(statement, 3, remoteItem.getName());
                WallpaperInserter.bindText(statement, 4, remoteItem.getProtocolPrefix());
                WallpaperInserter.bindText(statement, 5, remoteItem.getIp());
                WallpaperInserter.bindLong(statement, 6, remoteItem.getPort());
                WallpaperInserter.bindText(statement, 7, remoteItem.getPath());
                WallpaperInserter.bindText(statement, 8, remoteItem.getInnerPath());
                WallpaperInserter.bindText(statement, 9, remoteItem.getAuthType());
                WallpaperInserter.bindText(statement, 10, remoteItem.getUsername());
                WallpaperInserter.bindText(statement, 11, remoteItem.getPassword());
                WallpaperInserter.bindLong(statement, 12, remoteItem.getId());
                return;
            }
            case 13: {
                TrashItem trashItem = (TrashItem) entity;
                if (this.delete) {
                    WallpaperInserter.bindLong(statement, 1, trashItem.getId());
                    return;
                }
                WallpaperInserter.bindLong(statement, 1, trashItem.getId());
                WallpaperInserter.bindLong(statement, 2, trashItem.getTimeTrashed());
                WallpaperInserter.bindText(statement, 3, trashItem.getPathInTrash());
                WallpaperInserter.bindText(statement, 4, trashItem.getPathOriginal());
                WallpaperInserter.bindText(statement, 5, trashItem.getTrashFolderPath());
                WallpaperInserter.bindLong(statement, 6, trashItem.getId());
                return;
            }
            default:
                throw new IllegalStateException("no table for kind " + this.kind);
        }
    }

    /** Updates the stored row of a live wallpaper. */
    public int apply(SQLiteConnection connection, LiveWallpaper wallpaper) {
        return new FileActions(4, false).c(WallpaperInserter.room(connection), wallpaper);
    }

    public int updateFavorite(SQLiteConnection connection, FavoriteItem item) {
        return new FileActions(2, false).c(WallpaperInserter.room(connection), item);
    }

    /** Removes the trash records of items. */
    public int addItems(SQLiteConnection connection, Iterable<?> items) {
        return new FileActions(13, true).d(WallpaperInserter.room(connection), items);
    }

    /** Deletes or updates the row of a remote connection, as this adapter does. */
    public int execute(SQLiteConnection connection, RemoteItem item) {
        return new FileActions(10, this.delete).c(WallpaperInserter.room(connection), item);
    }
}
