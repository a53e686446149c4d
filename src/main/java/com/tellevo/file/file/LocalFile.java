package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

import java.util.List;

/**
 * The base of the older remote file systems (WebDAVOKhttpFile): the account (base URL, the path
 * below it, user and password; authMode "none" or "basic") with innerPath, the folder last listed,
 * and the operations every such file system offers on FileItems (a FileAccess: its full path and
 * deleting at a path).
 */
public abstract class LocalFile implements HasPath, FileAccess {
    public String baseUrl;
    public String path;
    public String username;
    public String password;
    public String authMode = "none";
    public String innerPath;

    public String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setInnerPath(String innerPath) {
        this.innerPath = innerPath;
    }

    public abstract boolean isLocalFile() throws Exception;

    public abstract boolean download(String fromPath, String toPath) throws Exception;

    public abstract List<FileItem> search(String pattern) throws Exception;

    public abstract List<FileItem> list(String path) throws Exception;

    public abstract boolean add(FileItem fileItem) throws Exception;

    public abstract boolean createDir(FileItem fileItem) throws Exception;

    public abstract boolean delete(String url) throws Exception;

    public abstract boolean rename(FileItem origin, String newName) throws Exception;

    // The image loader's display options for the file list (DolphinFileAdapter): each shows the
    // kind's icon while loading, for an empty uri and on failure, and caches in memory and on disk.

    private static oO00OooO.OooO0OO_2 iconOptions(int icon) {
        oO00OooO.OooO0OO_2.OooO00o_2 builder = new oO00OooO.OooO0OO_2.OooO00o_2();
        builder.OooO00o = icon;
        builder.OooO0O0 = icon;
        builder.OooO0OO = icon;
        builder.OooO0oo = true;
        builder.OooO = true;
        return builder.build();
    }

    public static oO00OooO.OooO0OO_2 defaultOptions() {
        return iconOptions(com.tellevo.file.R.drawable.otherfile);
    }

    public static oO00OooO.OooO0OO_2 folderOptions() {
        return iconOptions(com.tellevo.file.R.drawable.folder);
    }

    public static oO00OooO.OooO0OO_2 largeImageOptions() {
        return iconOptions(com.tellevo.file.R.drawable.icon_jpg);
    }

    public static oO00OooO.OooO0OO_2 thumbnailOptions() {
        return iconOptions(com.tellevo.file.R.drawable.icon_jpg);
    }

    public static oO00OooO.OooO0OO_2 fileIconOptions() {
        return iconOptions(com.tellevo.file.R.drawable.otherfile);
    }

    /** The folder's corner badge: nothing shows until it has loaded. */
    public static oO00OooO.OooO0OO_2 indicatorOptions() {
        return iconOptions(0);
    }

    public static oO00OooO.OooO0OO_2 audioOptions() {
        return iconOptions(com.tellevo.file.R.drawable.icon_music_large);
    }

    public static oO00OooO.OooO0OO_2 zipOptions() {
        return iconOptions(com.tellevo.file.R.drawable.icon_zip);
    }

    public static oO00OooO.OooO0OO_2 rarOptions() {
        return iconOptions(com.tellevo.file.R.drawable.icon_rar);
    }

    /** APK icons; cacheOnDisk tells whether the loaded icon is kept on disk as well. */
    public static oO00OooO.OooO0OO_2 apkIconOptions(boolean cacheOnDisk) {
        oO00OooO.OooO0OO_2.OooO00o_2 builder = new oO00OooO.OooO0OO_2.OooO00o_2();
        builder.OooO00o = com.tellevo.file.R.drawable.file_icon_apk;
        builder.OooO0O0 = com.tellevo.file.R.drawable.file_icon_apk;
        builder.OooO0OO = com.tellevo.file.R.drawable.file_icon_apk;
        builder.OooO0oo = true;
        builder.OooO = cacheOnDisk;
        return builder.build();
    }
}
