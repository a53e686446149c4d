/*
 * Turns an integer kind into one of 29 fixed bodies, plus a fallback, behind a single Function1
 * entry point. Kinds 0 to 15 each pass a fixed SQL string to K2 on an a_2 argument and build
 * entity lists, one entity, a row count, or null after a table-wide DELETE. Kinds 16 to 19 read an
 * AppItem, and the rest print or log Throwables, list an FtpFile, or test whether a path is a
 * writable directory. Each query looks up its column positions by name once, reads rows while G2
 * returns true, and closes the cursor in a finally block. The only state is the final kind, and
 * any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.holder;

import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filebrowser2.AppItem;
import app.syvaria.Log2;
import app.ui2.FileBrowserFragment2;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.model.IFilesList;

import com.tellevo.file.file.FtpFile;

import kotlin.jvm.functions.Function1;

import o6.a_2;
import o6.c_2;

import rz.u_2;

import yi.pa_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One class serves as database query, AppItem predicate or mapper, and error callback, depending
 * on kind. Each caller must pass the argument type its kind casts to, because nothing in invoke
 * checks it beforehand.
 */
public final class DatabaseQueryTask implements Function1<Object, Object> {
    // Selects which query or callback body invoke() runs.
    public final int kind;

    /**
     * kind is final and set only here, so one instance always runs the same branch. No range check
     * is made, so an out-of-range kind is accepted and reaches default.
     */
    public DatabaseQueryTask(int kind) {
        this.kind = kind;
    }

    /**
     * p0 is cast per case: a_2 for kinds 0 to 15, AppItem for 16 to 19, IFilesList for 21, FtpFile
     * for 24, String for 27, and Throwable for 20, 22, 23, 25, 26, 28 and default. An argument of
     * the wrong type throws ClassCastException, which the outer catch rethrows as is. Results are
     * boxed: a List, a Long, a Boolean, a String, a ViewHistory, the FtpFile listing, null or
     * unit.
     */
    @Override
    public Object invoke(Object p0) {
        // Read once before the switch and returned as the result by the callback cases 20 to 23,
        // 25, 26, 28 and default.
        u_2 unit = u_2.a;
        // These locals are declared outside the switch so several cases can assign them. Only case
        // 27 returns z, always after setting it to false.
        RemoteItem remoteItem;
        LiveWallpaper liveWallpaper;
        FtpFile jcifsFile;
        boolean z;
        // One handler covers every case: a failed cast, a cursor error or an exception from
        // listFiles all end in the catch below.
        try {
            switch (this.kind) {
                case 0: {
                    // Rows come back newest first, ordered by LAST_UPDATE_TIME descending, so
                    // index 0 of the list has the largest update time among non-null values.
                    a_2 db2 = (a_2) p0;
                    final c_2 cursor = db2.K2("SELECT * FROM APP_INFO ORDER BY LAST_UPDATE_TIME DESC");
                    // The finally block closes the cursor whether mapping returns normally or
                    // throws partway through a row.
                    try {
                        ArrayList<AppInfo> arrayList = new ArrayList<>();
                        // Each column position comes from pa_2.d once, before the loop, and is
                        // reused for every row. The twenty lookups below follow the APP_INFO
                        // column names.
                        int columnIndex0 = pa_2.d(cursor, "_id");
                        int columnIndex1 = pa_2.d(cursor, "PKG_NAME");
                        int columnIndex2 = pa_2.d(cursor, "NAME");
                        int columnIndex3 = pa_2.d(cursor, "VERSION_CODE");
                        int columnIndex4 = pa_2.d(cursor, "CLS_NAME");
                        int columnIndex5 = pa_2.d(cursor, "PREVIEW_URL");
                        int columnIndex6 = pa_2.d(cursor, "LOCAL_PREVIEW_PATH");
                        int columnIndex7 = pa_2.d(cursor, "VIBRANT_COLOR");
                        int columnIndex8 = pa_2.d(cursor, "FIRST_INSTALL_TIME");
                        int columnIndex9 = pa_2.d(cursor, "LAST_UPDATE_TIME");
                        int columnIndex10 = pa_2.d(cursor, "IS_CURRENT");
                        int columnIndex11 = pa_2.d(cursor, "DIGEST");
                        int columnIndex12 = pa_2.d(cursor, "ORDER_TAG");
                        int columnIndex13 = pa_2.d(cursor, "APP_CATEGORY");
                        int columnIndex14 = pa_2.d(cursor, "CATEGORY_TITLE");
                        int columnIndex15 = pa_2.d(cursor, "THUMB");
                        int columnIndex16 = pa_2.d(cursor, "IS_DESK");
                        int columnIndex17 = pa_2.d(cursor, "IS_WALLPAPER");
                        int columnIndex18 = pa_2.d(cursor, "HAS_ANDROID_DATA");
                        int columnIndex19 = pa_2.d(cursor, "HAS_ANDROID_OBB");
                        // One AppInfo is built per row while G2 returns true. On an empty table
                        // the loop ends at once and the result is an empty list, never null.
                        while (cursor.G2()) {
                            AppInfo item = new AppInfo();
                            // Each nullable column is checked with isNull first, so a SQL NULL
                            // becomes a null field rather than 0, false or an empty string.
                            item.setId(cursor.isNull(columnIndex0) ? null : cursor.getLong(columnIndex0));
                            item.setPkgName(cursor.isNull(columnIndex1) ? null : cursor.m2(columnIndex1));
                            item.setName(cursor.isNull(columnIndex2) ? null : cursor.m2(columnIndex2));
                            // VERSION_CODE is kept as a boxed Long, so the full 64-bit value
                            // survives.
                            item.setVersionCode(cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3)));
                            item.setClsName(cursor.isNull(columnIndex4) ? null : cursor.m2(columnIndex4));
                            item.setPreviewUrl(cursor.isNull(columnIndex5) ? null : cursor.m2(columnIndex5));
                            item.setLocalPreviewPath(cursor.isNull(columnIndex6) ? null : cursor.m2(columnIndex6));
                            // VIBRANT_COLOR is the only APP_INFO column read without an isNull
                            // check. The long is narrowed to int, so only its low 32 bits remain:
                            // a stored 4279312947 (0xFF112233) becomes -15654349.
                            item.setVibrantColor((int) cursor.getLong(columnIndex7));
                            // Both install and update times are copied as raw longs, with no
                            // conversion to a date type.
                            item.setFirstInstallTime(cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8)));
                            item.setLastUpdateTime(cursor.isNull(columnIndex9) ? null : Long.valueOf(cursor.getLong(columnIndex9)));
                            // Flag columns become Boolean: 0 gives false, and any other value such
                            // as 1 or -1 gives true. The long is narrowed to int before the test,
                            // so only its low 32 bits count. For example, 4294967296 narrows to 0
                            // and reads as false.
                            item.setIsCurrent(cursor.isNull(columnIndex10) ? null : Boolean.valueOf(((int) cursor.getLong(columnIndex10)) != 0));
                            item.setDigest(cursor.isNull(columnIndex11) ? null : cursor.m2(columnIndex11));
                            item.setOrderTag(cursor.isNull(columnIndex12) ? null : Long.valueOf(cursor.getLong(columnIndex12)));
                            item.setAppCategory(cursor.isNull(columnIndex13) ? null : Long.valueOf(cursor.getLong(columnIndex13)));
                            item.setCategoryTitle(cursor.isNull(columnIndex14) ? null : cursor.m2(columnIndex14));
                            // THUMB is copied as raw bytes through getBlob, with no decoding here.
                            item.setThumb(cursor.isNull(columnIndex15) ? null : cursor.getBlob(columnIndex15));
                            item.setIsDesk(cursor.isNull(columnIndex16) ? null : Boolean.valueOf(((int) cursor.getLong(columnIndex16)) != 0));
                            item.setIsWallpaper(cursor.isNull(columnIndex17) ? null : Boolean.valueOf(((int) cursor.getLong(columnIndex17)) != 0));
                            item.setHasAndroidData(cursor.isNull(columnIndex18) ? null : Boolean.valueOf(((int) cursor.getLong(columnIndex18)) != 0));
                            item.setHasAndroidObb(cursor.isNull(columnIndex19) ? null : Boolean.valueOf(((int) cursor.getLong(columnIndex19)) != 0));
                            // Items are appended in cursor order, so the list keeps the ORDER BY
                            // of the query.
                            arrayList.add(item);
                        }
                        // The list is returned as a raw ArrayList. The finally block still closes
                        // the cursor after this return value has been computed.
                        ArrayList result = arrayList;
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 1: {
                    // A DELETE with no WHERE clause targets every row of DEFAULT_OPEN_TYPE.
                    final c_2 cursor = ((a_2) p0).K2("DELETE FROM DEFAULT_OPEN_TYPE");
                    try {
                        // G2 is called once and its result ignored. The statement goes through the
                        // same cursor path as the queries, and close in finally runs even if G2
                        // throws.
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    // Null is the only result of the delete cases, so the caller learns nothing
                    // about how many rows were removed.
                    return null;
                }
                case 2: {
                    a_2 connection = (a_2) p0;
                    // Favorites come back with the highest _id first.
                    c_2 cursor = connection.K2("SELECT * FROM FAVORITE_ITEM ORDER BY _id DESC");
                    try {
                        int idIndex = pa_2.d(cursor, "_id");
                        int typeIndex = pa_2.d(cursor, "TYPE");
                        int dateIndex = pa_2.d(cursor, "DATE");
                        int sortTagIndex = pa_2.d(cursor, "SORT_TAG");
                        int titleIndex = pa_2.d(cursor, "TITLE");
                        int contentIndex = pa_2.d(cursor, "CONTENT");
                        int remarkIndex = pa_2.d(cursor, "REMARK");
                        int locationIndex = pa_2.d(cursor, "LOCATION");
                        int mimeTypeIndex = pa_2.d(cursor, "MIME_TYPE");
                        int subPathIndex = pa_2.d(cursor, "SUB_PATH");
                        int colorIndex = pa_2.d(cursor, "COLOR");
                        // Unlike case 0, the result list is created after the column lookups, so a
                        // lookup that throws never allocates it. Either way the cursor is closed.
                        ArrayList<FavoriteItem> result = new ArrayList<>();
                        while (cursor.G2()) {
                            FavoriteItem item = new FavoriteItem();
                            // The ternary mixes null with a primitive long, so the long autoboxes
                            // to Long. A NULL _id gives a null id, not a NullPointerException.
                            item.setId(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex));
                            item.setType(cursor.isNull(typeIndex) ? null : cursor.m2(typeIndex));
                            // DATE is held as a long and wrapped in java.util.Date, read as
                            // milliseconds since the epoch. A NULL column stays a null Date; only
                            // a stored 0 would give the epoch instant.
                            Long dateMillis = cursor.isNull(dateIndex) ? null : cursor.getLong(dateIndex);
                            Date date = dateMillis == null ? null : new Date(dateMillis);
                            item.setDate(date);
                            // SORT_TAG stays numeric and is boxed to Long like _id above.
                            item.setSortTag(cursor.isNull(sortTagIndex) ? null : cursor.getLong(sortTagIndex));
                            item.setTitle(cursor.isNull(titleIndex) ? null : cursor.m2(titleIndex));
                            item.setContent(cursor.isNull(contentIndex) ? null : cursor.m2(contentIndex));
                            item.setRemark(cursor.isNull(remarkIndex) ? null : cursor.m2(remarkIndex));
                            item.setLocation(cursor.isNull(locationIndex) ? null : cursor.m2(locationIndex));
                            item.setMimeType(cursor.isNull(mimeTypeIndex) ? null : cursor.m2(mimeTypeIndex));
                            item.setSubPath(cursor.isNull(subPathIndex) ? null : cursor.m2(subPathIndex));
                            // COLOR is read as a string here, unlike VIBRANT_COLOR in case 0,
                            // which is read as a long.
                            item.setColor(cursor.isNull(colorIndex) ? null : cursor.m2(colorIndex));
                            result.add(item);
                        }
                        // Empty table gives an empty list. The finally block below closes the
                        // cursor after the return value is fixed.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 3: {
                    // Every row of FILE_ITEM is targeted. The same single G2 call and close in
                    // finally are used as in case 1.
                    c_2 cursor = ((a_2) p0).K2("DELETE FROM FILE_ITEM");
                    try {
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
                case 4: {
                    a_2 connection = (a_2) p0;
                    // Live wallpapers are ordered by ORDER_TAG ascending, so the smallest tag
                    // comes first. Case 5 maps the same columns without ORDER BY.
                    c_2 cursor = connection.K2("SELECT * FROM LIVE_WALLPAPER ORDER BY ORDER_TAG ASC");
                    try {
                        int cPkgName = pa_2.d(cursor, 
                                "PKG_NAME");
                        int cId = pa_2.d(cursor, 
                                "_ID");
                        int cVersionCode = pa_2.d(cursor, 
                                "VERSION_CODE");
                        int cName = pa_2.d(cursor, 
                                "NAME");
                        int cClsName = pa_2.d(cursor, 
                                "CLS_NAME");
                        int cFirstInstallTime = pa_2.d(cursor, 
                                "FIRST_INSTALL_TIME");
                        int cLastUpdateTime = pa_2.d(cursor, 
                                "LAST_UPDATE_TIME");
                        int cPreviewUrl = pa_2.d(cursor, 
                                "PREVIEW_URL");
                        int cLocalPreviewPath = pa_2.d(cursor, 
                                "LOCAL_PREVIEW_PATH");
                        int cIsCurrent = pa_2.d(cursor, 
                                "IS_CURRENT");
                        int cDigest = pa_2.d(cursor, 
                                "DIGEST");
                        int cOrderTag = pa_2.d(cursor, 
                                "ORDER_TAG");
                        // Column lookups above use _ID in upper case, unlike the _id used for the
                        // other tables.
                        ArrayList<LiveWallpaper> arrayList = new ArrayList<>();
                        // The liveWallpaperN locals all refer to the one new LiveWallpaper. Each
                        // if/else sets one field and hands the same object on, so the object added
                        // at the end is item with every field filled.
                        while (cursor.G2()) {
                            LiveWallpaper item = new LiveWallpaper();
                            LiveWallpaper liveWallpaper14;
                            // Same pattern for each column: isNull gives a null field, otherwise
                            // the typed value is read. Strings come from m2 and numbers from
                            // getLong.
                            if (cursor.isNull(cPkgName)) {
                                liveWallpaper = item;
                                liveWallpaper.setPkgName(null);
                            } else {
                                liveWallpaper = item;
                                liveWallpaper.setPkgName(cursor.m2(cPkgName));
                            }
                            LiveWallpaper liveWallpaper2;
                            if (cursor.isNull(cId)) {
                                liveWallpaper14 = liveWallpaper;
                                liveWallpaper14.set_id(null);
                            } else {
                                liveWallpaper14 = liveWallpaper;
                                liveWallpaper14.set_id(Long.valueOf(cursor.getLong(cId)));
                            }
                            LiveWallpaper liveWallpaper3;
                            if (cursor.isNull(cVersionCode)) {
                                liveWallpaper2 = liveWallpaper14;
                                liveWallpaper2.setVersionCode(null);
                            } else {
                                liveWallpaper2 = liveWallpaper14;
                                liveWallpaper2.setVersionCode(Long.valueOf(cursor.getLong(cVersionCode)));
                            }
                            LiveWallpaper liveWallpaper4;
                            if (cursor.isNull(cName)) {
                                liveWallpaper3 = liveWallpaper2;
                                liveWallpaper3.setName(null);
                            } else {
                                liveWallpaper3 = liveWallpaper2;
                                liveWallpaper3.setName(cursor.m2(cName));
                            }
                            LiveWallpaper liveWallpaper5;
                            if (cursor.isNull(cClsName)) {
                                liveWallpaper4 = liveWallpaper3;
                                liveWallpaper4.setClsName(null);
                            } else {
                                liveWallpaper4 = liveWallpaper3;
                                liveWallpaper4.setClsName(cursor.m2(cClsName));
                            }
                            LiveWallpaper liveWallpaper6;
                            if (cursor.isNull(cFirstInstallTime)) {
                                liveWallpaper5 = liveWallpaper4;
                                liveWallpaper5.setFirstInstallTime(null);
                            } else {
                                liveWallpaper5 = liveWallpaper4;
                                liveWallpaper5.setFirstInstallTime(Long.valueOf(cursor.getLong(cFirstInstallTime)));
                            }
                            LiveWallpaper liveWallpaper7;
                            if (cursor.isNull(cLastUpdateTime)) {
                                liveWallpaper6 = liveWallpaper5;
                                liveWallpaper6.setLastUpdateTime(null);
                            } else {
                                liveWallpaper6 = liveWallpaper5;
                                liveWallpaper6.setLastUpdateTime(Long.valueOf(cursor.getLong(cLastUpdateTime)));
                            }
                            LiveWallpaper liveWallpaper8;
                            if (cursor.isNull(cPreviewUrl)) {
                                liveWallpaper7 = liveWallpaper6;
                                liveWallpaper7.setPreviewUrl(null);
                            } else {
                                liveWallpaper7 = liveWallpaper6;
                                liveWallpaper7.setPreviewUrl(cursor.m2(cPreviewUrl));
                            }
                            LiveWallpaper liveWallpaper9;
                            if (cursor.isNull(cLocalPreviewPath)) {
                                liveWallpaper8 = liveWallpaper7;
                                liveWallpaper8.setLocalPreviewPath(null);
                            } else {
                                liveWallpaper8 = liveWallpaper7;
                                liveWallpaper8.setLocalPreviewPath(cursor.m2(cLocalPreviewPath));
                            }
                            if (cursor.isNull(cIsCurrent)) {
                                liveWallpaper9 = liveWallpaper8;
                                liveWallpaper9.setIsCurrent(null);
                            } else {
                                liveWallpaper9 = liveWallpaper8;
                                // IS_CURRENT becomes Boolean by the same rule as in case 0: the
                                // int-narrowed value is tested against 0.
                                liveWallpaper9.setIsCurrent(Boolean.valueOf(((int) cursor.getLong(cIsCurrent)) != 0));
                            }
                            // The last two columns use the compact ternary form. The effect is the
                            // same as the if/else chain above.
                            liveWallpaper9.setDigest(cursor.isNull(cDigest) ? null : cursor.m2(cDigest));
                            liveWallpaper9.setOrderTag(cursor.isNull(cOrderTag) ? null : Long.valueOf(cursor.getLong(cOrderTag)));
                            // liveWallpaper9 is the same object as item, now with all twelve
                            // fields set.
                            arrayList.add(liveWallpaper9);
                        }
                        // The list is in ascending ORDER_TAG order and is empty when the table has
                        // no rows.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 5: {
                    a_2 connection = (a_2) p0;
                    // Same mapping as case 4, but with no ORDER BY. The list follows whatever row
                    // order the database returns, which SQL does not guarantee.
                    c_2 cursor = connection.K2("SELECT * FROM LIVE_WALLPAPER");
                    try {
                        int cPkgName = pa_2.d(cursor, 
                                "PKG_NAME");
                        int cId = pa_2.d(cursor, 
                                "_ID");
                        int cVersionCode = pa_2.d(cursor, 
                                "VERSION_CODE");
                        int cName = pa_2.d(cursor, 
                                "NAME");
                        int cClsName = pa_2.d(cursor, 
                                "CLS_NAME");
                        int cFirstInstallTime = pa_2.d(cursor, 
                                "FIRST_INSTALL_TIME");
                        int cLastUpdateTime = pa_2.d(cursor, 
                                "LAST_UPDATE_TIME");
                        int cPreviewUrl = pa_2.d(cursor, 
                                "PREVIEW_URL");
                        int cLocalPreviewPath = pa_2.d(cursor, 
                                "LOCAL_PREVIEW_PATH");
                        int cIsCurrent = pa_2.d(cursor, 
                                "IS_CURRENT");
                        int cDigest = pa_2.d(cursor, 
                                "DIGEST");
                        int cOrderTag = pa_2.d(cursor, 
                                "ORDER_TAG");
                        // A fresh list is built on every call, so two calls never share results.
                        ArrayList<LiveWallpaper> arrayList = new ArrayList<>();
                        // The alias chain works as in case 4: every liveWallpaperN is the object
                        // created on the next line.
                        while (cursor.G2()) {
                            LiveWallpaper item = new LiveWallpaper();
                            LiveWallpaper liveWallpaper14;
                            if (cursor.isNull(cPkgName)) {
                                liveWallpaper = item;
                                liveWallpaper.setPkgName(null);
                            } else {
                                liveWallpaper = item;
                                liveWallpaper.setPkgName(cursor.m2(cPkgName));
                            }
                            LiveWallpaper liveWallpaper2;
                            if (cursor.isNull(cId)) {
                                liveWallpaper14 = liveWallpaper;
                                liveWallpaper14.set_id(null);
                            } else {
                                liveWallpaper14 = liveWallpaper;
                                liveWallpaper14.set_id(Long.valueOf(cursor.getLong(cId)));
                            }
                            LiveWallpaper liveWallpaper3;
                            if (cursor.isNull(cVersionCode)) {
                                liveWallpaper2 = liveWallpaper14;
                                liveWallpaper2.setVersionCode(null);
                            } else {
                                liveWallpaper2 = liveWallpaper14;
                                liveWallpaper2.setVersionCode(Long.valueOf(cursor.getLong(cVersionCode)));
                            }
                            LiveWallpaper liveWallpaper4;
                            if (cursor.isNull(cName)) {
                                liveWallpaper3 = liveWallpaper2;
                                liveWallpaper3.setName(null);
                            } else {
                                liveWallpaper3 = liveWallpaper2;
                                liveWallpaper3.setName(cursor.m2(cName));
                            }
                            LiveWallpaper liveWallpaper5;
                            if (cursor.isNull(cClsName)) {
                                liveWallpaper4 = liveWallpaper3;
                                liveWallpaper4.setClsName(null);
                            } else {
                                liveWallpaper4 = liveWallpaper3;
                                liveWallpaper4.setClsName(cursor.m2(cClsName));
                            }
                            LiveWallpaper liveWallpaper6;
                            if (cursor.isNull(cFirstInstallTime)) {
                                liveWallpaper5 = liveWallpaper4;
                                liveWallpaper5.setFirstInstallTime(null);
                            } else {
                                liveWallpaper5 = liveWallpaper4;
                                liveWallpaper5.setFirstInstallTime(Long.valueOf(cursor.getLong(cFirstInstallTime)));
                            }
                            LiveWallpaper liveWallpaper7;
                            if (cursor.isNull(cLastUpdateTime)) {
                                liveWallpaper6 = liveWallpaper5;
                                liveWallpaper6.setLastUpdateTime(null);
                            } else {
                                liveWallpaper6 = liveWallpaper5;
                                liveWallpaper6.setLastUpdateTime(Long.valueOf(cursor.getLong(cLastUpdateTime)));
                            }
                            LiveWallpaper liveWallpaper8;
                            if (cursor.isNull(cPreviewUrl)) {
                                liveWallpaper7 = liveWallpaper6;
                                liveWallpaper7.setPreviewUrl(null);
                            } else {
                                liveWallpaper7 = liveWallpaper6;
                                liveWallpaper7.setPreviewUrl(cursor.m2(cPreviewUrl));
                            }
                            LiveWallpaper liveWallpaper9;
                            if (cursor.isNull(cLocalPreviewPath)) {
                                liveWallpaper8 = liveWallpaper7;
                                liveWallpaper8.setLocalPreviewPath(null);
                            } else {
                                liveWallpaper8 = liveWallpaper7;
                                liveWallpaper8.setLocalPreviewPath(cursor.m2(cLocalPreviewPath));
                            }
                            if (cursor.isNull(cIsCurrent)) {
                                liveWallpaper9 = liveWallpaper8;
                                liveWallpaper9.setIsCurrent(null);
                            } else {
                                liveWallpaper9 = liveWallpaper8;
                                liveWallpaper9.setIsCurrent(Boolean.valueOf(((int) cursor.getLong(cIsCurrent)) != 0));
                            }
                            liveWallpaper9.setDigest(cursor.isNull(cDigest) ? null : cursor.m2(cDigest));
                            liveWallpaper9.setOrderTag(cursor.isNull(cOrderTag) ? null : Long.valueOf(cursor.getLong(cOrderTag)));
                            // liveWallpaper9 is the same object as item.
                            arrayList.add(liveWallpaper9);
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 6: {
                    // Every row of MEDIA_ALBUMS_BUCKET is targeted. The result is always null,
                    // even when the table was already empty.
                    final c_2 cursor = ((a_2) p0).K2("DELETE FROM MEDIA_ALBUMS_BUCKET");
                    try {
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
                case 7: {
                    a_2 connection = (a_2) p0;
                    // Every row of MEDIA_VIDEOS_BUCKET is targeted, the same way as case 6 does
                    // for albums.
                    c_2 cursor = connection.K2("DELETE FROM MEDIA_VIDEOS_BUCKET");
                    try {
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
                case 8: {
                    a_2 connection = (a_2) p0;
                    // No ORDER BY is given, so remote items arrive in database order. The
                    // SORT_ORDER column is read but not used for sorting here.
                    c_2 cursor = connection.K2("SELECT * FROM REMOTE_ITEM");
                    try {
                        int columnIndex1 = pa_2.d(cursor, "_id");
                        int columnIndex2 = pa_2.d(cursor, "SORT_ORDER");
                        int columnIndex3 = pa_2.d(cursor, "NAME");
                        int columnIndex4 = pa_2.d(cursor, "PROTOCOL_PREFIX");
                        int columnIndex5 = pa_2.d(cursor, "IP");
                        int columnIndex6 = pa_2.d(cursor, "PORT");
                        int columnIndex7 = pa_2.d(cursor, "PATH");
                        int columnIndex8 = pa_2.d(cursor, "INNER_PATH");
                        int columnIndex9 = pa_2.d(cursor, "AUTH_TYPE");
                        int columnIndex10 = pa_2.d(cursor, "USERNAME");
                        int columnIndex11 = pa_2.d(cursor, "PASSWORD");
                        // Eleven columns are mapped per row, each nullable one through isNull.
                        ArrayList<RemoteItem> arrayList = new ArrayList<>();
                        while (cursor.G2()) {
                            RemoteItem item = new RemoteItem();
                            // The remoteItemN locals are aliases of the single RemoteItem created
                            // above. Each if/else fills one field and passes the same object on.
                            RemoteItem remoteItem14;
                            if (cursor.isNull(columnIndex1)) {
                                remoteItem = item;
                                remoteItem.setId(null);
                            } else {
                                remoteItem = item;
                                remoteItem.setId(Long.valueOf(cursor.getLong(columnIndex1)));
                            }
                            RemoteItem remoteItem22;
                            if (cursor.isNull(columnIndex2)) {
                                remoteItem14 = remoteItem;
                                remoteItem14.setSortOrder(null);
                            } else {
                                remoteItem14 = remoteItem;
                                remoteItem14.setSortOrder(Long.valueOf(cursor.getLong(columnIndex2)));
                            }
                            RemoteItem remoteItem3;
                            if (cursor.isNull(columnIndex3)) {
                                remoteItem22 = remoteItem14;
                                remoteItem22.setName(null);
                            } else {
                                remoteItem22 = remoteItem14;
                                remoteItem22.setName(cursor.m2(columnIndex3));
                            }
                            RemoteItem remoteItem12;
                            if (cursor.isNull(columnIndex4)) {
                                remoteItem3 = remoteItem22;
                                remoteItem3.setProtocolPrefix(null);
                            } else {
                                remoteItem3 = remoteItem22;
                                remoteItem3.setProtocolPrefix(cursor.m2(columnIndex4));
                            }
                            RemoteItem remoteItem13;
                            if (cursor.isNull(columnIndex5)) {
                                remoteItem12 = remoteItem3;
                                remoteItem12.setIp(null);
                            } else {
                                remoteItem12 = remoteItem3;
                                remoteItem12.setIp(cursor.m2(columnIndex5));
                            }
                            RemoteItem remoteItem4;
                            if (cursor.isNull(columnIndex6)) {
                                remoteItem13 = remoteItem12;
                                remoteItem13.setPort(null);
                            } else {
                                remoteItem13 = remoteItem12;
                                // PORT is read as a number and boxed to Long. A NULL port gives
                                // null rather than 0.
                                remoteItem13.setPort(Long.valueOf(cursor.getLong(columnIndex6)));
                            }
                            RemoteItem remoteItem15;
                            if (cursor.isNull(columnIndex7)) {
                                remoteItem4 = remoteItem13;
                                remoteItem4.setPath(null);
                            } else {
                                remoteItem4 = remoteItem13;
                                remoteItem4.setPath(cursor.m2(columnIndex7));
                            }
                            RemoteItem remoteItem16;
                            if (cursor.isNull(columnIndex8)) {
                                remoteItem15 = remoteItem4;
                                remoteItem15.setInnerPath(null);
                            } else {
                                remoteItem15 = remoteItem4;
                                remoteItem15.setInnerPath(cursor.m2(columnIndex8));
                            }
                            if (cursor.isNull(columnIndex9)) {
                                remoteItem16 = remoteItem15;
                                remoteItem16.setAuthType(null);
                            } else {
                                remoteItem16 = remoteItem15;
                                remoteItem16.setAuthType(cursor.m2(columnIndex9));
                            }
                            // USERNAME and PASSWORD use the compact ternary form and are copied as
                            // read.
                            remoteItem16.setUsername(cursor.isNull(columnIndex10) ? null : cursor.m2(columnIndex10));
                            remoteItem16.setPassword(cursor.isNull(columnIndex11) ? null : cursor.m2(columnIndex11));
                            // remoteItem16 is the same object as item, with all eleven fields set.
                            arrayList.add(remoteItem16);
                        }
                        // The list is empty when REMOTE_ITEM has no rows.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    a_2 connection = (a_2) p0;
                    // Cases 9, 10 and 11 all touch SELECTION_FILE: this one counts its rows, 10
                    // lists them and 11 deletes them.
                    c_2 cursor = connection.K2("SELECT COUNT(*) FROM SELECTION_FILE");
                    try {
                        long count14;
                        // COUNT(*) yields one row, so column 0 holds the count. The else branch
                        // returns 0 if the cursor still gives no row.
                        if (cursor.G2()) {
                            count14 = cursor.getLong(0);
                        } else {
                            count14 = 0L;
                        }
                        // Boxed to Long as the Object result. For example, three selected files
                        // give 3L.
                        return count14;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    a_2 connection = (a_2) p0;
                    c_2 cursor = connection.K2("SELECT * FROM SELECTION_FILE");
                    try {
                        int idIndex = pa_2.d(cursor, "_id");
                        int pathIndex = pa_2.d(cursor, "ABS_PATH");
                        // Only two columns exist per row, _id and ABS_PATH.
                        ArrayList<SelectionFile> result = new ArrayList<>();
                        while (cursor.G2()) {
                            SelectionFile item = new SelectionFile();
                            // Long.valueOf is explicit here, but the result is the same boxed id
                            // as in the other cases.
                            item.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                            item.setAbsPath(cursor.isNull(pathIndex) ? null : cursor.m2(pathIndex));
                            result.add(item);
                        }
                        // No ORDER BY is given, so the paths come back in database order, or as an
                        // empty list.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    a_2 connection = (a_2) p0;
                    // Clears every selection row. A count from case 9 run afterwards would read 0.
                    c_2 cursor = connection.K2("DELETE FROM SELECTION_FILE");
                    try {
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
                case 12: {
                    a_2 connection = (a_2) p0;
                    // Trash items are returned in database order, with no sorting.
                    c_2 cursor = connection.K2("SELECT * FROM TRASH_ITEM");
                    try {
                        int idIndex = pa_2.d(cursor, "_id");
                        int timeTrashedIndex = pa_2.d(cursor, "TIME_TRASHED");
                        int pathInTrashIndex = pa_2.d(cursor, "PATH_IN_TRASH");
                        int pathOriginalIndex = pa_2.d(cursor, "PATH_ORIGINAL");
                        int trashFolderPathIndex = pa_2.d(cursor, "TRASH_FOLDER_PATH");
                        ArrayList<TrashItem> arrayList = new ArrayList<>();
                        while (cursor.G2()) {
                            TrashItem item = new TrashItem();
                            item.setId(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex));
                            // TIME_TRASHED stays a raw Long, unlike DATE in case 2, which is
                            // wrapped in a Date.
                            item.setTimeTrashed(cursor.isNull(timeTrashedIndex) ? null : cursor.getLong(timeTrashedIndex));
                            item.setPathInTrash(cursor.isNull(pathInTrashIndex) ? null : cursor.m2(pathInTrashIndex));
                            item.setPathOriginal(cursor.isNull(pathOriginalIndex) ? null : cursor.m2(pathOriginalIndex));
                            item.setTrashFolderPath(cursor.isNull(trashFolderPathIndex) ? null : cursor.m2(trashFolderPathIndex));
                            arrayList.add(item);
                        }
                        // An empty trash table gives an empty list, not null.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 13: {
                    a_2 connection = (a_2) p0;
                    // _id DESC with LIMIT 1 keeps only the row with the highest _id.
                    c_2 cursor = connection.K2("SELECT * FROM VIEW_HISTORY ORDER BY _id DESC LIMIT 1");
                    try {
                        int cId = pa_2.d(cursor, 
                                "_id");
                        int cName = pa_2.d(cursor, 
                                "NAME");
                        int cAbsPath = pa_2.d(cursor, 
                                "ABS_PATH");
                        int cInnerPath = pa_2.d(cursor, 
                                "INNER_PATH");
                        int cIsDirectory = pa_2.d(cursor, 
                                "IS_DIRECTORY");
                        int cTime = pa_2.d(cursor, 
                                "TIME");
                        // Stays null when VIEW_HISTORY is empty, so the caller gets null instead
                        // of an empty list.
                        ViewHistory result = null;
                        // An if is used rather than a while, so at most one row is read even
                        // though the mapping matches case 14.
                        if (cursor.G2()) {
                            ViewHistory item = new ViewHistory();
                            item.setId(cursor.isNull(cId) ? null : Long.valueOf(cursor.getLong(cId)));
                            item.setName(cursor.isNull(cName) ? null : cursor.m2(cName));
                            item.setAbsPath(cursor.isNull(cAbsPath) ? null : cursor.m2(cAbsPath));
                            item.setInnerPath(cursor.isNull(cInnerPath) ? null : cursor.m2(cInnerPath));
                            item.setIsDirectory(cursor.isNull(cIsDirectory) ? null : Boolean.valueOf(((int) cursor.getLong(cIsDirectory)) != 0));
                            item.setTime(cursor.isNull(cTime) ? null : Long.valueOf(cursor.getLong(cTime)));
                            result = item;
                        }
                        // Either the single newest entry or null. The cursor is closed in finally
                        // either way.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 14: {
                    a_2 connection = (a_2) p0;
                    // Same columns and mapping as case 13, without the LIMIT, so every history row
                    // is returned with the highest _id first.
                    c_2 cursor = connection.K2("SELECT * FROM VIEW_HISTORY ORDER BY _id DESC");
                    try {
                        int cId = pa_2.d(cursor, 
                                "_id");
                        int cName = pa_2.d(cursor, 
                                "NAME");
                        int cAbsPath = pa_2.d(cursor, 
                                "ABS_PATH");
                        int cInnerPath = pa_2.d(cursor, 
                                "INNER_PATH");
                        int cIsDirectory = pa_2.d(cursor, 
                                "IS_DIRECTORY");
                        int cTime = pa_2.d(cursor, 
                                "TIME");
                        ArrayList<ViewHistory> arrayList = new ArrayList<>();
                        while (cursor.G2()) {
                            ViewHistory item = new ViewHistory();
                            item.setId(cursor.isNull(cId) ? null : Long.valueOf(cursor.getLong(cId)));
                            item.setName(cursor.isNull(cName) ? null : cursor.m2(cName));
                            item.setAbsPath(cursor.isNull(cAbsPath) ? null : cursor.m2(cAbsPath));
                            item.setInnerPath(cursor.isNull(cInnerPath) ? null : cursor.m2(cInnerPath));
                            item.setIsDirectory(cursor.isNull(cIsDirectory) ? null : Boolean.valueOf(((int) cursor.getLong(cIsDirectory)) != 0));
                            item.setTime(cursor.isNull(cTime) ? null : Long.valueOf(cursor.getLong(cTime)));
                            arrayList.add(item);
                        }
                        // The list is empty, not null, when there is no history.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 15: {
                    a_2 connection = (a_2) p0;
                    // Clears all history. A later case 13 then returns null and case 14 returns an
                    // empty list.
                    c_2 cursor = connection.K2("DELETE FROM VIEW_HISTORY");
                    try {
                        cursor.G2();
                    } finally {
                        cursor.close();
                    }
                    return null;
                }
                // Cases 16 to 18 each return the negation of one AppItem flag as a boxed Boolean.
                // An item with launchable true yields false here.
                case 16: {
                    AppItem item = (AppItem) p0;
                    return !item.launchable;
                }
                case 17: {
                    AppItem item = (AppItem) p0;
                    // True exactly when linked is false.
                    return !item.linked;
                }
                case 18: {
                    AppItem item = (AppItem) p0;
                    // True exactly when accessible is false.
                    return !item.accessible;
                }
                case 19: {
                    AppItem item = (AppItem) p0;
                    // Locale.ROOT keeps the result the same whatever the device locale is. Under a
                    // Turkish default locale, plain toUpperCase would turn "file" into a dotted
                    // capital I, while ROOT gives "FILE". A null label returns null instead of
                    // throwing.
                    return item.label == null ? null : item.label.toUpperCase(Locale.ROOT);
                }
                case 20: {
                    Throwable throwable = (Throwable) p0;
                    // The stack trace is printed to standard error, and unit is returned so the
                    // caller sees a normal completion.
                    throwable.printStackTrace();
                    return unit;
                }
                case 21: {
                    // The argument is cast, which checks its type, and is then ignored. A non-null
                    // argument of another type throws ClassCastException.
                    IFilesList ignored = (IFilesList) p0;
                    return unit;
                }
                case 22: {
                    Throwable throwable = (Throwable) p0;
                    throwable.printStackTrace();
                    return unit;
                }
                case 23: {
                    Throwable throwable = (Throwable) p0;
                    throwable.printStackTrace();
                    return unit;
                }
                case 24: {
                    jcifsFile = (FtpFile) p0;
                    z = FileBrowserFragment2.copyPending;
                    // The FtpFile's own listFiles result is returned as is, called with a null
                    // argument.
                    return jcifsFile.listFiles(null);
                }
                case 25: {
                    Throwable throwable = (Throwable) p0;
                    z = FileBrowserFragment2.copyPending;
                    // Same handling as case 20: print the stack trace and return unit.
                    throwable.printStackTrace();
                    return unit;
                }
                case 26: {
                    Throwable throwable = (Throwable) p0;
                    z = FileBrowserFragment2.copyPending;
                    // A null throwable gives an empty message. A throwable whose getMessage
                    // returns null is concatenated as the four letters "null".
                    String errorMessage = "" + (throwable == null ? "" : throwable.getMessage());
                    // Logged at error level under the tag FVFrag, without a stack trace.
                    Log.e("FVFrag", errorMessage);
                    return unit;
                }
                case 27: {
                    String abs_dir_path = (String) p0;
                    z = FileBrowserFragment2.copyPending;
                    // TextUtils.isEmpty is true for both null and "", so either of them goes
                    // straight to the false result.
                    if (!TextUtils.isEmpty(abs_dir_path)) {
                        File file = null;
                        try {
                            // The File is only built from the path string here; the checks below
                            // query the file system.
                            file = new File(abs_dir_path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // True only when all four checks pass: the file exists, it is writable,
                        // and FileUtil2.isDirectoryPath accepts the string. Because of the &&
                        // order, isDirectoryPath runs only after the three File checks succeed.
                        if (file != null && file.exists() && file.canWrite() && FileUtil2.isDirectoryPath(abs_dir_path)) {
                            return true;
                        }
                    }
                    // Every failed check reaches here, and the result is a boxed false.
                    z = false;
                    return z;
                }
                case 28: {
                    Throwable throwable = (Throwable) p0;
                    z = FileBrowserFragment2.copyPending;
                    throwable.printStackTrace();
                    return unit;
                }
                default: {
                    // Any kind outside 0 to 28 lands here, so the argument must be a Throwable.
                    Throwable throwable = (Throwable) p0;
                    z = FileBrowserFragment2.copyPending;
                    throwable.printStackTrace();
                    // Besides printing the stack trace, the throwable is passed to Log2.error with
                    // the message "error".
                    Log2.error(throwable, "error");
                    return unit;
                }
            }
        } catch (Throwable throwable2) {
            // sneakyThrow always throws, so this throw only closes the path for Java's flow
            // analysis. The caught Throwable leaves invoke as it was, checked exceptions included,
            // even though invoke declares none.
            throw sneakyThrow(throwable2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no cast check happens and the
        // original Throwable is thrown. T is inferred as RuntimeException at the call site, which
        // lets the call compile without a throws clause.
        throw (T) thrown;
    }
}
