/*
 * Searches the files collected under one path for names containing a keyword, matching
 * case-sensitively, and writes one row per match into the files table through the app's content
 * provider under the fixed session tag "main". execute filters the collected files and builds
 * ContentValues for each match, with size, hidden flag, icon or image cover, child count and a
 * sort tag. It then deletes "main" rows older than three days and bulk-inserts the new batch. A
 * GreenDao session is opened and cleared on the same database, which is closed at the end, while
 * all reads and writes go through the ContentResolver. The returned Bundle holds the matched names
 * under "result".
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract;
import com.tellevo.file.provider.FileProviderContract.FilesTable.FilesColumn;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import files.FileExtensionReader;

import model.SortType;
import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileCollector;
import util.FileTypeResolver;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import query.CallLogQuery;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

public class FileSearchOperation implements RequestService.Operation {
    private static final String TAG = "FileSearchOperation";

    public static final String NAME_ABS_PATH     =       "absPath";
    public static final String NAME_ABS_KEYWORD  =       "keyword";

    public static final boolean SHOW_FILE_INDICATOR =   false;
    public static final boolean COUNT_FILE          =   true;

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {
        String absPath = request.getString(NAME_ABS_PATH);
        String keyword = request.getString(NAME_ABS_KEYWORD);
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        daoSession.clear();

        // search files
        ArrayList<File> files = new ArrayList<>();
        // Only the single start path is searched; the start path itself is not excluded and case
        // is not folded.
        for (File file : FileCollector.collectFiles(Arrays.asList(absPath), false)) {
            if (file == null) {
                continue;
            }
            String name = file.getName();
            // keyword must be non-null, since String.contains throws NullPointerException on null;
            // an empty keyword matches every name.
            if (name != null && name.contains(keyword)) {
                files.add(file);
            }
        }

        // count
        int count = files.size();

        long time = System.currentTimeMillis();

        Bundle res = new Bundle();
        SortType sortType = SortType.DEFAULT;

        ArrayList<ContentValues> values = new ArrayList<>(count);
        ArrayList<String> namesStr = new ArrayList<>(count);

        ContentResolver contentResolver = context.getContentResolver();
        String sessionId;
        sessionId = UUID.randomUUID().toString();
        // The random UUID is overwritten by the fixed tag "main", so every run's rows share the
        // session value that the delete below filters on.
        sessionId = "main";
        int index = 0;
        long curSort = 0;
        for (File file : files) {
            // Entries that vanished since collection are skipped, so values and names can be
            // shorter than count.
            if (file == null || !file.exists()) {
                continue;
            }

            String name = file.getName();
            File parentFile = file.getParentFile();
            String absolutePath = file.getAbsolutePath();

            ContentValues cv = new ContentValues();
            cv.put(FilesColumn.NAME.columnName, name);
            cv.put(FilesColumn.ABS_PATH.columnName, absolutePath);
            long lastModified = file.lastModified();
            // Booleans are stored as 1 or 0 integers: here for hidden, and below for isDir and
            // IS_SHOW.
            int h = file.isHidden() ?  1 : 0;
            long totalSpace = file.getTotalSpace();

            String coverImgUri = null;
            long length = 0;
            FileType fileType = null;

            int resourceId = R.drawable.otherfile;
            int offCount = 1;
            int isDir = 0;

            try {
                if (file.isFile()) {
                    length = file.length();
                    // Files take files.size() as their base, which counts every match including
                    // ones skipped above, so their tags exceed those of directories.
                    curSort = files.size();

                    String suffix = FileExtensionReader.getExtension(file);
                    fileType = FileTypeResolver.resolve(suffix);
                    if (fileType != null) {
                        resourceId = fileType.iconRes;
                    }
                    String category = FileUtil.getCategory(file, SHOW_FILE_INDICATOR);
                    if ("image".equals(category)) {
                        // Image files get a cover URI built from their absolute path; every other
                        // file keeps its type icon.
                        coverImgUri = u545.u528_2.u37f_2.FILE.Ԭ(absolutePath);
                    }

                    else if ("apk".equals(suffix)) {
                    }

                }
                else if (file.isDirectory()) {
                    offCount = 1;
                    if (COUNT_FILE) {
                        File[] listFiles = file.listFiles();
                        // COUNT stores the number of direct children, or 1 when listFiles returns
                        // null.
                        offCount = listFiles != null ? listFiles.length : 1;
                    }
                    isDir = 1;
                    // a directory's sort tag starts from its index alone
                    curSort = 0;

                    Locale locale = Locale.getDefault();
                    String lc = absolutePath.toLowerCase(locale);
                    boolean isRoot = false;
                    boolean isDCIM = false;
                    if (DeviceUtils.isExternalStorageAvailable()) {
                        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        isRoot = absolutePath.equals(storagePath);
                        // isDCIM is true only for a DCIM folder, in any letter case, directly
                        // under external storage; without external storage both flags stay false.
                        isDCIM = parentFile != null
                                && storagePath.equals(parentFile.getAbsolutePath())
                                && "dcim".equalsIgnoreCase(name);
                    }
                    coverImgUri = null;
                    resourceId = GetFileFolderGreenDaoOperation.getResourceId(context, name, R.drawable.folder, locale, lc, isRoot, isDCIM);
                }

                // entries that failed above keep no cover
                if (coverImgUri == null) {
                    coverImgUri = "drawable://" + resourceId;
                }
            } catch (Exception e) {
                // On failure the trace is printed and the row is still written, with the fields
                // gathered before the exception.
                e.printStackTrace();
            }

            //sort
            long sort = 0l;
            ++index;
            // sortType is DEFAULT, so this sum is kept. With 5 matches: a file first gets 5+1=6,
            // stored as -6; a directory second gets 0+2=2, stored as -2.
            long sortTag = curSort + index;
            switch (sortType) {
                case DATE:
                    sortTag = lastModified;
                    break;
                case TYPE:
                    sortTag = fileType != null ? fileType.ordinal() : 0;
                    break;
                case NONE:
                    sortTag = length;
                    break;
                default:
                    break;
            }
            sort = -sortTag;
            // the next entry builds on this tag unless it sets its own base
            curSort = sort;

            // SUFFIX and MIME_TYPE both hold the FileType ordinal, or 0 when the extension
            // resolves to no type.
            cv.put(FilesColumn.SUFFIX.columnName, fileType == null ? 0    : fileType.ordinal());
            cv.put(FilesColumn.MIME_TYPE.columnName, fileType == null ? 0 : fileType.ordinal());
            cv.put(FilesColumn.IS_DIRECTORY.columnName, isDir);
            cv.put(FilesColumn.COUNT.columnName, offCount);
            cv.put(FilesColumn.COVER_IMG_URI.columnName, coverImgUri);
            cv.put(FilesColumn.TOTAL_SPACE.columnName, totalSpace);
            cv.put(FilesColumn.IS_HIDDEN.columnName, h);
            cv.put(FilesColumn.LAST_MODIFIED.columnName, lastModified);
            cv.put(FilesColumn.LENGTH.columnName, length);
            cv.put(FilesColumn.TIME.columnName, time);
            cv.put(FilesColumn.SESSION_UUID.columnName, sessionId);
            cv.put(FilesColumn.SORT_TAG.columnName, sort);
            cv.put(FilesColumn.IS_SHOW.columnName, 1);
            cv.put(FilesColumn.ATTACHED_FILE_PATH.columnName, "");
            cv.put(FilesColumn.INNER_PATH.columnName, "");
            cv.put(FilesColumn.INDICATOR_PATH.columnName, "");

            if (name != null) {
                namesStr.add(name);
            }

            values.add(cv);
        }

        files.clear();

        // "result" is only put when some name was kept, so an empty search returns a Bundle
        // without it.
        if (namesStr.size() > 0) {
            String[] strings = new String[namesStr.size()];
            namesStr.toArray(strings);
            res.putStringArray("result", strings);
            namesStr.clear();
        }

        CallLogQuery query = new CallLogQuery();
        query.reset();
        query.whereEquals(FilesColumn.SESSION_UUID, "main");
        // The cutoff is three days before this run: 3*24*60*60*1000 = 259,200,000 ms, which still
        // fits in int arithmetic before being subtracted from the long time.
        query.whereBefore(FilesColumn.TIME, time - 3 * 24 * 60 * 60 * 1000, false);
        query.build();
        Uri uri = FileProviderContract.FilesTable.CONTENT_URI;
        // The selection combines session "main" with the TIME cutoff, so "main" rows newer than
        // the cutoff stay in the table alongside the new batch.
        contentResolver.delete(uri, query.getSelection(), query.getSelectionArgs());

        // Insertion follows the delete; the new rows carry TIME equal to this run's time, so they
        // are newer than the cutoff. An empty result inserts nothing.
        if (values.size() > 0) {
            ContentValues[] cvArr = new ContentValues[values.size()];
            values.toArray(cvArr);
            contentResolver.bulkInsert(uri, cvArr);
            values.clear();
        }

        db.close();

        return res;
    }
}
