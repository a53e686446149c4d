/*
 * Lists one folder level of a 7z archive as rows for the files content provider and records the
 * view in a history table. execute reads the archive path, an optional inner folder path and a
 * session id from the request, walks every archive entry once in archive order, and keeps only the
 * entries that sit directly under the inner folder, or at the root when that path is null or
 * empty. Files can appear at deeper paths without a directory entry for their folder, so the code
 * collects implied folders in a map keyed by path and adds them only when no real directory row
 * covers them. The collected rows replace the provider table's whole content. A history record is
 * then inserted unless the record with the smallest Id already names this archive and no other
 * inner path. If the inner path names a file rather than a folder, the method returns at once with
 * the inner path changed to that file's parent, and it touches neither the provider nor the
 * history.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract.FilesTable;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import files.FileExtensionReader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.ViewHistory;

import daocore.EntityDao;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import query.EntityQuery;

/**
 * A datadroid operation run by the request service; it keeps no instance state, so all state lives
 * in locals of a single execute call.
 */
public class SevenZListAllFilesOperation implements RequestService.Operation {

    //传入参数key，7z文件的绝对路径
    public static final String PARAM_7Z_PATH = "7zPath";

    //传入参数key，7z文件内部的路径，允许null值
    public static final String PARAM_INNER_PATH = "innerPath";

    //传入参数key，7z文件解压密码
    public static final String PARAM_7Z_PASSWORD = "password";

    //传入参数key，7z文件的编码类型
    public static final String PARAM_CHARSET = "charset";

    /**
     * Request key for the session id that is stamped on every row written; when it is missing or
     * empty, a random UUID is used instead.
     */
    public static final String NAME_SESSION_UUID = "session_uuid";

    private static final String TAG = "SevenZListAllFilesOperation";

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        String zPath = request.getString(PARAM_7Z_PATH);
        String inner_path  = request.getString(PARAM_INNER_PATH);
        String zPassword = request.getString(PARAM_7Z_PASSWORD);
        String charset = request.getString(PARAM_CHARSET);
        String session_uuid = request.getString(NAME_SESSION_UUID);

        // The generated id is used only for the rows of this call, so callers that need to find
        // the rows later by session should pass their own id.
        if (TextUtils.isEmpty(session_uuid)) {
            session_uuid = UUID.randomUUID().toString();
        }

        Bundle b = new Bundle();

        ArrayList<ContentValues> valuesList = new ArrayList<ContentValues>();

        // zFile stays null when no path was given; the SevenZFile constructor then throws, the
        // catch below swallows it, and the listing ends up empty, which clears the table.
        File zFile = null;
        if (zPath != null) {
            zFile = new File(zPath);
        }

        SevenZFile sevenZFile = null;

        try {
            sevenZFile = new SevenZFile(zFile);

            SevenZArchiveEntry ze;

            // Holds the synthesized folder rows, keyed by their inner path with a trailing slash
            // (for example "docs/"), so each implied folder is created at most once however many
            // files it contains.
            Map<String, ContentValues> fileMaps = new HashMap<>();
            // Position of each emitted entry in archive order; it advances only when a row is
            // added to valuesList, so a synthesized folder shares the tag of the next real row.
            int sortTag = 0;
            ze = sevenZFile.getNextEntry();
            while (ze != null) {
                boolean isDirectory = ze.isDirectory();
                String name = ze.getName();
                String entryName = ze.getName();

                // A null inner path and an empty one both fall through to the root listing below;
                // only a non-empty inner path takes this branch.
                if (inner_path != null) {
                    if (inner_path.length() > 0) {

                        String display_name = "";
                        if (!isDirectory) {
                            // The requested inner path is itself a file, so the listing is
                            // redirected to its folder: "a/b.txt" becomes "a/", and "b.txt"
                            // becomes "", which means the root.
                            if (name.equals(inner_path)) {
                                String tmp;
                                if (inner_path.contains("/")) {
                                    tmp = inner_path.substring(0, inner_path.lastIndexOf("/") + 1);
                                    inner_path = tmp;
                                }else{
                                    inner_path = "";
                                }
                                // the inner path names a file: return its parent folder without listing
                                if (zPath != null) {
                                    b.putString("path", zPath);
                                }
                                b.putString(PARAM_INNER_PATH, inner_path);
                                // This return skips the finally block's effects on the provider
                                // and history; the caller receives only the corrected path and
                                // must list again to get rows.
                                return b;
                            }
                        }

                        // Only entries strictly inside the inner path are considered; the entry
                        // equal to the inner folder itself, and any entry outside it, are skipped.
                        if (name.length() > inner_path.length()) {
                            if (name.startsWith(inner_path)) {
                                if (!isDirectory) {
                                    // suffix is the part of the entry path below the inner folder;
                                    // a leading slash is dropped so that an inner path given
                                    // without a trailing "/" produces the same segments.
                                    String suffix =  name.substring(inner_path.length(), name.length());
                                    if (suffix.startsWith("/")) {
                                        suffix = suffix.length() > 1 ? suffix.substring(1, suffix.length()) : "";
                                    }

                                    // A file that lies more than one level down means its first
                                    // segment is a direct child folder, for example inner "a/" and
                                    // entry "a/c/d.txt" give folder "c" with key "a/c/".
                                    if (suffix.contains("/")) {
                                        String filePath = suffix.substring(0, suffix.indexOf("/"));
                                        String abs_path;
                                        if (inner_path.endsWith("/")) {
                                            abs_path = inner_path + filePath + "/";
                                        }else{
                                            abs_path = inner_path + "/" + filePath + "/";
                                        }

                                        // Synthesized folders have zero size and date and a fixed
                                        // cover URI, and they store their path with a trailing
                                        // slash in both ABS_PATH and INNER_PATH, the same form as
                                        // a real directory entry's name, so the later removals can
                                        // match them.
                                        if (!fileMaps.containsKey(abs_path)) {
                                            ContentValues values = new ContentValues();
                                            values.put(FilesTable.FilesColumn.NAME.getName(), filePath);
                                            values.put(FilesTable.FilesColumn.ABS_PATH.getName(), abs_path);
                                            values.put(FilesTable.FilesColumn.SUFFIX.getName(), 0);
                                            values.put(FilesTable.FilesColumn.MIME_TYPE.getName(), 0);
                                            values.put(FilesTable.FilesColumn.IS_DIRECTORY.getName(), 1);
                                            values.put(FilesTable.FilesColumn.COUNT.getName(), 1);
                                            values.put(FilesTable.FilesColumn.COVER_IMG_URI.getName(), "drawable://2131230953");
                                            values.put(FilesTable.FilesColumn.TOTAL_SPACE.getName(), 0L);
                                            values.put(FilesTable.FilesColumn.IS_HIDDEN.getName(), 0);
                                            values.put(FilesTable.FilesColumn.LAST_MODIFIED.getName(), 0L);
                                            values.put(FilesTable.FilesColumn.LENGTH.getName(), 0L);
                                            values.put(FilesTable.FilesColumn.TIME.getName(), System.currentTimeMillis());
                                            values.put(FilesTable.FilesColumn.SESSION_UUID.getName(), session_uuid);
                                            values.put(FilesTable.FilesColumn.SORT_TAG.getName(), sortTag);
                                            values.put(FilesTable.FilesColumn.IS_SHOW.getName(),  1);
                                            values.put(FilesTable.FilesColumn.ATTACHED_FILE_PATH.getName(), zPath);
                                            values.put(FilesTable.FilesColumn.INNER_PATH.getName(), abs_path);
                                            fileMaps.put(abs_path, values);
                                        }
                                    }
                                }

                                // Depth filter: an entry is shown only if it has no more slashes
                                // than the inner path, plus one for a directory's trailing slash.
                                // With inner "a/" (1 slash), "a/b.txt" (1) and "a/c/" (2, limit 2)
                                // pass, while "a/c/d.txt" (2, limit 1) is skipped.
                                int count = DeviceUtils.countChar(inner_path, "/");
                                int plus = isDirectory ? 1 : 0;
                                count+=plus;
                                if (DeviceUtils.countChar(name, "/") > count) {
                                    ze = sevenZFile.getNextEntry();
                                    continue;
                                }

                                // Directory names end in "/", so one character is cut off; "a/c/"
                                // under "a/" displays as "c".
                                int length = isDirectory ? name.length() - 1 : name.length();
                                display_name = name.substring(inner_path.length(), length);
                            }else{
                                ze = sevenZFile.getNextEntry();
                                continue;
                            }
                        }else{
                            ze = sevenZFile.getNextEntry();
                            continue;
                        }

                        // The entry size is written to both TOTAL_SPACE and LENGTH, and a missing
                        // modification date is stored as 0.
                        long total_space = ze.getSize();
                        long length = ze.getSize();
                        Date mlt = ze.getLastModifiedDate();
                        long last_modified = 0;
                        if (mlt != null) {
                            last_modified = mlt.getTime();
                        }
                        int mime_type = R.drawable.otherfile;
                        int suffix = 0;
                        FileType fileType = null;
                        int cover_uri;
                        // Files get their type from the extension of the display name; an unknown
                        // extension keeps suffix 0 and the generic icon, and any file in the
                        // "image" category gets a single shared image cover.
                        if (!isDirectory) {
                            String extension = FileExtensionReader.getExtension(display_name);
                            fileType = FileTypeResolver.resolve(extension);
                            if (fileType != null) {
                                suffix = fileType.ordinal();
                                mime_type = fileType.getIconResId();
                            }

                            String category = FileUtil.getFileCategory(display_name, false);

                            cover_uri = mime_type;
                            if ("image".equals(category)) {
                                cover_uri = R.drawable.icon_jpg;//内部文件的图片封面统一显示该图标
                            }
                        }else{
                            mime_type = R.drawable.folder;
                            cover_uri = mime_type;
                        }

                        // The row keeps the full entry name in ABS_PATH and INNER_PATH, so a
                        // directory row's INNER_PATH can be passed back as the inner path to open
                        // that folder.
                        ContentValues values = new ContentValues();
                        values.put(FilesTable.FilesColumn.NAME.getName(), display_name);
                        values.put(FilesTable.FilesColumn.ABS_PATH.getName(), entryName);
                        values.put(FilesTable.FilesColumn.SUFFIX.getName(), suffix);
                        values.put(FilesTable.FilesColumn.MIME_TYPE.getName(), suffix);
                        values.put(FilesTable.FilesColumn.IS_DIRECTORY.getName(), isDirectory ? 1 : 0);
                        values.put(FilesTable.FilesColumn.COUNT.getName(), 1);
                        values.put(FilesTable.FilesColumn.COVER_IMG_URI.getName(), "drawable://" + cover_uri);
                        values.put(FilesTable.FilesColumn.TOTAL_SPACE.getName(), length);
                        values.put(FilesTable.FilesColumn.IS_HIDDEN.getName(), 0);
                        values.put(FilesTable.FilesColumn.LAST_MODIFIED.getName(), last_modified);
                        values.put(FilesTable.FilesColumn.LENGTH.getName(), total_space);
                        values.put(FilesTable.FilesColumn.TIME.getName(), System.currentTimeMillis());
                        values.put(FilesTable.FilesColumn.SESSION_UUID.getName(), session_uuid);
                        values.put(FilesTable.FilesColumn.SORT_TAG.getName(), sortTag);
                        values.put(FilesTable.FilesColumn.IS_SHOW.getName(),  1);
                        values.put(FilesTable.FilesColumn.ATTACHED_FILE_PATH.getName(), zPath);
                        values.put(FilesTable.FilesColumn.INNER_PATH.getName(), entryName);

                        valuesList.add(values);
                        // A real directory entry replaces any folder already synthesized for the
                        // same path; a folder synthesized after this point is removed again by the
                        // loop after the scan.
                        if (isDirectory) {
                            fileMaps.remove(entryName);
                        }
                        ze = sevenZFile.getNextEntry();
                        sortTag++;
                        continue;
                    }
                }

                // Root listing: any file inside a folder implies a top-level folder named after
                // its first path segment, for example "x/y/z.txt" implies "x/".
                if (!isDirectory) {

                    if (entryName.contains("/")) {
                        String path = entryName.substring(0, entryName.indexOf("/"));
                        String abs_path = path + "/";

                        if (!fileMaps.containsKey(abs_path)) {
                            ContentValues values = new ContentValues();
                            values.put(FilesTable.FilesColumn.NAME.getName(), path);
                            values.put(FilesTable.FilesColumn.ABS_PATH.getName(), abs_path);
                            values.put(FilesTable.FilesColumn.SUFFIX.getName(), 0);
                            values.put(FilesTable.FilesColumn.MIME_TYPE.getName(), 0);
                            values.put(FilesTable.FilesColumn.IS_DIRECTORY.getName(), 1);
                            values.put(FilesTable.FilesColumn.COUNT.getName(), 1);
                            values.put(FilesTable.FilesColumn.COVER_IMG_URI.getName(), "drawable://2131230953");
                            values.put(FilesTable.FilesColumn.TOTAL_SPACE.getName(), 0L);
                            values.put(FilesTable.FilesColumn.IS_HIDDEN.getName(), 0);
                            values.put(FilesTable.FilesColumn.LAST_MODIFIED.getName(), 0L);
                            values.put(FilesTable.FilesColumn.LENGTH.getName(), 0L);
                            values.put(FilesTable.FilesColumn.TIME.getName(), System.currentTimeMillis());
                            values.put(FilesTable.FilesColumn.SESSION_UUID.getName(), session_uuid);
                            values.put(FilesTable.FilesColumn.SORT_TAG.getName(), sortTag);
                            values.put(FilesTable.FilesColumn.IS_SHOW.getName(),  1);
                            values.put(FilesTable.FilesColumn.ATTACHED_FILE_PATH.getName(), zPath);
                            values.put(FilesTable.FilesColumn.INNER_PATH.getName(), abs_path);
                            fileMaps.put(abs_path, values);
                        }
                    }
                }

                // At the root, only files with no slash and directories with exactly one slash,
                // their trailing one, are listed; "x/" passes and "x/y/" does not.
                int count = DeviceUtils.countChar(entryName, "/");

                if (count > (isDirectory ? 1 : 0)) {
                    ze = sevenZFile.getNextEntry();
                    continue;
                }

                // A top-level directory entry such as "x/" is shown as "x".
                String display_name = name;
                if (isDirectory) {
                    display_name = display_name.substring(0, display_name.length() - 1);
                }

                long total_space = ze.getSize();
                long length = ze.getSize();
                Date mlt = ze.getLastModifiedDate();
                long last_modified = 0;
                if (mlt != null) {
                    last_modified = mlt.getTime();
                }
                int mime_type = R.drawable.otherfile;
                int suffix = 0;
                FileType fileType = null;
                int cover_uri;
                if (!isDirectory) {
                    String extension = FileExtensionReader.getExtension(display_name);
                    fileType = FileTypeResolver.resolve(extension);
                    if (fileType != null) {
                        suffix = fileType.ordinal();
                        mime_type = fileType.getIconResId();
                    }

                    String category = FileUtil.getFileCategory(display_name, false);

                    cover_uri = mime_type;
                    if ("image".equals(category)) {
                        cover_uri = R.drawable.icon_jpg;
                    }
                }else{
                    mime_type = R.drawable.folder;
                    cover_uri = mime_type;
                }

                ContentValues values = new ContentValues();
                values.put(FilesTable.FilesColumn.NAME.getName(), display_name);
                values.put(FilesTable.FilesColumn.ABS_PATH.getName(), entryName);
                values.put(FilesTable.FilesColumn.SUFFIX.getName(), suffix);
                values.put(FilesTable.FilesColumn.MIME_TYPE.getName(), suffix);
                values.put(FilesTable.FilesColumn.IS_DIRECTORY.getName(), isDirectory ? 1 : 0);
                values.put(FilesTable.FilesColumn.COUNT.getName(), 1);
                values.put(FilesTable.FilesColumn.COVER_IMG_URI.getName(), "drawable://" + cover_uri);
                values.put(FilesTable.FilesColumn.TOTAL_SPACE.getName(), length);
                values.put(FilesTable.FilesColumn.IS_HIDDEN.getName(), 0);
                values.put(FilesTable.FilesColumn.LAST_MODIFIED.getName(), last_modified);
                values.put(FilesTable.FilesColumn.LENGTH.getName(), total_space);
                values.put(FilesTable.FilesColumn.TIME.getName(), System.currentTimeMillis());
                values.put(FilesTable.FilesColumn.SESSION_UUID.getName(), session_uuid);
                values.put(FilesTable.FilesColumn.SORT_TAG.getName(), sortTag);
                values.put(FilesTable.FilesColumn.IS_SHOW.getName(),  1);
                values.put(FilesTable.FilesColumn.ATTACHED_FILE_PATH.getName(), zPath);
                values.put(FilesTable.FilesColumn.INNER_PATH.getName(), entryName);

                valuesList.add(values);

                // A real root directory removes the placeholder built earlier for the same name,
                // which keeps the folder from being listed twice.
                if (isDirectory) {
                    fileMaps.remove(entryName);
                }

                ze = sevenZFile.getNextEntry();
                sortTag++;
            }
            // Second pass for folders whose placeholder was created after their real directory
            // entry had been read, which the removals inside the loop could not catch.
            for (ContentValues v : valuesList) {
                boolean isDirectory = v.getAsInteger(FilesTable.FilesColumn.IS_DIRECTORY.getName()) == 1 ? true : false;
                if (isDirectory) {
                    fileMaps.remove(v.getAsString(FilesTable.FilesColumn.INNER_PATH.getName()));
                }
            }
            // Whatever is left in the map has no directory entry of its own in the listing, so
            // those folders are appended after all real entries.
            valuesList.addAll(fileMaps.values());
            fileMaps.clear();
        }catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (sevenZFile != null) {
                try {
                    sevenZFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        ContentResolver cr = context.getContentResolver();

        // The provider table is cleared before the insert, so it only ever holds the latest
        // listing, whatever its session id.
        if (valuesList.size() > 0) {
            ContentValues[] values = new ContentValues[valuesList.size()];
            valuesList.toArray(values);
            //删除以前的数据
            cr.delete(FilesTable.CONTENT_URI, null, null);
            cr.bulkInsert(FilesTable.CONTENT_URI, values);
            // The history is updated only when an archive path was given and at least one row was
            // produced.
            if (zFile != null) {
                SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
                DaoMaster master = new DaoMaster(db);
                EntityDao viewHistoryDao = master.newSession().getViewHistoryDao();

                // Reads the single history record with the smallest Id, and that record alone is
                // compared with the current archive and inner path.
                EntityQuery builder = viewHistoryDao.queryBuilder();
                builder.orderAsc(ViewHistoryDao.Properties.Id);
                builder.limit(1);
                List viewHistoryList = builder.list();
                String path = null;
                String inpath = null;
                if (viewHistoryList != null && viewHistoryList.size() > 0) {
                    ViewHistory viewHistory = (ViewHistory) viewHistoryList.get(0);
                    path = viewHistory.getPath();
                    inpath = viewHistory.getInnerPath();
                }

                // A new record is inserted when there is no record, when the archive path differs,
                // or when the stored inner path is set and differs. A stored null inner path
                // counts as a match for any inner path.
                if (path == null || !path.equals(zFile.getAbsolutePath()) || (inpath != null && !inpath.equals(inner_path))) {
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setPath(zFile.getAbsolutePath());
                    viewHistory.setName(zFile.getName());
                    viewHistory.setInnerPath(inner_path);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.setShow(true);
                    viewHistoryDao.insert(viewHistory);
                }

                // The database handle is opened for this call only and closed here; an exception
                // thrown by the query or insert would skip this close.
                db.close();
            }
            valuesList.clear();
        }else{
            cr.delete(FilesTable.CONTENT_URI, null, null);
        }

        // The result echoes the archive path and the inner path, and callers read them under the
        // keys "path" and PARAM_INNER_PATH.
        if (zPath != null) {
            b.putString("path", zPath);
        }

        if (inner_path != null) {
            b.putString(PARAM_INNER_PATH, inner_path);
        }

        // On the normal path, inner_path is returned exactly as given; only the early return for a
        // file entry changes it.
        return b;
    }


}
