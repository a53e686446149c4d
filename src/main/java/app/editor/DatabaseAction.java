/*
 * Runs one of many small jobs chosen by an integer opcode, each applied to a single string
 * argument fixed at construction and to an object passed in at call time. Most opcodes treat that
 * object as an o6.a_2, run one fixed SQL statement on it with the string as the only parameter,
 * and turn what comes back into entity objects, lists, counts, booleans or nothing. The other
 * opcodes format editor statistics, list a folder on a remote file, or merge two strings. Every
 * statement is closed in a finally block. Any throwable from any branch is rethrown unchanged and
 * unwrapped.
 */
package app.editor;

import app.core.FileUtil2;
import app.leftmenu.data.LeftMenuFile;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.TrashItem;

import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

import l7.b0_2;
import app.work.constraints.z_2;

import u7.g_2;

import yi.pa_2;
import yi.ua_2;

import zi.e6_2;

/**
 * Holds only two final fields, so one instance always runs the same branch with the same string
 * and can be invoked any number of times.
 */
public final class DatabaseAction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Picks the branch in invoke: 0 through 28 each have their own case, and any other value,
     * including a negative one, runs the default query.
     */
    public final int opcode;
    /**
     * The single string each branch works on: a query parameter, a folder to list, a title to
     * prefix, or one side of a string merge.
     */
    public final String argument;

    /**
     * The constructor takes the string first and the opcode second, which is the reverse of the
     * field order, so a caller that swaps them will not compile only if the types differ as they
     * do here.
     */
    public DatabaseAction(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * The runtime type of param must match the opcode: CodeEditor for 0, a remote file type for 10
     * to 13, String for 14, and o6.a_2 for all the rest. A mismatch throws ClassCastException,
     * which the catch at the end rethrows.
     */
    @Override
    public final Object invoke(Object param) {
        // Local copies of the fields are read once so that opcode 14 can reassign str without
        // touching the field.
        try {
            int classID = this.opcode;
            String str = this.argument;

            // Each opcode selects one query or callback body bound to the same string argument.
            switch (classID) {
                // Builds a short statistics text: the argument, then a line count and a character
                // count, each passed through FileUtil2.formatSize.
                case 0: {
                    CodeEditor editor = (CodeEditor) param;
                    String lines = FileUtil2.formatSize(editor.getLineCount());
                    Object text = editor.getText();
                    String content;
                    // A null text counts as zero characters instead of failing on length().
                    if (text != null) {
                        content = text.toString();
                    } else {
                        content = null;
                    }
                    // For an argument "a.txt" and text of length 12, this yields "a.txt", a
                    // newline, "Lines:" plus the formatted line count, a newline, and
                    // "Characters:" plus formatSize(12).
                    return str + "\nLines:" + lines + "\nCharacters:" + FileUtil2.formatSize(content != null ? content.length() : 0);
                }
                // Collects every APP_INFO entry whose PKG_NAME equals the argument into an
                // ArrayList of AppInfo, one object for each time G2 returns true.
                case 1: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM APP_INFO WHERE PKG_NAME = ?");
                    try {
                        // A null argument takes a separate call for parameter 1 instead of passing
                        // null to Y0.
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        // Each column position is looked up by name once, before the loop, and
                        // reused for every AppInfo built below.
                        int _columnIndexOf_id = pa_2.d(_stmt, "_id");
                        int _columnIndexOf_pkgName = pa_2.d(_stmt, "PKG_NAME");
                        int _columnIndexOf_name = pa_2.d(_stmt, "NAME");
                        int _columnIndexOf_versionCode = pa_2.d(_stmt, "VERSION_CODE");
                        int _columnIndexOf_clsName = pa_2.d(_stmt, "CLS_NAME");
                        int _columnIndexOf_previewUrl = pa_2.d(_stmt, "PREVIEW_URL");
                        int _columnIndexOf_localPreviewPath = pa_2.d(_stmt, "LOCAL_PREVIEW_PATH");
                        int _columnIndexOf_vibrantColor = pa_2.d(_stmt, "VIBRANT_COLOR");
                        int _columnIndexOf_firstInstallTime = pa_2.d(_stmt, "FIRST_INSTALL_TIME");
                        int _columnIndexOf_lastUpdateTime = pa_2.d(_stmt, "LAST_UPDATE_TIME");
                        int _columnIndexOf_isCurrent = pa_2.d(_stmt, "IS_CURRENT");
                        int _columnIndexOf_digest = pa_2.d(_stmt, "DIGEST");
                        int _columnIndexOf_orderTag = pa_2.d(_stmt, "ORDER_TAG");
                        int _columnIndexOf_appCategory = pa_2.d(_stmt, "APP_CATEGORY");
                        int _columnIndexOf_categoryTitle = pa_2.d(_stmt, "CATEGORY_TITLE");
                        int _columnIndexOf_thumb = pa_2.d(_stmt, "THUMB");
                        int _columnIndexOf_isDesk = pa_2.d(_stmt, "IS_DESK");
                        int _columnIndexOf_isWallpaper = pa_2.d(_stmt, "IS_WALLPAPER");
                        int _columnIndexOf_hasAndroidData = pa_2.d(_stmt, "HAS_ANDROID_DATA");
                        int _columnIndexOf_hasAndroidObb = pa_2.d(_stmt, "HAS_ANDROID_OBB");
                        ArrayList arrayList = new ArrayList();
                        // Each pass builds a fresh AppInfo and appends it; fields read from a
                        // column that isNull reports as null are set to null rather than zero or
                        // empty.
                        while (_stmt.G2()) {
                            AppInfo info = new AppInfo();
                            Long id;
                            if (_stmt.isNull(_columnIndexOf_id)) {
                                id = null;
                            } else {
                                id = _stmt.getLong(_columnIndexOf_id);
                            }
                            info.setId(id);
                            info.setPkgName(_stmt.isNull(_columnIndexOf_pkgName) ? null : _stmt.m2(_columnIndexOf_pkgName));
                            info.setName(_stmt.isNull(_columnIndexOf_name) ? null : _stmt.m2(_columnIndexOf_name));
                            info.setVersionCode(_stmt.isNull(_columnIndexOf_versionCode) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_versionCode)));
                            info.setClsName(_stmt.isNull(_columnIndexOf_clsName) ? null : _stmt.m2(_columnIndexOf_clsName));
                            info.setPreviewUrl(_stmt.isNull(_columnIndexOf_previewUrl) ? null : _stmt.m2(_columnIndexOf_previewUrl));
                            info.setLocalPreviewPath(_stmt.isNull(_columnIndexOf_localPreviewPath) ? null : _stmt.m2(_columnIndexOf_localPreviewPath));
                            // VIBRANT_COLOR is read without a null check and narrowed from long to
                            // int, keeping only the low 32 bits, so 4278255360 becomes -16711936.
                            info.setVibrantColor((int) _stmt.getLong(_columnIndexOf_vibrantColor));
                            info.setFirstInstallTime(_stmt.isNull(_columnIndexOf_firstInstallTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_firstInstallTime)));
                            info.setLastUpdateTime(_stmt.isNull(_columnIndexOf_lastUpdateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_lastUpdateTime)));
                            Integer isCurrent;
                            // Boolean columns are kept as three states: null stays null, 0 becomes
                            // false, and any other value, such as 2, becomes true.
                            if (_stmt.isNull(_columnIndexOf_isCurrent)) {
                                isCurrent = null;
                            } else {
                                isCurrent = (int) _stmt.getLong(_columnIndexOf_isCurrent);
                            }
                            info.setIsCurrent(isCurrent == null ? null : Boolean.valueOf(isCurrent.intValue() != 0));
                            info.setDigest(_stmt.isNull(_columnIndexOf_digest) ? null : _stmt.m2(_columnIndexOf_digest));
                            info.setOrderTag(_stmt.isNull(_columnIndexOf_orderTag) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_orderTag)));
                            info.setAppCategory(_stmt.isNull(_columnIndexOf_appCategory) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_appCategory)));
                            info.setCategoryTitle(_stmt.isNull(_columnIndexOf_categoryTitle) ? null : _stmt.m2(_columnIndexOf_categoryTitle));
                            byte[] thumb;
                            // THUMB is read as a byte array through getBlob, or left null when the
                            // column is null.
                            if (_stmt.isNull(_columnIndexOf_thumb)) {
                                thumb = null;
                            } else {
                                thumb = _stmt.getBlob(_columnIndexOf_thumb);
                            }
                            info.setThumb(thumb);
                            Integer isDesk;
                            if (_stmt.isNull(_columnIndexOf_isDesk)) {
                                isDesk = null;
                            } else {
                                isDesk = (int) _stmt.getLong(_columnIndexOf_isDesk);
                            }
                            info.setIsDesk(isDesk == null ? null : Boolean.valueOf(isDesk.intValue() != 0));
                            Integer isWallpaper;
                            if (_stmt.isNull(_columnIndexOf_isWallpaper)) {
                                isWallpaper = null;
                            } else {
                                isWallpaper = (int) _stmt.getLong(_columnIndexOf_isWallpaper);
                            }
                            info.setIsWallpaper(isWallpaper == null ? null : Boolean.valueOf(isWallpaper.intValue() != 0));
                            Integer hasAndroidData;
                            if (_stmt.isNull(_columnIndexOf_hasAndroidData)) {
                                hasAndroidData = null;
                            } else {
                                hasAndroidData = (int) _stmt.getLong(_columnIndexOf_hasAndroidData);
                            }
                            info.setHasAndroidData(hasAndroidData == null ? null
                                    : Boolean.valueOf(hasAndroidData.intValue() != 0));
                            Integer hasAndroidObb;
                            if (_stmt.isNull(_columnIndexOf_hasAndroidObb)) {
                                hasAndroidObb = null;
                            } else {
                                hasAndroidObb = (int) _stmt.getLong(_columnIndexOf_hasAndroidObb);
                            }
                            info.setHasAndroidObb(hasAndroidObb == null ? null
                                    : Boolean.valueOf(hasAndroidObb.intValue() != 0));
                            arrayList.add(info);
                        }
                        // The list is empty, not null, when G2 returns false on the first call.
                        return arrayList;
                    } finally {
                        // Closing in finally means the statement is released after a normal return
                        // and after any exception thrown while reading.
                        _stmt.close();
                    }
                }
                // Deletes APP_INFO entries for the package name and returns null; the result of G2
                // is ignored here.
                case 2: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM APP_INFO WHERE PKG_NAME = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        _stmt.G2();
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Looks up the DEFAULT_OPEN_TYPE entry for a suffix; LIMIT 1 in the SQL means the
                // returned list holds at most one DefaultOpenType.
                case 3: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM DEFAULT_OPEN_TYPE WHERE SUFFIX = ? LIMIT 1");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        int _columnIndexOf_suffix = pa_2.d(_stmt, "SUFFIX");
                        int _columnIndexOf_pkg = pa_2.d(_stmt, "PKG");
                        int _columnIndexOf_name = pa_2.d(_stmt, "NAME");
                        int _columnIndexOf_display = pa_2.d(_stmt, "DISPLAY");
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.G2()) {
                            DefaultOpenType type = new DefaultOpenType();
                            type.setSuffix(_stmt.isNull(_columnIndexOf_suffix) ? null : _stmt.m2(_columnIndexOf_suffix));
                            type.setPkg(_stmt.isNull(_columnIndexOf_pkg) ? null : _stmt.m2(_columnIndexOf_pkg));
                            type.setName(_stmt.isNull(_columnIndexOf_name) ? null : _stmt.m2(_columnIndexOf_name));
                            // DISPLAY is stored as a nullable Long rather than narrowed to a
                            // boolean.
                            type.setDisplay(_stmt.isNull(_columnIndexOf_display) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_display)));
                            arrayList.add(type);
                        }
                        return arrayList;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes the DEFAULT_OPEN_TYPE entry for the suffix and returns null.
                case 4: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM DEFAULT_OPEN_TYPE WHERE SUFFIX = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        _stmt.G2();
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Fetches the FAVORITE_ITEM with this LOCATION and the largest _id, because of
                // ORDER BY _id DESC LIMIT 1; returns that item or null.
                case 5: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM FAVORITE_ITEM WHERE LOCATION = ? ORDER BY _id DESC LIMIT 1");
                    try {
                        _stmt.Y0(1, str);
                        int _columnIndexOf_id = pa_2.d(_stmt, "_id");
                        int _columnIndexOf_type = pa_2.d(_stmt, "TYPE");
                        int _columnIndexOf_date = pa_2.d(_stmt, "DATE");
                        int _columnIndexOf_sortTag = pa_2.d(_stmt, "SORT_TAG");
                        int _columnIndexOf_title = pa_2.d(_stmt, "TITLE");
                        int _columnIndexOf_content = pa_2.d(_stmt, "CONTENT");
                        int _columnIndexOf_remark = pa_2.d(_stmt, "REMARK");
                        int _columnIndexOf_location = pa_2.d(_stmt, "LOCATION");
                        int _columnIndexOf_mimeType = pa_2.d(_stmt, "MIME_TYPE");
                        int _columnIndexOf_subPath = pa_2.d(_stmt, "SUB_PATH");
                        int _columnIndexOf_color = pa_2.d(_stmt, "COLOR");
                        // An if rather than a loop: only the first result is turned into a
                        // FavoriteItem.
                        if (_stmt.G2()) {
                            FavoriteItem favoriteItem = new FavoriteItem();
                            favoriteItem.setId(_stmt.isNull(_columnIndexOf_id) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_id)));
                            favoriteItem.setType(_stmt.isNull(_columnIndexOf_type) ? null : _stmt.m2(_columnIndexOf_type));
                            Long valueOf;
                            if (_stmt.isNull(_columnIndexOf_date)) {
                                valueOf = null;
                            } else {
                                valueOf = _stmt.getLong(_columnIndexOf_date);
                            }
                            // DATE is taken as milliseconds since the epoch, as
                            // java.util.Date(long) expects, so a stored 0 becomes the start of
                            // 1970 UTC.
                            favoriteItem.setDate(valueOf == null ? null : new Date(valueOf.longValue()));
                            favoriteItem.setSortTag(_stmt.isNull(_columnIndexOf_sortTag) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_sortTag)));
                            favoriteItem.setTitle(_stmt.isNull(_columnIndexOf_title) ? null : _stmt.m2(_columnIndexOf_title));
                            favoriteItem.setContent(_stmt.isNull(_columnIndexOf_content) ? null : _stmt.m2(_columnIndexOf_content));
                            favoriteItem.setRemark(_stmt.isNull(_columnIndexOf_remark) ? null : _stmt.m2(_columnIndexOf_remark));
                            favoriteItem.setLocation(_stmt.isNull(_columnIndexOf_location) ? null : _stmt.m2(_columnIndexOf_location));
                            favoriteItem.setMimeType(_stmt.isNull(_columnIndexOf_mimeType) ? null : _stmt.m2(_columnIndexOf_mimeType));
                            favoriteItem.setSubPath(_stmt.isNull(_columnIndexOf_subPath) ? null : _stmt.m2(_columnIndexOf_subPath));
                            favoriteItem.setColor(_stmt.isNull(_columnIndexOf_color) ? null : _stmt.m2(_columnIndexOf_color));
                            return favoriteItem;
                        }
                        // Null here means no matching favorite.
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Removes the FILE_ITEM entries with this SESSION_UUID and returns null.
                case 6: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM FILE_ITEM WHERE SESSION_UUID = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        _stmt.G2();
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Removes the LIVE_WALLPAPER entries for this package name and returns null.
                case 7: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM LIVE_WALLPAPER WHERE PKG_NAME = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        _stmt.G2();
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Removes the SELECTION_FILE entries with this ABS_PATH and returns null.
                case 8: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM SELECTION_FILE WHERE ABS_PATH = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        _stmt.G2();
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Collects every TRASH_ITEM whose PATH_IN_TRASH equals the argument into a list of
                // TrashItem, empty when nothing matches.
                case 9: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM TRASH_ITEM WHERE PATH_IN_TRASH = ?");
                    try {
                        if (str == null) {
                            _stmt.O(1);
                        } else {
                            _stmt.Y0(1, str);
                        }
                        int _columnIndexOf_id = pa_2.d(_stmt, "_id");
                        int _columnIndexOf_timeTrashed = pa_2.d(_stmt, "TIME_TRASHED");
                        int _columnIndexOf_pathInTrash = pa_2.d(_stmt, "PATH_IN_TRASH");
                        int _columnIndexOf_pathOriginal = pa_2.d(_stmt, "PATH_ORIGINAL");
                        int _columnIndexOf_trashFolderPath = pa_2.d(_stmt, "TRASH_FOLDER_PATH");
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.G2()) {
                            TrashItem item = new TrashItem();
                            item.setId(_stmt.isNull(_columnIndexOf_id) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_id)));
                            // TIME_TRASHED is kept as a raw nullable Long, unlike the Date built
                            // for favorites.
                            item.setTimeTrashed(_stmt.isNull(_columnIndexOf_timeTrashed) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_timeTrashed)));
                            item.setPathInTrash(_stmt.isNull(_columnIndexOf_pathInTrash) ? null : _stmt.m2(_columnIndexOf_pathInTrash));
                            item.setPathOriginal(_stmt.isNull(_columnIndexOf_pathOriginal) ? null : _stmt.m2(_columnIndexOf_pathOriginal));
                            item.setTrashFolderPath(_stmt.isNull(_columnIndexOf_trashFolderPath) ? null : _stmt.m2(_columnIndexOf_trashFolderPath));
                            arrayList.add(item);
                        }
                        return arrayList;
                    } finally {
                        _stmt.close();
                    }
                }
                // These four cases return whatever the remote listing call returns, unchanged; a
                // failure inside it reaches the catch at the end.
                case 10:
                    // Opcodes 10 to 13 list the folder str of the given remote file.
                    return ((FtpFile) param).listFiles(str);
                case 11:
                    return ((JsonServerFile) param).listFolder(str, false);
                case 12:
                    return ((SftpFile) param).list(str);
                case 13:
                    return ((WebDavFile) param).listDirectory(str);
                // Merges the passed text with the argument into one string.
                case 14: {
                    String text = (String) param;
                    if (p00.m_2.B(text)) {
                        // When p00.m_2.B(text) is true, the longer of the two wins and text also
                        // wins a tie: with str "abc", text "abcd" or "xyz" is returned, while "ab"
                        // leaves "abc". A null str throws NullPointerException here, which is
                        // rethrown.
                        if (text.length() >= str.length()) {
                            str = text;
                        }
                    } else {
                        // Otherwise the result is whatever dramerex.g_2.x returns for str and
                        // text, in that argument order.
                        str = dramerex.g_2.x(str, text);
                    }
                    return str;
                }
                // Fetches the first LeftMenuFile whose path equals the argument, or null when
                // there is none.
                case 15: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM LeftMenuFile WHERE path = ?");
                    try {
                        _stmt.Y0(1, str);
                        int _columnIndexOf_id = pa_2.d(_stmt, "id");
                        int _columnIndexOf_time = pa_2.d(_stmt, "time");
                        int _columnIndexOf_type = pa_2.d(_stmt, "type");
                        int _columnIndexOf_color = pa_2.d(_stmt, "color");
                        int _columnIndexOf_title = pa_2.d(_stmt, "title");
                        int _columnIndexOf_path = pa_2.d(_stmt, "path");
                        int _columnIndexOf_path2 = pa_2.d(_stmt, "path2");
                        int _columnIndexOf_orderTag = pa_2.d(_stmt, "orderTag");
                        if (_stmt.G2()) {
                            // The constructor is positional: id, time, type, color, title, path,
                            // path2, orderTag, with each column null-checked and its number
                            // columns boxed as Long.
                            return new LeftMenuFile(_stmt.isNull(_columnIndexOf_id) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_id)), _stmt.isNull(_columnIndexOf_time) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_time)), _stmt.isNull(_columnIndexOf_type) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_type)), _stmt.isNull(_columnIndexOf_color) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_color)), _stmt.isNull(_columnIndexOf_title) ? null : _stmt.m2(_columnIndexOf_title), _stmt.isNull(_columnIndexOf_path) ? null : _stmt.m2(_columnIndexOf_path), _stmt.isNull(_columnIndexOf_path2) ? null : _stmt.m2(_columnIndexOf_path2), _stmt.isNull(_columnIndexOf_orderTag) ? null : Long.valueOf(_stmt.getLong(_columnIndexOf_orderTag)));
                        }
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Counts LeftMenuFile entries with this path and returns the count as a Long.
                case 16: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT COUNT(path) FROM LeftMenuFile WHERE path = ?");
                    try {
                        _stmt.Y0(1, str);
                        // Falls back to 0 when G2 returns false, so the result is never null.
                        long j = _stmt.G2() ? _stmt.getLong(0) : 0L;
                        return Long.valueOf(j);
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes LeftMenuFile entries with this path and returns rz.u_2.a rather than the
                // null used by opcodes 2 to 8.
                case 17: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM LeftMenuFile WHERE path = ?");
                    try {
                        _stmt.Y0(1, str);
                        _stmt.G2();
                        return rz.u_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                // Lists the work_spec_id values of dependency entries whose prerequisite_id is the
                // argument, read as strings from the first column.
                case 18: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        _stmt.Y0(1, str);
                        ArrayList arrayList2 = new ArrayList();
                        while (_stmt.G2()) {
                            arrayList2.add(_stmt.m2(0));
                        }
                        return arrayList2;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reports whether any dependency names the argument as its prerequisite.
                case 19: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        _stmt.Y0(1, str);
                        long j2 = _stmt.G2() ? _stmt.getLong(0) : 0L;
                        // COUNT(*)>0 gives 0 or 1, so the narrowed value maps to false or true; no
                        // result also gives false through the 0 fallback.
                        return Boolean.valueOf(((int) j2) != 0);
                    } finally {
                        _stmt.close();
                    }
                }
                // True when the work spec has no dependency whose prerequisite has a workspec
                // state other than 2. With no dependencies at all, COUNT is 0, the comparison
                // gives 1, and the result is true.
                case 20: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        _stmt.Y0(1, str);
                        long j3 = _stmt.G2() ? _stmt.getLong(0) : 0L;
                        return Boolean.valueOf(((int) j3) != 0);
                    } finally {
                        _stmt.close();
                    }
                }
                case 21: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT long_value FROM Preference where `key`=?");
                    try {
                        _stmt.Y0(1, str);
                        // Null covers two cases: no matching key, and a key whose long_value is
                        // null.
                        return _stmt.G2() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes SystemIdInfo entries for this work spec id and returns rz.u_2.a.
                case 22: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        _stmt.Y0(1, str);
                        _stmt.G2();
                        return rz.u_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                // Lists every name recorded in workname for this work spec id; the list is empty
                // when there are none.
                case 23: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        _stmt.Y0(1, str);
                        ArrayList arrayList3 = new ArrayList();
                        while (_stmt.G2()) {
                            arrayList3.add(_stmt.m2(0));
                        }
                        return arrayList3;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes WorkProgress entries for this work spec id and returns rz.u_2.a.
                case 24: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        _stmt.Y0(1, str);
                        _stmt.G2();
                        return rz.u_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                // Rebuilds a single t7.q_2 from the workspec entry whose id is the argument, or
                // returns null when there is none.
                case 25: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT * FROM workspec WHERE id=?");
                    try {
                        _stmt.Y0(1, str);
                        int _columnIndexOf_id = pa_2.d(_stmt, "id");
                        int _columnIndexOf_state = pa_2.d(_stmt, "state");
                        int _columnIndexOf_workerClassName = pa_2.d(_stmt, "worker_class_name");
                        int _columnIndexOf_inputMergerClassName = pa_2.d(_stmt, "input_merger_class_name");
                        int _columnIndexOf_input = pa_2.d(_stmt, "input");
                        int _columnIndexOf_output = pa_2.d(_stmt, "output");
                        int _columnIndexOf_initialDelay = pa_2.d(_stmt, "initial_delay");
                        int _columnIndexOf_intervalDuration = pa_2.d(_stmt, "interval_duration");
                        int _columnIndexOf_flexDuration = pa_2.d(_stmt, "flex_duration");
                        int _columnIndexOf_runAttemptCount = pa_2.d(_stmt, "run_attempt_count");
                        int _columnIndexOf_backoffPolicy = pa_2.d(_stmt, "backoff_policy");
                        int _columnIndexOf_backoffDelayDuration = pa_2.d(_stmt, "backoff_delay_duration");
                        int _columnIndexOf_lastEnqueueTime = pa_2.d(_stmt, "last_enqueue_time");
                        int _columnIndexOf_minimumRetentionDuration = pa_2.d(_stmt, "minimum_retention_duration");
                        int _columnIndexOf_scheduleRequestedAt = pa_2.d(_stmt, "schedule_requested_at");
                        int _columnIndexOf_runInForeground = pa_2.d(_stmt, "run_in_foreground");
                        int _columnIndexOf_outOfQuotaPolicy = pa_2.d(_stmt, "out_of_quota_policy");
                        int _columnIndexOf_periodCount = pa_2.d(_stmt, "period_count");
                        int _columnIndexOf_generation = pa_2.d(_stmt, "generation");
                        int _columnIndexOf_nextScheduleTimeOverride = pa_2.d(_stmt, "next_schedule_time_override");
                        int _columnIndexOf_nextScheduleTimeOverrideGeneration = pa_2.d(_stmt, "next_schedule_time_override_generation");
                        int _columnIndexOf_stopReason = pa_2.d(_stmt, "stop_reason");
                        int _columnIndexOf_traceTag = pa_2.d(_stmt, "trace_tag");
                        int _columnIndexOf_backoffOnSystemInterruptions = pa_2.d(_stmt, "backoff_on_system_interruptions");
                        int _columnIndexOf_requiredNetworkType = pa_2.d(_stmt, "required_network_type");
                        int _columnIndexOf_requiredNetworkRequest = pa_2.d(_stmt, "required_network_request");
                        int _columnIndexOf_requiresCharging = pa_2.d(_stmt, "requires_charging");
                        int _columnIndexOf_requiresDeviceIdle = pa_2.d(_stmt, "requires_device_idle");
                        int _columnIndexOf_requiresBatteryNotLow = pa_2.d(_stmt, "requires_battery_not_low");
                        int _columnIndexOf_requiresStorageNotLow = pa_2.d(_stmt, "requires_storage_not_low");
                        int _columnIndexOf_triggerContentUpdateDelay = pa_2.d(_stmt, "trigger_content_update_delay");
                        int _columnIndexOf_triggerMaxContentDelay = pa_2.d(_stmt, "trigger_max_content_delay");
                        int _columnIndexOf_contentUriTriggers = pa_2.d(_stmt, "content_uri_triggers");
                        // Only the first result is used, since id is matched exactly.
                        if (_stmt.G2()) {
                            String string = _stmt.m2(_columnIndexOf_id);
                            // The integer codes for state, backoff policy, out-of-quota policy and
                            // network type are each passed to e6_2 to get typed values.
                            b0_2 workState = e6_2.g((int) _stmt.getLong(_columnIndexOf_state));
                            String string2 = _stmt.m2(_columnIndexOf_workerClassName);
                            String string3 = _stmt.m2(_columnIndexOf_inputMergerClassName);
                            byte[] inputBytes = _stmt.getBlob(_columnIndexOf_input);
                            l7.e_2 emptyData = l7.e_2.b;
                            // The input and output blobs are both converted with ua_2.a.
                            l7.e_2 input = ua_2.a(inputBytes);
                            l7.e_2 output = ua_2.a(_stmt.getBlob(_columnIndexOf_output));
                            long initialDelay = _stmt.getLong(_columnIndexOf_initialDelay);
                            long intervalDuration = _stmt.getLong(_columnIndexOf_intervalDuration);
                            long flexDuration = _stmt.getLong(_columnIndexOf_flexDuration);
                            int runAttemptCount = (int) _stmt.getLong(_columnIndexOf_runAttemptCount);
                            l7.a_2 backoffPolicy = e6_2.d((int) _stmt.getLong(_columnIndexOf_backoffPolicy));
                            long backoffDelayDuration = _stmt.getLong(_columnIndexOf_backoffDelayDuration);
                            long lastEnqueueTime = _stmt.getLong(_columnIndexOf_lastEnqueueTime);
                            long minimumRetentionDuration = _stmt.getLong(_columnIndexOf_minimumRetentionDuration);
                            long scheduleRequestedAt = _stmt.getLong(_columnIndexOf_scheduleRequestedAt);
                            // Flag columns become booleans by testing against zero, with no null
                            // state, unlike backoffOnSystemInterruptions below.
                            boolean runInForeground = (int) _stmt.getLong(_columnIndexOf_runInForeground) != 0;
                            z_2 outOfQuotaPolicy = e6_2.f((int) _stmt.getLong(_columnIndexOf_outOfQuotaPolicy));
                            int periodCount = (int) _stmt.getLong(_columnIndexOf_periodCount);
                            int generation = (int) _stmt.getLong(_columnIndexOf_generation);
                            long nextScheduleTimeOverride = _stmt.getLong(_columnIndexOf_nextScheduleTimeOverride);
                            int nextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOf_nextScheduleTimeOverrideGeneration);
                            int stopReason = (int) _stmt.getLong(_columnIndexOf_stopReason);
                            // trace_tag is the only text column here that is null-checked; the
                            // other text columns are passed to m2 directly.
                            String traceTag = _stmt.isNull(_columnIndexOf_traceTag) ? null : _stmt.m2(_columnIndexOf_traceTag);
                            Integer backoffValue;
                            if (_stmt.isNull(_columnIndexOf_backoffOnSystemInterruptions)) {
                                backoffValue = null;
                            } else {
                                backoffValue = (int) _stmt.getLong(_columnIndexOf_backoffOnSystemInterruptions);
                            }
                            // Stays null when the column is null, so the constructor gets three
                            // states: null, false or true.
                            Boolean backoffOnSystemInterruptions = null;
                            if (backoffValue != null) {
                                backoffOnSystemInterruptions = backoffValue.intValue() != 0;
                            }
                            l7.t_2 networkType = e6_2.e((int) _stmt.getLong(_columnIndexOf_requiredNetworkType));
                            g_2 networkRequest = e6_2.l(_stmt.getBlob(_columnIndexOf_requiredNetworkRequest));
                            boolean requiresCharging = (int) _stmt.getLong(_columnIndexOf_requiresCharging) != 0;
                            boolean requiresDeviceIdle = (int) _stmt.getLong(_columnIndexOf_requiresDeviceIdle) != 0;
                            boolean requiresBatteryNotLow = (int) _stmt.getLong(_columnIndexOf_requiresBatteryNotLow) != 0;
                            boolean requiresStorageNotLow = (int) _stmt.getLong(_columnIndexOf_requiresStorageNotLow) != 0;
                            long triggerContentUpdateDelay = _stmt.getLong(_columnIndexOf_triggerContentUpdateDelay);
                            long triggerMaxContentDelay = _stmt.getLong(_columnIndexOf_triggerMaxContentDelay);
                            // The content URI triggers are decoded from their blob by e6_2.b into
                            // a LinkedHashSet.
                            LinkedHashSet contentUriTriggers = e6_2.b(_stmt.getBlob(_columnIndexOf_contentUriTriggers));
                            // The nine constraint values are gathered into one l7.d_2 first,
                            // because t7.q_2 takes them as a single argument.
                            l7.d_2 constraints = new l7.d_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Arguments are positional, so their order must follow the t7.q_2
                            // constructor exactly.
                            return new t7.q_2(string, workState, string2, string3, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration,
                                    stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                // Returns only the state of the work spec, mapped by e6_2.g, or null when there is
                // no match or the stored state is null.
                case 26: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT state FROM workspec WHERE id=?");
                    try {
                        _stmt.Y0(1, str);
                        b0_2 workState = null;
                        if (_stmt.G2()) {
                            Integer stateValue;
                            if (_stmt.isNull(0)) {
                                stateValue = null;
                            } else {
                                stateValue = (int) _stmt.getLong(0);
                            }
                            // e6_2.g is called only for a non-null value, so a null column never
                            // reaches it.
                            if (stateValue != null) {
                                workState = e6_2.g(stateValue);
                            }
                        }
                        return workState;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes the workspec entry with this id and returns rz.u_2.a.
                case 27: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("DELETE FROM workspec WHERE id=?");
                    try {
                        _stmt.Y0(1, str);
                        _stmt.G2();
                        return rz.u_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                // For every work spec tied to the given name through workname, returns its id and
                // mapped state as t7.o_2 pairs.
                case 28: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        _stmt.Y0(1, str);
                        ArrayList arrayList4 = new ArrayList();
                        while (_stmt.G2()) {
                            String id = _stmt.m2(0);
                            b0_2 workState = e6_2.g((int) _stmt.getLong(1));
                            // The pair is filled by assigning its fields a and b directly, with
                            // the id in a and the state in b.
                            t7.o_2 idAndState = new t7.o_2();
                            idAndState.a = id;
                            idAndState.b = workState;
                            arrayList4.add(idAndState);
                        }
                        return arrayList4;
                    } finally {
                        _stmt.close();
                    }
                }
                // Handles every opcode outside 0 to 28: lists ids of the work specs tied to the
                // given name through workname whose state is not 2, 3 or 5.
                default: {
                    o6.c_2 _stmt = ((o6.a_2) param).K2("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        _stmt.Y0(1, str);
                        ArrayList arrayList5 = new ArrayList();
                        while (_stmt.G2()) {
                            arrayList5.add(_stmt.m2(0));
                        }
                        return arrayList5;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws, so checked
            // exceptions from any branch leave invoke unwrapped even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T at run time, so no ClassCastException occurs
        // and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
