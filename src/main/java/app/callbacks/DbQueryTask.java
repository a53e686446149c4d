/*
 * Runs one of twenty-nine single-argument jobs, chosen by an integer opcode that is fixed when the
 * object is built, and returns the result from invoke(). Opcodes 0 to 16 cast the argument to o6.a
 * and pass a fixed SQL string to K2. Each of those branches then does one of three things: copies
 * every row into a list of entity objects, returns a single row or a count, or runs a DELETE and
 * returns null. Every such statement is closed in a finally block. Opcodes 17 to 20 read fields of
 * a ScanEntry, 25 lists the files of an FtpServerConfig, 28 checks whether a path names an
 * existing writable file, and the remaining opcodes report a throwable and return sz.u_2.a. Every
 * throwable raised inside invoke leaves through rethrow unchanged.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.model.IFilesList;

import app.ui.ImageCollection;
import app.ui.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import yi.ra;

import app.cache.scan.ScanEntry;
import app.util.PathUtils;
import com.tellevo.file.file.FtpServerConfig;

/* One callback type for several jobs; the opcode selects which one invoke() runs. */
public final class DbQueryTask implements g00.l_2 {
    /**
     * Set once and never changed, so an instance always runs the same branch. Values outside 0 to
     * 28 fall through to the default branch, which expects a Throwable argument.
     */
    public final int opcode;

    /**
     * No range check is made here, so an unknown value only shows its effect when invoke() runs
     * and treats the argument as a Throwable.
     */
    public DbQueryTask(int i) {
        this.opcode = i;
    }

    /**
     * The argument must have the runtime type the opcode needs: o6.a for 0 to 16, ScanEntry for 17
     * to 20, IFilesList for 22, FtpServerConfig for 25, String for 28 and Throwable otherwise. A
     * wrong type raises ClassCastException, which the outer catch passes to rethrow unchanged.
     * List results are raw ArrayLists, and they are empty rather than null when no row is
     * produced.
     */
    @Override
    public Object invoke(Object obj) {
        // The try wraps the whole switch so every failure, checked or unchecked, leaves through
        // rethrow instead of having to be declared on invoke.
        try {
            switch (this.opcode) {
                case 0: {
                    // Rows are ordered by DIGEST ascending. Opcode 1 builds identical AppInfo
                    // objects and differs only in sorting by LAST_UPDATE_TIME descending.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM APP_INFO ORDER BY DIGEST ASC");
                    // The try/finally makes sure close() is called on the statement whether the
                    // loop finishes, returns or throws partway through a row.
                    try {
                        // Each column index is looked up once by name before the loop and reused
                        // for every row, so the column order of SELECT * does not matter. The int
                        // from ra.d is the value later given to isNull, getLong, k2 and getBlob.
                        int idColumn = ra.d(statement, "_id");
                        int pkgNameColumn = ra.d(statement, "PKG_NAME");
                        int nameColumn = ra.d(statement, "NAME");
                        int versionCodeColumn = ra.d(statement, "VERSION_CODE");
                        int clsNameColumn = ra.d(statement, "CLS_NAME");
                        int previewUrlColumn = ra.d(statement, "PREVIEW_URL");
                        int localPreviewPathColumn = ra.d(statement, "LOCAL_PREVIEW_PATH");
                        int vibrantColorColumn = ra.d(statement, "VIBRANT_COLOR");
                        int firstInstallTimeColumn = ra.d(statement, "FIRST_INSTALL_TIME");
                        int lastUpdateTimeColumn = ra.d(statement, "LAST_UPDATE_TIME");
                        int isCurrentColumn = ra.d(statement, "IS_CURRENT");
                        int digestColumn = ra.d(statement, "DIGEST");
                        int orderTagColumn = ra.d(statement, "ORDER_TAG");
                        int appCategoryColumn = ra.d(statement, "APP_CATEGORY");
                        int categoryTitleColumn = ra.d(statement, "CATEGORY_TITLE");
                        int thumbColumn = ra.d(statement, "THUMB");
                        int isDeskColumn = ra.d(statement, "IS_DESK");
                        int isWallpaperColumn = ra.d(statement, "IS_WALLPAPER");
                        int hasAndroidDataColumn = ra.d(statement, "HAS_ANDROID_DATA");
                        int hasAndroidObbColumn = ra.d(statement, "HAS_ANDROID_OBB");
                        ArrayList items = new ArrayList();
                        // One AppInfo is created for each true result of G2. If the first call
                        // returns false, the empty list is returned.
                        while (statement.G2()) {
                            AppInfo appInfo = new AppInfo();
                            // Each nullable column is tested with isNull first, so a SQL NULL
                            // becomes a Java null rather than a value such as 0.
                            appInfo.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            appInfo.setPkgName(statement.isNull(pkgNameColumn) ? null : statement.k2(pkgNameColumn));
                            appInfo.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            appInfo.setVersionCode(statement.isNull(versionCodeColumn) ? null : Long.valueOf(statement.getLong(versionCodeColumn)));
                            appInfo.setClsName(statement.isNull(clsNameColumn) ? null : statement.k2(clsNameColumn));
                            appInfo.setPreviewUrl(statement.isNull(previewUrlColumn) ? null : statement.k2(previewUrlColumn));
                            appInfo.setLocalPreviewPath(statement.isNull(localPreviewPathColumn) ? null : statement.k2(localPreviewPathColumn));
                            // VIBRANT_COLOR is the only column here read without an isNull check.
                            // The long is narrowed to int, which keeps only its low 32 bits, so a
                            // stored 4294967297 would arrive as 1.
                            appInfo.setVibrantColor((int) statement.getLong(vibrantColorColumn));
                            appInfo.setFirstInstallTime(statement.isNull(firstInstallTimeColumn) ? null : Long.valueOf(statement.getLong(firstInstallTimeColumn)));
                            appInfo.setLastUpdateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                            // Flag columns become Boolean by narrowing to int and then comparing
                            // with zero: a stored 1 gives TRUE, 0 gives FALSE and NULL gives null.
                            // Because the cast comes first, a stored 4294967296 narrows to 0 and
                            // reads as FALSE.
                            appInfo.setIsCurrent(statement.isNull(isCurrentColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isCurrentColumn)));
                            appInfo.setDigest(statement.isNull(digestColumn) ? null : statement.k2(digestColumn));
                            appInfo.setOrderTag(statement.isNull(orderTagColumn) ? null : Long.valueOf(statement.getLong(orderTagColumn)));
                            appInfo.setAppCategory(statement.isNull(appCategoryColumn) ? null : Long.valueOf(statement.getLong(appCategoryColumn)));
                            appInfo.setCategoryTitle(statement.isNull(categoryTitleColumn) ? null : statement.k2(categoryTitleColumn));
                            // The THUMB blob is passed to the setter exactly as getBlob returns
                            // it, with no decoding in this branch.
                            appInfo.setThumb(statement.isNull(thumbColumn) ? null : statement.getBlob(thumbColumn));
                            appInfo.setIsDesk(statement.isNull(isDeskColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isDeskColumn)));
                            appInfo.setIsWallpaper(statement.isNull(isWallpaperColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isWallpaperColumn)));
                            appInfo.setHasAndroidData(statement.isNull(hasAndroidDataColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(hasAndroidDataColumn)));
                            appInfo.setHasAndroidObb(statement.isNull(hasAndroidObbColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(hasAndroidObbColumn)));
                            // Rows are appended in the order G2 yields them, so the ORDER BY of
                            // the query is the order of the list.
                            items.add(appInfo);
                        }
                        // The return sits inside the try, so the finally block still closes the
                        // statement before the caller receives the list.
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Newest LAST_UPDATE_TIME comes first. The mapping below duplicates opcode 0
                    // field for field, and each branch builds its AppInfo on its own, so a new
                    // APP_INFO column has to be added to both.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM APP_INFO ORDER BY LAST_UPDATE_TIME DESC");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int pkgNameColumn = ra.d(statement, "PKG_NAME");
                        int nameColumn = ra.d(statement, "NAME");
                        int versionCodeColumn = ra.d(statement, "VERSION_CODE");
                        int clsNameColumn = ra.d(statement, "CLS_NAME");
                        int previewUrlColumn = ra.d(statement, "PREVIEW_URL");
                        int localPreviewPathColumn = ra.d(statement, "LOCAL_PREVIEW_PATH");
                        int vibrantColorColumn = ra.d(statement, "VIBRANT_COLOR");
                        int firstInstallTimeColumn = ra.d(statement, "FIRST_INSTALL_TIME");
                        int lastUpdateTimeColumn = ra.d(statement, "LAST_UPDATE_TIME");
                        int isCurrentColumn = ra.d(statement, "IS_CURRENT");
                        int digestColumn = ra.d(statement, "DIGEST");
                        int orderTagColumn = ra.d(statement, "ORDER_TAG");
                        int appCategoryColumn = ra.d(statement, "APP_CATEGORY");
                        int categoryTitleColumn = ra.d(statement, "CATEGORY_TITLE");
                        int thumbColumn = ra.d(statement, "THUMB");
                        int isDeskColumn = ra.d(statement, "IS_DESK");
                        int isWallpaperColumn = ra.d(statement, "IS_WALLPAPER");
                        int hasAndroidDataColumn = ra.d(statement, "HAS_ANDROID_DATA");
                        int hasAndroidObbColumn = ra.d(statement, "HAS_ANDROID_OBB");
                        ArrayList items = new ArrayList();
                        while (statement.G2()) {
                            AppInfo appInfo = new AppInfo();
                            appInfo.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            appInfo.setPkgName(statement.isNull(pkgNameColumn) ? null : statement.k2(pkgNameColumn));
                            appInfo.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            appInfo.setVersionCode(statement.isNull(versionCodeColumn) ? null : Long.valueOf(statement.getLong(versionCodeColumn)));
                            appInfo.setClsName(statement.isNull(clsNameColumn) ? null : statement.k2(clsNameColumn));
                            appInfo.setPreviewUrl(statement.isNull(previewUrlColumn) ? null : statement.k2(previewUrlColumn));
                            appInfo.setLocalPreviewPath(statement.isNull(localPreviewPathColumn) ? null : statement.k2(localPreviewPathColumn));
                            appInfo.setVibrantColor((int) statement.getLong(vibrantColorColumn));
                            appInfo.setFirstInstallTime(statement.isNull(firstInstallTimeColumn) ? null : Long.valueOf(statement.getLong(firstInstallTimeColumn)));
                            appInfo.setLastUpdateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                            appInfo.setIsCurrent(statement.isNull(isCurrentColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isCurrentColumn)));
                            appInfo.setDigest(statement.isNull(digestColumn) ? null : statement.k2(digestColumn));
                            appInfo.setOrderTag(statement.isNull(orderTagColumn) ? null : Long.valueOf(statement.getLong(orderTagColumn)));
                            appInfo.setAppCategory(statement.isNull(appCategoryColumn) ? null : Long.valueOf(statement.getLong(appCategoryColumn)));
                            appInfo.setCategoryTitle(statement.isNull(categoryTitleColumn) ? null : statement.k2(categoryTitleColumn));
                            appInfo.setThumb(statement.isNull(thumbColumn) ? null : statement.getBlob(thumbColumn));
                            appInfo.setIsDesk(statement.isNull(isDeskColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isDeskColumn)));
                            appInfo.setIsWallpaper(statement.isNull(isWallpaperColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isWallpaperColumn)));
                            appInfo.setHasAndroidData(statement.isNull(hasAndroidDataColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(hasAndroidDataColumn)));
                            appInfo.setHasAndroidObb(statement.isNull(hasAndroidObbColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(hasAndroidObbColumn)));
                            items.add(appInfo);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // In this and every other DELETE branch, G2 is called once, its result is
                    // ignored, and null is always returned.
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM DEFAULT_OPEN_TYPE");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    // Ordered by _id descending, so the row with the largest id heads the list.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM FAVORITE_ITEM ORDER BY _id DESC");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int typeColumn = ra.d(statement, "TYPE");
                        int dateColumn = ra.d(statement, "DATE");
                        int sortTagColumn = ra.d(statement, "SORT_TAG");
                        int titleColumn = ra.d(statement, "TITLE");
                        int contentColumn = ra.d(statement, "CONTENT");
                        int remarkColumn = ra.d(statement, "REMARK");
                        int locationColumn = ra.d(statement, "LOCATION");
                        int mimeTypeColumn = ra.d(statement, "MIME_TYPE");
                        int subPathColumn = ra.d(statement, "SUB_PATH");
                        int colorColumn = ra.d(statement, "COLOR");
                        ArrayList items = new ArrayList();
                        // One FavoriteItem is built for each true result of G2, using the indexes
                        // looked up above.
                        while (statement.G2()) {
                            FavoriteItem favoriteItem = new FavoriteItem();
                            favoriteItem.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            favoriteItem.setType(statement.isNull(typeColumn) ? null : statement.k2(typeColumn));
                            // DATE is read as a long and wrapped in a java.util.Date as
                            // milliseconds. A NULL column gives a null Date rather than a Date
                            // built from 0.
                            Long dateMillis = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                            favoriteItem.setDate(dateMillis == null ? null : new Date(dateMillis.longValue()));
                            favoriteItem.setSortTag(statement.isNull(sortTagColumn) ? null : Long.valueOf(statement.getLong(sortTagColumn)));
                            favoriteItem.setTitle(statement.isNull(titleColumn) ? null : statement.k2(titleColumn));
                            favoriteItem.setContent(statement.isNull(contentColumn) ? null : statement.k2(contentColumn));
                            favoriteItem.setRemark(statement.isNull(remarkColumn) ? null : statement.k2(remarkColumn));
                            favoriteItem.setLocation(statement.isNull(locationColumn) ? null : statement.k2(locationColumn));
                            favoriteItem.setMimeType(statement.isNull(mimeTypeColumn) ? null : statement.k2(mimeTypeColumn));
                            favoriteItem.setSubPath(statement.isNull(subPathColumn) ? null : statement.k2(subPathColumn));
                            // COLOR is read as text in this table, unlike the integer
                            // VIBRANT_COLOR column of APP_INFO.
                            favoriteItem.setColor(statement.isNull(colorColumn) ? null : statement.k2(colorColumn));
                            items.add(favoriteItem);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Same single-G2 DELETE pattern as opcode 2, applied to FILE_ITEM.
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM FILE_ITEM");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Ordered by ORDER_TAG ascending. Opcode 6 runs the same mapping with no ORDER
                    // BY, so its list follows whatever order the rows come back in.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM LIVE_WALLPAPER ORDER BY ORDER_TAG ASC");
                    try {
                        int pkgNameColumn = ra.d(statement, "PKG_NAME");
                        // This table's id column is looked up as _ID rather than _id and stored
                        // through set_id. Keep that spelling when editing the mapping.
                        int idColumn = ra.d(statement, "_ID");
                        int versionCodeColumn = ra.d(statement, "VERSION_CODE");
                        int nameColumn = ra.d(statement, "NAME");
                        int clsNameColumn = ra.d(statement, "CLS_NAME");
                        int firstInstallTimeColumn = ra.d(statement, "FIRST_INSTALL_TIME");
                        int lastUpdateTimeColumn = ra.d(statement, "LAST_UPDATE_TIME");
                        int previewUrlColumn = ra.d(statement, "PREVIEW_URL");
                        int localPreviewPathColumn = ra.d(statement, "LOCAL_PREVIEW_PATH");
                        int isCurrentColumn = ra.d(statement, "IS_CURRENT");
                        int digestColumn = ra.d(statement, "DIGEST");
                        int orderTagColumn = ra.d(statement, "ORDER_TAG");
                        ArrayList items = new ArrayList();
                        // Every LiveWallpaper field is nullable, including IS_CURRENT, which uses
                        // the same narrow-then-compare-with-zero rule as the APP_INFO flags.
                        while (statement.G2()) {
                            LiveWallpaper liveWallpaper = new LiveWallpaper();
                            liveWallpaper.setPkgName(statement.isNull(pkgNameColumn) ? null : statement.k2(pkgNameColumn));
                            liveWallpaper.set_id(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            liveWallpaper.setVersionCode(statement.isNull(versionCodeColumn) ? null : Long.valueOf(statement.getLong(versionCodeColumn)));
                            liveWallpaper.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            liveWallpaper.setClsName(statement.isNull(clsNameColumn) ? null : statement.k2(clsNameColumn));
                            liveWallpaper.setFirstInstallTime(statement.isNull(firstInstallTimeColumn) ? null : Long.valueOf(statement.getLong(firstInstallTimeColumn)));
                            liveWallpaper.setLastUpdateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                            liveWallpaper.setPreviewUrl(statement.isNull(previewUrlColumn) ? null : statement.k2(previewUrlColumn));
                            liveWallpaper.setLocalPreviewPath(statement.isNull(localPreviewPathColumn) ? null : statement.k2(localPreviewPathColumn));
                            liveWallpaper.setIsCurrent(statement.isNull(isCurrentColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isCurrentColumn)));
                            liveWallpaper.setDigest(statement.isNull(digestColumn) ? null : statement.k2(digestColumn));
                            liveWallpaper.setOrderTag(statement.isNull(orderTagColumn) ? null : Long.valueOf(statement.getLong(orderTagColumn)));
                            items.add(liveWallpaper);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    // Unordered variant of opcode 5. The mapping below has to match that branch
                    // column for column.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM LIVE_WALLPAPER");
                    try {
                        int pkgNameColumn = ra.d(statement, "PKG_NAME");
                        int idColumn = ra.d(statement, "_ID");
                        int versionCodeColumn = ra.d(statement, "VERSION_CODE");
                        int nameColumn = ra.d(statement, "NAME");
                        int clsNameColumn = ra.d(statement, "CLS_NAME");
                        int firstInstallTimeColumn = ra.d(statement, "FIRST_INSTALL_TIME");
                        int lastUpdateTimeColumn = ra.d(statement, "LAST_UPDATE_TIME");
                        int previewUrlColumn = ra.d(statement, "PREVIEW_URL");
                        int localPreviewPathColumn = ra.d(statement, "LOCAL_PREVIEW_PATH");
                        int isCurrentColumn = ra.d(statement, "IS_CURRENT");
                        int digestColumn = ra.d(statement, "DIGEST");
                        int orderTagColumn = ra.d(statement, "ORDER_TAG");
                        ArrayList items = new ArrayList();
                        while (statement.G2()) {
                            LiveWallpaper liveWallpaper = new LiveWallpaper();
                            liveWallpaper.setPkgName(statement.isNull(pkgNameColumn) ? null : statement.k2(pkgNameColumn));
                            liveWallpaper.set_id(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            liveWallpaper.setVersionCode(statement.isNull(versionCodeColumn) ? null : Long.valueOf(statement.getLong(versionCodeColumn)));
                            liveWallpaper.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            liveWallpaper.setClsName(statement.isNull(clsNameColumn) ? null : statement.k2(clsNameColumn));
                            liveWallpaper.setFirstInstallTime(statement.isNull(firstInstallTimeColumn) ? null : Long.valueOf(statement.getLong(firstInstallTimeColumn)));
                            liveWallpaper.setLastUpdateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                            liveWallpaper.setPreviewUrl(statement.isNull(previewUrlColumn) ? null : statement.k2(previewUrlColumn));
                            liveWallpaper.setLocalPreviewPath(statement.isNull(localPreviewPathColumn) ? null : statement.k2(localPreviewPathColumn));
                            liveWallpaper.setIsCurrent(statement.isNull(isCurrentColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isCurrentColumn)));
                            liveWallpaper.setDigest(statement.isNull(digestColumn) ? null : statement.k2(digestColumn));
                            liveWallpaper.setOrderTag(statement.isNull(orderTagColumn) ? null : Long.valueOf(statement.getLong(orderTagColumn)));
                            items.add(liveWallpaper);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    // Opcodes 7 and 8 clear the two media bucket tables with the same single-G2
                    // pattern and return null.
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM MEDIA_ALBUMS_BUCKET");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM MEDIA_VIDEOS_BUCKET");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    // There is no ORDER BY, so SORT_ORDER is copied into each RemoteItem but does
                    // not decide the order of the list.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM REMOTE_ITEM");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int sortOrderColumn = ra.d(statement, "SORT_ORDER");
                        int nameColumn = ra.d(statement, "NAME");
                        int protocolPrefixColumn = ra.d(statement, "PROTOCOL_PREFIX");
                        int ipColumn = ra.d(statement, "IP");
                        int portColumn = ra.d(statement, "PORT");
                        int pathColumn = ra.d(statement, "PATH");
                        int innerPathColumn = ra.d(statement, "INNER_PATH");
                        int authTypeColumn = ra.d(statement, "AUTH_TYPE");
                        int usernameColumn = ra.d(statement, "USERNAME");
                        int passwordColumn = ra.d(statement, "PASSWORD");
                        ArrayList items = new ArrayList();
                        // One RemoteItem is built for each true result of G2, with every column
                        // nullable.
                        while (statement.G2()) {
                            RemoteItem remoteItem = new RemoteItem();
                            remoteItem.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            remoteItem.setSortOrder(statement.isNull(sortOrderColumn) ? null : Long.valueOf(statement.getLong(sortOrderColumn)));
                            remoteItem.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            remoteItem.setProtocolPrefix(statement.isNull(protocolPrefixColumn) ? null : statement.k2(protocolPrefixColumn));
                            remoteItem.setIp(statement.isNull(ipColumn) ? null : statement.k2(ipColumn));
                            // PORT is kept as a nullable Long with no range check, so any stored
                            // integer passes through unchanged.
                            remoteItem.setPort(statement.isNull(portColumn) ? null : Long.valueOf(statement.getLong(portColumn)));
                            remoteItem.setPath(statement.isNull(pathColumn) ? null : statement.k2(pathColumn));
                            remoteItem.setInnerPath(statement.isNull(innerPathColumn) ? null : statement.k2(innerPathColumn));
                            remoteItem.setAuthType(statement.isNull(authTypeColumn) ? null : statement.k2(authTypeColumn));
                            remoteItem.setUsername(statement.isNull(usernameColumn) ? null : statement.k2(usernameColumn));
                            remoteItem.setPassword(statement.isNull(passwordColumn) ? null : statement.k2(passwordColumn));
                            items.add(remoteItem);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    // The count query has a single result column, which is why index 0 is read
                    // directly instead of being looked up through ra.d.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT COUNT(*) FROM SELECTION_FILE");
                    try {
                        // If G2 returns false the branch still answers 0L, so this result is never
                        // null.
                        return Long.valueOf(statement.G2() ? statement.getLong(0) : 0L);
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    // Only _id and ABS_PATH are mapped. Any other column that SELECT * returns is
                    // ignored, because no index is looked up for it.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM SELECTION_FILE");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int absPathColumn = ra.d(statement, "ABS_PATH");
                        ArrayList items = new ArrayList();
                        // One SelectionFile is built for each true result of G2.
                        while (statement.G2()) {
                            SelectionFile selectionFile = new SelectionFile();
                            selectionFile.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            selectionFile.setAbsPath(statement.isNull(absPathColumn) ? null : statement.k2(absPathColumn));
                            items.add(selectionFile);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    // Same single-G2 DELETE pattern applied to SELECTION_FILE, returning null.
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM SELECTION_FILE");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    // Returns all trash rows with no ORDER BY. TIME_TRASHED stays a nullable Long
                    // and the three path columns stay as text, with no check that the paths exist
                    // on disk.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM TRASH_ITEM");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int timeTrashedColumn = ra.d(statement, "TIME_TRASHED");
                        int pathInTrashColumn = ra.d(statement, "PATH_IN_TRASH");
                        int pathOriginalColumn = ra.d(statement, "PATH_ORIGINAL");
                        int trashFolderPathColumn = ra.d(statement, "TRASH_FOLDER_PATH");
                        ArrayList items = new ArrayList();
                        // One TrashItem is built for each true result of G2.
                        while (statement.G2()) {
                            TrashItem trashItem = new TrashItem();
                            trashItem.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            trashItem.setTimeTrashed(statement.isNull(timeTrashedColumn) ? null : Long.valueOf(statement.getLong(timeTrashedColumn)));
                            trashItem.setPathInTrash(statement.isNull(pathInTrashColumn) ? null : statement.k2(pathInTrashColumn));
                            trashItem.setPathOriginal(statement.isNull(pathOriginalColumn) ? null : statement.k2(pathOriginalColumn));
                            trashItem.setTrashFolderPath(statement.isNull(trashFolderPathColumn) ? null : statement.k2(trashFolderPathColumn));
                            items.add(trashItem);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    // Sorting by _id descending and stopping after one row selects only the row
                    // with the highest _id.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM VIEW_HISTORY ORDER BY _id DESC LIMIT 1");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int nameColumn = ra.d(statement, "NAME");
                        int absPathColumn = ra.d(statement, "ABS_PATH");
                        int innerPathColumn = ra.d(statement, "INNER_PATH");
                        int isDirectoryColumn = ra.d(statement, "IS_DIRECTORY");
                        int timeColumn = ra.d(statement, "TIME");
                        // Unlike the list branches, no row gives null here rather than an empty
                        // collection, so callers have to test for null.
                        if (!statement.G2()) {
                            return null;
                        }
                        ViewHistory viewHistory = new ViewHistory();
                        // Only the first row is read, so the values come from the highest _id.
                        viewHistory.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                        viewHistory.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                        viewHistory.setAbsPath(statement.isNull(absPathColumn) ? null : statement.k2(absPathColumn));
                        viewHistory.setInnerPath(statement.isNull(innerPathColumn) ? null : statement.k2(innerPathColumn));
                        // IS_DIRECTORY follows the same narrow-then-compare-with-zero rule as the
                        // other flag columns.
                        viewHistory.setIsDirectory(statement.isNull(isDirectoryColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isDirectoryColumn)));
                        viewHistory.setTime(statement.isNull(timeColumn) ? null : Long.valueOf(statement.getLong(timeColumn)));
                        return viewHistory;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    // Full history with the highest _id first. When the table is not empty, the
                    // first element carries the same row that opcode 14 returns.
                    o6.c_2 statement = ((o6.a) obj).K2("SELECT * FROM VIEW_HISTORY ORDER BY _id DESC");
                    try {
                        int idColumn = ra.d(statement, "_id");
                        int nameColumn = ra.d(statement, "NAME");
                        int absPathColumn = ra.d(statement, "ABS_PATH");
                        int innerPathColumn = ra.d(statement, "INNER_PATH");
                        int isDirectoryColumn = ra.d(statement, "IS_DIRECTORY");
                        int timeColumn = ra.d(statement, "TIME");
                        ArrayList items = new ArrayList();
                        while (statement.G2()) {
                            ViewHistory viewHistory = new ViewHistory();
                            viewHistory.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
                            viewHistory.setName(statement.isNull(nameColumn) ? null : statement.k2(nameColumn));
                            viewHistory.setAbsPath(statement.isNull(absPathColumn) ? null : statement.k2(absPathColumn));
                            viewHistory.setInnerPath(statement.isNull(innerPathColumn) ? null : statement.k2(innerPathColumn));
                            viewHistory.setIsDirectory(statement.isNull(isDirectoryColumn) ? null : Boolean.valueOf(0 != (int) statement.getLong(isDirectoryColumn)));
                            viewHistory.setTime(statement.isNull(timeColumn) ? null : Long.valueOf(statement.getLong(timeColumn)));
                            items.add(viewHistory);
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    // Clears VIEW_HISTORY with the single-G2 pattern and returns null.
                    o6.c_2 statement = ((o6.a) obj).K2("DELETE FROM VIEW_HISTORY");
                    try {
                        statement.G2();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    // Opcodes 17 to 19 are predicates on a ScanEntry. Each returns TRUE exactly
                    // when its named flag is false, so excluded == false gives TRUE, and nothing
                    // else on the entry is consulted.
                    ScanEntry entry = (ScanEntry) obj;
                    return Boolean.valueOf(!entry.excluded);
                }
                case 18: {
                    ScanEntry entry = (ScanEntry) obj;
                    return Boolean.valueOf(!entry.filtered);
                }
                case 19: {
                    ScanEntry entry = (ScanEntry) obj;
                    return Boolean.valueOf(!entry.hidden);
                }
                case 20: {
                    ScanEntry entry = (ScanEntry) obj;
                    String label = entry.label;
                    // A null label yields null, not an empty string.
                    if (label == null) {
                        return null;
                    }
                    // Locale.ROOT keeps upper-casing independent of the device locale, so "item"
                    // always becomes "ITEM" even under locales with special casing rules such as
                    // Turkish dotted i.
                    String upperCase = label.toUpperCase(Locale.ROOT);
                    h00.k_2.e(upperCase, "toUpperCase(...)");
                    // The same upper-cased string passed to h00.k_2.e above is what this branch
                    // returns.
                    return upperCase;
                }
                case 21: {
                    // Opcodes 21, 23, 24, 26 and the default branch share one shape: print the
                    // throwable's stack trace, then return sz.u_2.a.
                    Throwable error = (Throwable) obj;
                    SparseIntArray sparseArray = ImageCollection.SPARSE_ARRAY;
                    // printStackTrace is called on the argument, so a null here raises
                    // NullPointerException, which the outer catch then rethrows.
                    error.printStackTrace();
                    return sz.u_2.a;
                }
                case 22: {
                    // The cast rejects any argument that is not an IFilesList, while a null
                    // argument passes it.
                    IFilesList filesList = (IFilesList) obj;
                    SparseIntArray sparseArray = ImageCollection.SPARSE_ARRAY;
                    return sz.u_2.a;
                }
                case 23: {
                    Throwable error = (Throwable) obj;
                    SparseIntArray sparseArray = ImageCollection.SPARSE_ARRAY;
                    error.printStackTrace();
                    return sz.u_2.a;
                }
                case 24: {
                    Throwable error = (Throwable) obj;
                    SparseIntArray sparseArray = ImageCollection.SPARSE_ARRAY;
                    error.printStackTrace();
                    return sz.u_2.a;
                }
                case 25: {
                    FtpServerConfig ftpServerConfig = (FtpServerConfig) obj;
                    boolean flag = AppConstants.FLAG;
                    // The cast argument is passed to h00.k_2.f together with the string jcifsFile
                    // before listFiles is called.
                    h00.k_2.f(ftpServerConfig, "jcifsFile");
                    // listFiles receives a null argument, and its result is returned as produced.
                    // Whatever it throws escapes through the outer catch and rethrow unchanged.
                    return ftpServerConfig.listFiles(null);
                }
                case 26: {
                    Throwable error = (Throwable) obj;
                    boolean flag = AppConstants.FLAG;
                    error.printStackTrace();
                    return sz.u_2.a;
                }
                case 27: {
                    Throwable error = (Throwable) obj;
                    boolean flag = AppConstants.FLAG;
                    // The message is built by concatenation. A null throwable logs an empty
                    // message, while a throwable whose getMessage() returns null logs the text
                    // null, because string concatenation renders null that way.
                    Log.e("FVFrag", "" + (error == null ? "" : error.getMessage()));
                    return sz.u_2.a;
                }
                case 28: {
                    String path = (String) obj;
                    boolean flag = AppConstants.FLAG;
                    h00.k_2.f(path, "it");
                    // Starts as false, so any path that skips or fails the checks below yields
                    // FALSE.
                    boolean writable = false;
                    // TextUtils.isEmpty treats null and empty the same, so both skip the file
                    // checks and give FALSE. This also keeps a null from reaching new File.
                    if (!TextUtils.isEmpty(path)) {
                        Pattern pattern = PathUtils.PATTERN;
                        File file = null;
                        // Any exception from building the File is printed and leaves file null, so
                        // the result becomes FALSE instead of the exception propagating.
                        try {
                            file = new File(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The && chain stops at the first false test, so canWrite and
                        // PathUtils.isValidPath run only for a path that exists. For example, a
                        // missing path gives FALSE without isValidPath ever being called.
                        writable = file != null && file.exists() && file.canWrite() && PathUtils.isValidPath(path);
                    }
                    return Boolean.valueOf(writable);
                }
                default: {
                    // Reached for opcode 29 and above and for negative opcodes. An argument that
                    // is not a Throwable fails this cast, and the ClassCastException leaves
                    // through rethrow.
                    Throwable error = (Throwable) obj;
                    boolean flag = AppConstants.FLAG;
                    error.printStackTrace();
                    return sz.u_2.a;
                }
            }
        } catch (Throwable error) {
            // rethrow never returns normally. The throw in front of its RuntimeException return
            // type only tells the compiler that this path ends here.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time because of generic erasure, so it never fails,
        // and the original throwable is thrown with its type and stack trace intact. Checked
        // exceptions therefore pass without being declared. A null argument would make the throw
        // raise NullPointerException instead.
        throw (T) thrown;
    }
}
