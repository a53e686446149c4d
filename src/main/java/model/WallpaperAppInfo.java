/*
 * An installed app as the wallpaper list, the app rules scan and the app table's DAO keep it: the
 * AppInfo entity itself (same columns and constructor order), under the name those callers use.
 */
package model;

import cn.talbetor.greendao.AppInfo;

public class WallpaperAppInfo extends AppInfo {
    public WallpaperAppInfo(Long id, String pkgName, String name, Long versionCode, String clsName,
                            String previewUrl, String localPreviewPath, int vibrantColor, Long firstInstallTime,
                            Long lastUpdateTime, Boolean isCurrent, String digest, Long orderTag, Long appCategory,
                            String categoryTitle, byte[] thumb, Boolean isDesk, Boolean isWallpaper,
                            Boolean hasAndroidData, Boolean hasAndroidObb) {
        super(id, pkgName, name, versionCode, clsName, previewUrl, localPreviewPath, vibrantColor, firstInstallTime,
                lastUpdateTime, isCurrent, digest, orderTag, appCategory, categoryTitle, thumb, isDesk, isWallpaper,
                hasAndroidData, hasAndroidObb);
    }

    public WallpaperAppInfo() {
        super();
    }
}
