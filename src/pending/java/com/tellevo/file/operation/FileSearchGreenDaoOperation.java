/*
 * Searches the files collected under a path for names containing a keyword, optionally ignoring
 * case, and stores one FileItem row per match in the GreenDao database under the fixed session tag
 * "search". execute reads the path, keyword and case flag from the request and filters the
 * collected files. It then builds a FileItem for each match, with size, icon or image cover, child
 * count and a sort tag. Before inserting the batch it drops the rows of that session, then closes
 * the database. The returned Bundle holds the matched names, in collection order, under "result".
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.FileItemDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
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

import u3c7.u791_2;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u750.u783_2;

public class FileSearchGreenDaoOperation implements RequestService.Operation {
    private static final String TAG = "FileSearchGreenDaoOperation";

    /**
     * Request keys for the path to search, the name fragment to match and whether matching ignores
     * case.
     */
    public static final String NAME_ABS_PATH     =       "absPath";
    public static final String NAME_ABS_KEYWORD  =       "keyword";
    public static final String NAME_ABS_IGNORECASE  = "ignoreCase";

    /**
     * SHOW_FILE_INDICATOR is passed to FileUtil.getCategory; COUNT_FILE turns on counting a
     * directory's direct children for the count field.
     */
    public static final boolean SHOW_FILE_INDICATOR =   false;
    public static final boolean COUNT_FILE          =   true;

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {
        String absPath = request.getString(NAME_ABS_PATH);
        String keyword = request.getString(NAME_ABS_KEYWORD);
        boolean ignoreCase = request.getBoolean(NAME_ABS_IGNORECASE);
        File skipFile = null;
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        // Clearing the new session's entity cache means no cached entity objects are reused while
        // rows are deleted and inserted below.
        daoSession.clear();
        u791_2 fileItemDao = daoSession.getFileItemDao();

        // search files
        ArrayList<File> files = new ArrayList<>();
        // new File throws NullPointerException on a null path; that is caught and leaves skipFile
        // null, which turns off the self-match check below.
        try {
            skipFile = new File(absPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keyword is lowered once here and each name is lowered per file below, both with the
        // default locale, so "Photo" matches "PHOTO" when ignoreCase is set; a null or empty
        // keyword is left as it is.
        if (ignoreCase && !TextUtils.isEmpty(keyword)) {
            keyword = keyword.toLowerCase();
        }
        for (File file : FileCollector.collectFiles(absPath, false, false)) {
            // The search root is skipped when it exists and appears among the collected entries,
            // so searching "/sdcard/Music" for "mus" does not list the folder being searched.
            if (skipFile != null
                    && skipFile.exists()
                    && file != null
                    && file.getAbsolutePath().equals(skipFile.getAbsolutePath()))
            {
                continue;
            }
            String name = file.getName();
            if (ignoreCase && name != null) {
                name = name.toLowerCase();
            }
            // A null or empty keyword accepts every collected file; otherwise the name must
            // contain the keyword as a substring.
            if (TextUtils.isEmpty(keyword) || name != null && name.contains(keyword)) {
                files.add(file);
            }
        }

        // count
        int count = files.size();

        // One timestamp is shared by every row of this run.
        long time = System.currentTimeMillis();

        Bundle res = new Bundle();
        SortType sortType = SortType.DEFAULT;

        ArrayList<FileItem> items = new ArrayList<>(count);
        ArrayList<String> namesStr = new ArrayList<>(count);

        String sessionId = UUID.randomUUID().toString();
        // Every run writes under the same tag, and the delete near the end matches rows by it.
        sessionId = "search";
        int index = 0;
        long curSort = 0;
        for (File file : files) {
            // Entries removed between collection and this loop are dropped here, so items and
            // names can end up shorter than count.
            if (file == null || !file.exists()) {
                continue;
            }

            String name = file.getName();
            File parentFile = file.getParentFile();
            String absolutePath = file.getAbsolutePath();

            FileItem fileItem = new FileItem();
            fileItem.name = name;
            fileItem.absolutePath = absolutePath;

            long lastModified = file.lastModified();
            boolean h = file.isHidden();
            long totalSpace = file.getTotalSpace();

            String coverImgUri = null;
            long length = 0;
            FileType fileType = null;

            int resourceId = R.drawable.otherfile;
            int offCount = 1;
            boolean isDir = false;

            try {
                if (file.isFile()) {
                    length = file.length();
                    // A file's base is files.size(), the number of matches including any skipped
                    // later, so files get larger tags than directories.
                    curSort = files.size();

                    String suffix = FileExtensionReader.getExtension(file);
                    fileType = FileTypeResolver.resolve(suffix);
                    if (fileType != null) {
                        resourceId = fileType.iconRes;
                    }
                    String category = FileUtil.getCategory(file, SHOW_FILE_INDICATOR);
                    if ("image".equals(category)) {
                        // Image files get a cover URI built from their absolute path; other files
                        // keep their type icon.
                        coverImgUri = u545.u528_2.u37f_2.FILE.Ԭ(absolutePath);
                    }

                    else if ("apk".equals(suffix)) {
                    }

                }
                else if (file.isDirectory()) {
                    offCount = 1;
                    if (COUNT_FILE) {
                        File[] listFiles = file.listFiles();
                        // count holds the number of direct children; when listFiles returns null
                        // it stays 1.
                        offCount = listFiles != null ? listFiles.length : 1;
                    }
                    isDir = true;
                    // a directory's sort tag starts from its index alone
                    curSort = 0;

                    Locale locale = Locale.getDefault();
                    String lc = absolutePath.toLowerCase(locale);
                    boolean isRoot = false;
                    boolean isDCIM = false;
                    if (DeviceUtils.isExternalStorageAvailable()) {
                        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        isRoot = absolutePath.equals(storagePath);
                        // isDCIM holds only for a folder named DCIM, in any letter case, directly
                        // under external storage; both flags stay false when external storage is
                        // unavailable.
                        isDCIM = parentFile != null
                                && storagePath.equals(parentFile.getAbsolutePath())
                                && "dcim".equalsIgnoreCase(name);
                    }
                    coverImgUri = null;
                    // The folder icon comes from GetFileFolderGreenDaoOperation.getResourceId,
                    // with R.drawable.folder passed as the fallback.
                    resourceId = GetFileFolderGreenDaoOperation.getResourceId(context, name, R.drawable.folder, locale, lc, isRoot, isDCIM);
                }

                // entries that failed above keep no cover
                if (coverImgUri == null) {
                    coverImgUri = "drawable://" + resourceId;
                }
            } catch (Exception e) {
                // A failure is printed and the entry is still stored, with whatever fields were
                // set before the exception.
                e.printStackTrace();
            }

            //sort
            long sort = 0l;
            ++index;
            // With sortType DEFAULT the switch keeps this value. With 3 matches: a file first gets
            // 3+1=4, stored as -4; a directory second gets 0+2=2, stored as -2; a file third gets
            // 3+3=6, stored as -6.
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

            // suffix and mimeType both store the FileType ordinal, or 0 when the extension
            // resolves to no type.
            fileItem.suffix = fileType == null ? 0    : fileType.ordinal();
            fileItem.mimeType = fileType == null ? 0    : fileType.ordinal();
            fileItem.isDirectory = isDir;
            fileItem.count = offCount;
            fileItem.coverImgUri = coverImgUri;
            fileItem.totalSpace = totalSpace;
            fileItem.isHidden = h;
            fileItem.lastModified = lastModified;
            fileItem.length = length;
            fileItem.time = time;
            fileItem.sessionUuid = sessionId;
            fileItem.sortTag = sort;
            fileItem.isShow = true;
            fileItem.attachedFilePath = "";
            fileItem.innerPath = "";
            fileItem.indicatorPath = "";

            if (name != null) {
                namesStr.add(name);
            }

            items.add(fileItem);
        }

        files.clear();

        // "result" is set only when at least one name was kept, so callers must handle its absence
        // after an empty search.
        if (namesStr.size() > 0) {
            String[] strings = new String[namesStr.size()];
            namesStr.toArray(strings);
            res.putStringArray("result", strings);
            namesStr.clear();
        }

        // drop the previous search results
        u783_2 qb = fileItemDao.ࡣ();
        qb.ޛ(FileItemDao.Properties.SessionUuid.Ԩ(sessionId));
        qb.Ԯ().ԭ();

        // The new batch is written only after the previous results are dropped, so it is not
        // removed with them; an empty search writes nothing, leaving the session with no rows.
        if (items.size() > 0) {
            fileItemDao.ޚ(items);
            items.clear();
        }

        db.close();

        return res;
    }
}
