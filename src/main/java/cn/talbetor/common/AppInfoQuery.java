/*
 * Serves as one Function1 whose behaviour is fixed by an integer mode chosen at construction.
 * invoke switches on that mode and casts its single argument to whatever that branch expects.
 * Modes 19 to 28, and any value outside 0 to 28, pass a connection to K2 with a fixed SQL string
 * on the APP_INFO table. They then either map every row into a new AppInfo or run a delete. Modes
 * 0 to 18 are small callbacks that print a Throwable, read a field, flag or column, or return a
 * constant. The only state is the immutable mode, and any Throwable raised inside invoke leaves it
 * unchanged through rethrow.
 */
package cn.talbetor.common;

import android.content.res.Resources;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;
import com.tellevo.file.editor.TextEditorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util3.e9_2;

import yi.pa_2;

/**
 * The generic Object types put the burden on callers: each mode needs a specific argument type,
 * and a mismatch shows up as a ClassCastException from that branch's cast, passed on unchanged by
 * the catch in invoke.
 */
public final class AppInfoQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Chooses the branch taken by invoke. It is final and set only by a constructor, so one
     * instance always performs the same operation. Values 0 to 28 pick specific branches, and any
     * other value, negative included, falls to the DIGEST ascending query.
     */
    public final int mode;

    /**
     * For example, new AppInfoQuery(25) gives an object whose invoke returns all apps with the
     * latest LAST_UPDATE_TIME first.
     */
    public AppInfoQuery(int mode) {
        this.mode = mode;
    }

    /**
     * Reached from mode 25. Returns every APP_INFO row as an AppInfo, largest LAST_UPDATE_TIME
     * first. Rows with equal times are further ordered by ORDER_TAG descending, the only query in
     * this class with a second sort key. The argument must be an o6.a_2, or the cast fails before
     * any statement exists. The result is an ArrayList, empty when the table has no rows.
     */
    private final Object queryOrderByLastUpdateTimeDesc(Object connection) throws Exception {
        // The statement is created before the try, so if K2 throws there is nothing to close; once
        // it exists, the finally block below always closes it.
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY LAST_UPDATE_TIME DESC, ORDER_TAG DESC");
        ArrayList list;
        try {
            // Every column position is resolved once, before the row loop, and the resulting int
            // is reused for each row as the argument to isNull, getLong, m2 and getBlob.
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            // The list is built inside the try but returned after it. A failure partway through
            // mapping discards the partial list and propagates once close has run.
            list = new ArrayList<>();
            // Rows are read for as long as G2 returns true; with zero rows the body never runs and
            // the empty list is returned.
            while (statement.G2()) {
                // A fresh AppInfo per row, so no two entries in the returned list share an object.
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                // Each nullable column follows this pattern: isNull is checked first, so SQL NULL
                // becomes a Java null instead of whatever getLong or m2 would report for that
                // cell.
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                // A NULL _id does not skip the row; the AppInfo is still added, just with a null
                // id.
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                // Long.valueOf boxes only after the null check, so a stored 0 stays Long 0 and is
                // never confused with NULL.
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                // VIBRANT_COLOR alone is read with no isNull check and narrowed with an int cast,
                // which keeps the low 32 bits. For example, 0xFF336699 stored as 4281558681
                // becomes the int -13408615.
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                // Stored integers become a three-state Boolean: 0 gives false, any non-zero value
                // such as 1 or 2 gives true, and NULL stays null.
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                // ORDER_TAG is the tie-breaker in this query's ORDER BY, and it is also mapped
                // into orderTag as an ordinary nullable Long.
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                // THUMB is taken as raw bytes through getBlob; a NULL cell gives a null array, not
                // an empty one.
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                // hasAndroidObb starts as null at the top of each row and is overwritten only when
                // the column holds a value, giving the same null, false or true outcome as the
                // ternaries used for the other flags.
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                // Rows are appended in cursor order, so index 0 holds the most recently updated
                // app.
                list.add(info);
            }
        } finally {
            // Closing in finally releases the statement whether the loop finishes normally or a
            // getter throws mid-row.
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 20. The row mapping matches the descending variant, but the oldest
     * LAST_UPDATE_TIME comes first and there is no second sort key. Rows with equal times
     * therefore come back in an order SQL leaves unspecified.
     */
    private final Object queryOrderByLastUpdateTimeAsc(Object connection) throws Exception {
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY LAST_UPDATE_TIME ASC");
        ArrayList list;
        try {
            // Positions are looked up by column name, not by index, so the mapping does not depend
            // on the order in which SELECT * returns the columns.
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                // The id and flag handling below mirrors the descending variant line for line. A
                // change to how AppInfo is filled must be made in every mapping loop in this
                // class, the inline ones in mode 19 and the default branch included.
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                // LAST_UPDATE_TIME is both this query's sort key and a mapped field; a NULL value
                // still produces a row, with a null lastUpdateTime.
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                // With ascending order, index 0 holds the row with the smallest LAST_UPDATE_TIME.
                list.add(info);
            }
        } finally {
            // The statement is closed before the list is returned, so callers receive only
            // detached AppInfo objects, not an open cursor.
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 21, with the earliest FIRST_INSTALL_TIME first. Rows whose install time is
     * NULL are not filtered out; they appear in the list with a null firstInstallTime.
     */
    private final Object queryOrderByFirstInstallTimeAsc(Object connection) throws Exception {
        // Only the ORDER BY clause differs from the other helpers; the same twenty columns are
        // read below.
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY FIRST_INSTALL_TIME ASC");
        ArrayList list;
        try {
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                // FIRST_INSTALL_TIME drives this query's order and is stored back into
                // firstInstallTime as a nullable Long.
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                // setThumb receives the array straight from getBlob, with no resizing or decoding
                // here.
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                list.add(info);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 22; the descending counterpart of the inline NAME ascending query in mode
     * 19. All ordering is done by the database on the stored text; the Java side does no sorting.
     */
    private final Object queryOrderByNameDesc(Object connection) throws Exception {
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY NAME DESC");
        ArrayList list;
        try {
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                // NAME, the sort key here, is read through m2 only when the cell is not NULL.
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                // Appending in cursor order keeps the NAME DESC order in the list.
                list.add(info);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 24; the descending counterpart of the default branch, which sorts DIGEST
     * ascending. DIGEST is mapped as a nullable String via m2.
     */
    private final Object queryOrderByDigestDesc(Object connection) throws Exception {
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY DIGEST DESC");
        ArrayList list;
        try {
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                // The same DIGEST column that orders the rows is copied into digest, so adjacent
                // list entries hold digests in descending order.
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                list.add(info);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 27. With no ORDER BY, callers must not rely on the order of the returned
     * list. Statement closing, null handling and empty-table behaviour match the sorted variants.
     */
    private final Object queryAll(Object connection) throws Exception {
        // With no WHERE clause, the result holds one AppInfo per table row, with nothing filtered
        // by IS_DESK or any other flag.
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO");
        ArrayList list;
        try {
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                list.add(info);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Reached from mode 28; the most recent FIRST_INSTALL_TIME comes first, the reverse of mode
     * 21.
     */
    private final Object queryOrderByFirstInstallTimeDesc(Object connection) throws Exception {
        o6.c_2 statement = ((o6.a_2) connection).K2("SELECT * FROM APP_INFO ORDER BY FIRST_INSTALL_TIME DESC");
        ArrayList list;
        try {
            int __id = pa_2.d(statement, "_id");
            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
            int __NAME = pa_2.d(statement, "NAME");
            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
            int __DIGEST = pa_2.d(statement, "DIGEST");
            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
            int __THUMB = pa_2.d(statement, "THUMB");
            int __IS_DESK = pa_2.d(statement, "IS_DESK");
            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
            list = new ArrayList<>();
            while (statement.G2()) {
                AppInfo info = new AppInfo();
                boolean idIsNull = statement.isNull(__id);
                Boolean hasAndroidObb = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(__id);
                }
                info.setId(id);
                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                Integer isCurrentValue;
                if (statement.isNull(__IS_CURRENT)) {
                    isCurrentValue = null;
                } else {
                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                }
                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                byte[] thumb;
                if (statement.isNull(__THUMB)) {
                    thumb = null;
                } else {
                    thumb = statement.getBlob(__THUMB);
                }
                info.setThumb(thumb);
                Integer isDeskValue;
                if (statement.isNull(__IS_DESK)) {
                    isDeskValue = null;
                } else {
                    isDeskValue = (int) statement.getLong(__IS_DESK);
                }
                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                Integer isWallpaperValue;
                if (statement.isNull(__IS_WALLPAPER)) {
                    isWallpaperValue = null;
                } else {
                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                }
                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                Integer hasAndroidDataValue;
                if (statement.isNull(__HAS_ANDROID_DATA)) {
                    hasAndroidDataValue = null;
                } else {
                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                }
                info.setHasAndroidData(hasAndroidDataValue == null ? null : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                Integer hasAndroidObbValue;
                if (statement.isNull(__HAS_ANDROID_OBB)) {
                    hasAndroidObbValue = null;
                } else {
                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                }
                if (hasAndroidObbValue != null) {
                    hasAndroidObb = hasAndroidObbValue.intValue() != 0;
                }
                info.setHasAndroidObb(hasAndroidObb);
                // The list index again follows the query order, so index 0 is the latest install.
                list.add(info);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    @Override
    public final Object invoke(Object param1) {
        try {
            int mode = this.mode;
            // Read only by mode 6, which returns it when the masked uiMode equals 32.
            boolean night = true;
            // Stays null; mode 7 returns it when the entry's parent is not an e30.b.
            e30.b noParent = null;
            // The value returned by every mode that prints a Throwable.
            rz.u_2 unit = rz.u_2.a;
            switch (mode) {
                case 0:
                    {
                        // Mode 0: param1 must be a List, and its stream is returned. Elements are
                        // consumed later by whoever runs the stream, not copied here.
                        Collection collection = (List) param1;
                        g00.k_2.f(collection, "obj");
                        return collection.stream();
                    }
                case 1:
                    {
                        // Mode 1 prints the Throwable's stack trace to standard error and returns
                        // rz.u_2.a, so the error is reported but not rethrown.
                        Throwable e = (Throwable) param1;
                        ClientService service = ClientService.instance;
                        e.printStackTrace();
                        return unit;
                    }
                case 2:
                    {
                        // Mode 2 does the same as mode 1, reading HotspotService.instance instead
                        // of ClientService.instance before printing.
                        Throwable e = (Throwable) param1;
                        HotspotService service = HotspotService.instance;
                        e.printStackTrace();
                        return unit;
                    }
                case 3:
                    {
                        // Mode 3 returns the a field of an e5.e_2 argument as an Object.
                        e5.e_2 item = (e5.e_2) param1;
                        g00.k_2.f(item, "it");
                        return item.a;
                    }
                case 4:
                    // Modes 4 and 5 disregard the Resources they get and return a constant: FALSE
                    // for 4, TRUE for 5.
                    g00.k_2.f((Resources) param1, "<unused var>");
                    return Boolean.FALSE;
                case 5:
                    g00.k_2.f((Resources) param1, "<unused var>");
                    return Boolean.TRUE;
                case 6:
                    {
                        // Mode 6 masks uiMode with 0x30. With uiMode 0x21, 0x21 & 0x30 is 0x20,
                        // which is 32, so night (true) is returned. With 0x11 the masked value is
                        // 0x10, that is 16, giving false.
                        Resources resources = (Resources) param1;
                        g00.k_2.f(resources, "resources");
                        // true when the night UI mode is active
                        return (resources.getConfiguration().uiMode & 0x30) != 32 ? false : night;
                    }
                case 7:
                    {
                        // Mode 7 returns the entry's c field when that value is itself an e30.b,
                        // and null otherwise. That includes a null c, since instanceof is false
                        // for null.
                        e30.b entry = (e30.b) param1;
                        g00.k_2.f(entry, "it");
                        e9_2 parent = entry.c;
                        return parent instanceof e30.b ? (e30.b) parent : noParent;
                    }
                case 8:
                    {
                        e30.b entry = (e30.b) param1;
                        g00.k_2.f(entry, "it");
                        // Mode 8 joins the a and b fields with "="; with a as "k" and b as "v" the
                        // result is "k=v". A null field appears as the text "null", because string
                        // concatenation renders null that way.
                        return entry.a + "=" + entry.b;
                    }
                case 9:
                    {
                        // Modes 9 through 12 behave the same: each prints the Throwable's stack
                        // trace and returns rz.u_2.a.
                        Throwable e = (Throwable) param1;
                        int flags = TextEditorActivity.defaultMode;
                        e.printStackTrace();
                        return unit;
                    }
                case 10:
                    {
                        Throwable e = (Throwable) param1;
                        int flags = TextEditorActivity.defaultMode;
                        e.printStackTrace();
                        return unit;
                    }
                case 11:
                    {
                        Throwable e = (Throwable) param1;
                        int flags = TextEditorActivity.defaultMode;
                        e.printStackTrace();
                        return unit;
                    }
                case 12:
                    {
                        Throwable e = (Throwable) param1;
                        int flags = TextEditorActivity.defaultMode;
                        e.printStackTrace();
                        return unit;
                    }
                case 13:
                    // Always throws NotImplementedError, so this mode never returns a value.
                    g00.k_2.f((g6.b) param1, "config");
                    throw new kotlin.NotImplementedError();
                case 14:
                    {
                        // Mode 14 returns the boolean from a single G2 call on the given
                        // statement, boxed to Boolean because invoke returns Object.
                        o6.c_2 statement = (o6.c_2) param1;
                        g00.k_2.f(statement, "it");
                        return statement.G2();
                    }
                case 15:
                    {
                        o6.c_2 statement = (o6.c_2) param1;
                        g00.k_2.f(statement, "statement");
                        // Mode 15 reads column 0 of every remaining row into a new tz.i and
                        // returns what sz.y_2.a gives for it. This branch does not close the
                        // statement; that stays with whoever passed it in.
                        tz.i values = new tz.i();
                        while (statement.G2()) {
                            // The long from column 0 is narrowed with an int cast, which keeps its
                            // low 32 bits.
                            values.add((int) statement.getLong(0));
                        }
                        return sz.y_2.a(values);
                    }
                // Modes 16 to 18 print the Throwable directly, without reading any service or
                // editor field first, and return rz.u_2.a.
                case 16:
                    ((Throwable) param1).printStackTrace();
                    return unit;
                case 17:
                    ((Throwable) param1).printStackTrace();
                    return unit;
                case 18:
                    ((Throwable) param1).printStackTrace();
                    return unit;
                case 19:
                    {
                        // Mode 19 returns every APP_INFO row sorted by NAME ascending, mapped
                        // inline with the same column handling as the helper methods; mode 22
                        // gives the reverse order.
                        o6.c_2 statement = ((o6.a_2) param1).K2("SELECT * FROM APP_INFO ORDER BY NAME ASC");
                        ArrayList list;
                        try {
                            // Column positions are fetched after the statement is created and
                            // before the first G2 call, so they are available for the first row.
                            int __id = pa_2.d(statement, "_id");
                            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
                            int __NAME = pa_2.d(statement, "NAME");
                            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
                            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
                            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
                            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
                            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
                            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
                            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
                            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
                            int __DIGEST = pa_2.d(statement, "DIGEST");
                            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
                            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
                            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
                            int __THUMB = pa_2.d(statement, "THUMB");
                            int __IS_DESK = pa_2.d(statement, "IS_DESK");
                            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
                            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
                            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
                            list = new ArrayList<>();
                            while (statement.G2()) {
                                AppInfo info = new AppInfo();
                                Long id;
                                // As in the helpers, a NULL _id yields a null id rather than a
                                // skipped row.
                                if (statement.isNull(__id)) {
                                    id = null;
                                } else {
                                    id = statement.getLong(__id);
                                }
                                info.setId(id);
                                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                                Integer isCurrentValue;
                                if (statement.isNull(__IS_CURRENT)) {
                                    isCurrentValue = null;
                                } else {
                                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                                }
                                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                                byte[] thumb;
                                if (statement.isNull(__THUMB)) {
                                    thumb = null;
                                } else {
                                    thumb = statement.getBlob(__THUMB);
                                }
                                info.setThumb(thumb);
                                Integer isDeskValue;
                                if (statement.isNull(__IS_DESK)) {
                                    isDeskValue = null;
                                } else {
                                    isDeskValue = (int) statement.getLong(__IS_DESK);
                                }
                                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                                Integer isWallpaperValue;
                                if (statement.isNull(__IS_WALLPAPER)) {
                                    isWallpaperValue = null;
                                } else {
                                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                                }
                                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                                Integer hasAndroidDataValue;
                                if (statement.isNull(__HAS_ANDROID_DATA)) {
                                    hasAndroidDataValue = null;
                                } else {
                                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                                }
                                info.setHasAndroidData(hasAndroidDataValue == null ? null
                                        : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                                Integer hasAndroidObbValue;
                                if (statement.isNull(__HAS_ANDROID_OBB)) {
                                    hasAndroidObbValue = null;
                                } else {
                                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                                }
                                // Here HAS_ANDROID_OBB goes through the same ternary as the other
                                // flags; the outcome for NULL, 0 and non-zero matches the helpers.
                                info.setHasAndroidObb(hasAndroidObbValue == null ? null
                                        : Boolean.valueOf(hasAndroidObbValue.intValue() != 0));
                                list.add(info);
                            }
                        } finally {
                            // The finally block closes the statement even when a getter throws, so
                            // a failed mapping does not leave it open.
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    // Modes 20 to 28 either delegate to the query helpers or run deletes. The
                    // helpers declare a checked Exception, which the surrounding catch forwards
                    // unchanged.
                    return queryOrderByLastUpdateTimeAsc(param1);
                case 21:
                    return queryOrderByFirstInstallTimeAsc(param1);
                case 22:
                    return queryOrderByNameDesc(param1);
                case 23:
                    {
                        // Mode 23 removes only rows whose IS_DESK equals 0. Rows with a NULL
                        // IS_DESK survive, because in SQL the test NULL = 0 is not true. Rows with
                        // any non-zero value survive as well.
                        o6.c_2 statement = ((o6.a_2) param1).K2("DELETE FROM APP_INFO WHERE IS_DESK = 0");
                        try {
                            // G2 is called once and its return value discarded; that single call
                            // is all this branch does with the statement before closing it.
                            statement.G2();
                        } finally {
                            statement.close();
                        }
                        // null is returned in place of a row count, so the caller cannot tell from
                        // this how many rows were removed.
                        return null;
                    }
                case 24:
                    return queryOrderByDigestDesc(param1);
                case 25:
                    return queryOrderByLastUpdateTimeDesc(param1);
                case 26:
                    {
                        // Mode 26 has no WHERE clause, so every APP_INFO row goes, including those
                        // with IS_DESK set.
                        o6.c_2 statement = ((o6.a_2) param1).K2("DELETE FROM APP_INFO");
                        try {
                            statement.G2();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 27:
                    return queryAll(param1);
                case 28:
                    return queryOrderByFirstInstallTimeDesc(param1);
                default:
                    {
                        // Every mode outside 0 to 28, such as 29 or -1, ends here: all rows sorted
                        // by DIGEST ascending, the reverse of mode 24.
                        o6.c_2 statement = ((o6.a_2) param1).K2("SELECT * FROM APP_INFO ORDER BY DIGEST ASC");
                        ArrayList list;
                        try {
                            int __id = pa_2.d(statement, "_id");
                            int __PKG_NAME = pa_2.d(statement, "PKG_NAME");
                            int __NAME = pa_2.d(statement, "NAME");
                            int __VERSION_CODE = pa_2.d(statement, "VERSION_CODE");
                            int __CLS_NAME = pa_2.d(statement, "CLS_NAME");
                            int __PREVIEW_URL = pa_2.d(statement, "PREVIEW_URL");
                            int __LOCAL_PREVIEW_PATH = pa_2.d(statement, "LOCAL_PREVIEW_PATH");
                            int __VIBRANT_COLOR = pa_2.d(statement, "VIBRANT_COLOR");
                            int __FIRST_INSTALL_TIME = pa_2.d(statement, "FIRST_INSTALL_TIME");
                            int __LAST_UPDATE_TIME = pa_2.d(statement, "LAST_UPDATE_TIME");
                            int __IS_CURRENT = pa_2.d(statement, "IS_CURRENT");
                            int __DIGEST = pa_2.d(statement, "DIGEST");
                            int __ORDER_TAG = pa_2.d(statement, "ORDER_TAG");
                            int __APP_CATEGORY = pa_2.d(statement, "APP_CATEGORY");
                            int __CATEGORY_TITLE = pa_2.d(statement, "CATEGORY_TITLE");
                            int __THUMB = pa_2.d(statement, "THUMB");
                            int __IS_DESK = pa_2.d(statement, "IS_DESK");
                            int __IS_WALLPAPER = pa_2.d(statement, "IS_WALLPAPER");
                            int __HAS_ANDROID_DATA = pa_2.d(statement, "HAS_ANDROID_DATA");
                            int __HAS_ANDROID_OBB = pa_2.d(statement, "HAS_ANDROID_OBB");
                            list = new ArrayList<>();
                            while (statement.G2()) {
                                AppInfo info = new AppInfo();
                                Long id;
                                if (statement.isNull(__id)) {
                                    id = null;
                                } else {
                                    id = statement.getLong(__id);
                                }
                                info.setId(id);
                                info.setPkgName(statement.isNull(__PKG_NAME) ? null : statement.m2(__PKG_NAME));
                                info.setName(statement.isNull(__NAME) ? null : statement.m2(__NAME));
                                info.setVersionCode(statement.isNull(__VERSION_CODE) ? null : Long.valueOf(statement.getLong(__VERSION_CODE)));
                                info.setClsName(statement.isNull(__CLS_NAME) ? null : statement.m2(__CLS_NAME));
                                info.setPreviewUrl(statement.isNull(__PREVIEW_URL) ? null : statement.m2(__PREVIEW_URL));
                                info.setLocalPreviewPath(statement.isNull(__LOCAL_PREVIEW_PATH) ? null : statement.m2(__LOCAL_PREVIEW_PATH));
                                info.setVibrantColor((int) statement.getLong(__VIBRANT_COLOR));
                                info.setFirstInstallTime(statement.isNull(__FIRST_INSTALL_TIME) ? null : Long.valueOf(statement.getLong(__FIRST_INSTALL_TIME)));
                                info.setLastUpdateTime(statement.isNull(__LAST_UPDATE_TIME) ? null : Long.valueOf(statement.getLong(__LAST_UPDATE_TIME)));
                                Integer isCurrentValue;
                                if (statement.isNull(__IS_CURRENT)) {
                                    isCurrentValue = null;
                                } else {
                                    isCurrentValue = (int) statement.getLong(__IS_CURRENT);
                                }
                                info.setIsCurrent(isCurrentValue == null ? null : Boolean.valueOf(isCurrentValue.intValue() != 0));
                                info.setDigest(statement.isNull(__DIGEST) ? null : statement.m2(__DIGEST));
                                info.setOrderTag(statement.isNull(__ORDER_TAG) ? null : Long.valueOf(statement.getLong(__ORDER_TAG)));
                                info.setAppCategory(statement.isNull(__APP_CATEGORY) ? null : Long.valueOf(statement.getLong(__APP_CATEGORY)));
                                info.setCategoryTitle(statement.isNull(__CATEGORY_TITLE) ? null : statement.m2(__CATEGORY_TITLE));
                                byte[] thumb;
                                if (statement.isNull(__THUMB)) {
                                    thumb = null;
                                } else {
                                    thumb = statement.getBlob(__THUMB);
                                }
                                info.setThumb(thumb);
                                Integer isDeskValue;
                                if (statement.isNull(__IS_DESK)) {
                                    isDeskValue = null;
                                } else {
                                    isDeskValue = (int) statement.getLong(__IS_DESK);
                                }
                                info.setIsDesk(isDeskValue == null ? null : Boolean.valueOf(isDeskValue.intValue() != 0));
                                Integer isWallpaperValue;
                                if (statement.isNull(__IS_WALLPAPER)) {
                                    isWallpaperValue = null;
                                } else {
                                    isWallpaperValue = (int) statement.getLong(__IS_WALLPAPER);
                                }
                                info.setIsWallpaper(isWallpaperValue == null ? null : Boolean.valueOf(isWallpaperValue.intValue() != 0));
                                Integer hasAndroidDataValue;
                                if (statement.isNull(__HAS_ANDROID_DATA)) {
                                    hasAndroidDataValue = null;
                                } else {
                                    hasAndroidDataValue = (int) statement.getLong(__HAS_ANDROID_DATA);
                                }
                                info.setHasAndroidData(hasAndroidDataValue == null ? null
                                        : Boolean.valueOf(hasAndroidDataValue.intValue() != 0));
                                Integer hasAndroidObbValue;
                                if (statement.isNull(__HAS_ANDROID_OBB)) {
                                    hasAndroidObbValue = null;
                                } else {
                                    hasAndroidObbValue = (int) statement.getLong(__HAS_ANDROID_OBB);
                                }
                                info.setHasAndroidObb(hasAndroidObbValue == null ? null
                                        : Boolean.valueOf(hasAndroidObbValue.intValue() != 0));
                                // As in the other loops, rows are appended in query order, so
                                // index 0 holds the smallest DIGEST.
                                list.add(info);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally. Putting throw in front only shows the compiler that
            // this path ends, so invoke needs no return after the switch.
            throw rethrow(undeclared);
        }
    }

    /**
     * Any instance made through this constructor gets mode 13, so its invoke always throws.
     */
    public AppInfoQuery(g6.x_2 database) {
        mode = 13;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // with its real type. At the call site T is inferred as RuntimeException, so no throws
        // clause is needed there.
        throw (T) thrown;
    }
}
