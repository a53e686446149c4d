/*
 * The installed apps as the rule scan's cache pass reads them (AppSettings.Companion.getAppInfos):
 * one WallpaperAppInfo per app with its package name and label, from the package manager's list
 * (AppRepository), asked anew on each call.
 */
package com.tellevo.file.fragment.x;

import app.support4.AppRepository;

import cn.talbetor.greendao.AppInfo;

import entity.WallpaperAppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    public static final Companion Companion = new Companion();

    private AppSettings() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Empty when the package manager can't be asked. */
        public List<WallpaperAppInfo> getAppInfos() {
            List<WallpaperAppInfo> infos = new ArrayList<>();
            for (Object app : AppRepository.getAppList()) {
                WallpaperAppInfo info = new WallpaperAppInfo();
                info.packageName = ((AppInfo) app).getPkgName();
                info.label = ((AppInfo) app).getName();
                infos.add(info);
            }
            return infos;
        }
    }
}
