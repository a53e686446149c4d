/*
 * Runs as a datadroid request operation that lists one directory, turns each entry into a FileItem
 * row in a greenDAO database, and returns the names and the shown path in a Bundle. execute reads
 * the path, sort type, sort direction and session id from the request. It lists the folder, puts
 * folders before files, and works out each entry's icon, thumbnail, type and sort key. It then
 * replaces the session's stored rows with the new ones and records the folder in the view history
 * table. getResourceId is the static helper that picks a folder icon from the folder name or its
 * path.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfoDao;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.FileItemDao;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.tellevo.file.fragment.FolderFragment;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import types.FileSortType;
import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;
import utils.MimeTypes;
import utils.RootShell;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.ViewHistory;

import files.FileExtensionReader;

import org.greenrobot.greendao.AbstractDao;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import download.ThumbnailLoader;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The operation keeps no state between calls except READ_FILE_HEAD; each execute opens and closes
 * its own database handle.
 */
public class GetFileFolderGreenDaoOperation implements RequestService.Operation {
	private static final String TAG = GetFileFolderGreenDaoOperation.class.getSimpleName();
    /**
     * Keys read from the incoming Request in execute.
     */
    public static final String NAME_ABS_PATH = "absPath";
    public static final String NAME_SORT_TYPE = "sortType";
    public static final String NAME_SORT_ASCEND = "sortAscend";
    public static final String NAME_SESSION_UUID = "session_uuid";
    public static final boolean COUNT_FILE = false;
    public static final boolean SHOW_FILE_INDICATOR = true;

    /**
     * Turns on content sniffing through FileUtil.detectFileType; execute also limits sniffing to
     * small listings.
     */
    private boolean READ_FILE_HEAD = true;

    /**
     * Returns the icon for a folder, or otherfileresourceid unchanged when nothing matches, so the
     * caller's default passes through. The SD-path checks come first, then exact or partial name
     * matches, then fixed absolute paths. For example, chName "MyDownloads" lowercases to contain
     * "download" and gets the download icon. chName must be non-null whenever absolutePath is not
     * an SD path, because it is lowercased before the name checks.
     */
    public static int getResourceId(Context context, String chName, int otherfileresourceid, Locale ro, String absolutePath, boolean isRootPath, boolean dcimPath) {
		// A null context falls back to the shared instance so that FileUtil.getSdPath still has a
		// context.
		if(context == null) {
			context = vFISHv.getInstance();
		}
		String sdPath = FileUtil.getSdPath(context);
		// Matching the primary SD path exactly, ignoring case, wins over every name-based icon
		// below it.
		if(!TextUtils.isEmpty(sdPath) && sdPath.equalsIgnoreCase(absolutePath)) {
			otherfileresourceid = R.drawable.sdcard;
		} else if(vFISHv.getInstance().isSdPath(absolutePath)) {
			otherfileresourceid = R.drawable.sdcard_external;
		} else {
			if(chName.toLowerCase(ro).contains("download")) {
				otherfileresourceid = R.drawable.download;
			} else if("Document".equalsIgnoreCase(chName)) {
				otherfileresourceid = R.drawable.folder_doc;
			} else if("Music".equalsIgnoreCase(chName)) {
				otherfileresourceid = R.drawable.folder_music;
			} else if("Pictures".equalsIgnoreCase(chName)) {
				otherfileresourceid = R.drawable.folder_pictures;
			} else if("Movies".equalsIgnoreCase(chName)
					|| "Video".equalsIgnoreCase(chName)) {
				otherfileresourceid = R.drawable.folder_movie;
			} else if("Android".equalsIgnoreCase(chName)) {
				otherfileresourceid = R.drawable.folder_android;
			} else if(isRootPath
					|| "/sdcard".equals(absolutePath)
					|| "/mnt/sdcard".equals(absolutePath)
					|| "/sdcard/external_sd".equals(absolutePath)) {
				otherfileresourceid = R.drawable.sdcard;	
			} else if("/cdrom".equals(absolutePath)) {
				otherfileresourceid = R.drawable.cd;
			} else if(dcimPath
					||"/sdcard/dcim".equals(absolutePath)
					|| "/mnt/sdcard/dcim".equals(absolutePath)) {
				otherfileresourceid = R.drawable.dcim;	
			} else if("/system".equals(absolutePath)) {
				otherfileresourceid = R.drawable.system;
			} else if("/system/app".equals(absolutePath)) {
				otherfileresourceid = R.drawable.folder_applications;
			}
		}
		return otherfileresourceid;
	}


    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        // The path and session id may be missing; the sort type is an int that is matched against
        // FileSortType ordinals below.
        String absPath = request.getString(NAME_ABS_PATH);
        final int sortType = request.getInt(NAME_SORT_TYPE);
        final boolean sortAscend = request.getBoolean(NAME_SORT_ASCEND);
        String sessionUuid = request.getString(NAME_SESSION_UUID);

        long startTime = System.currentTimeMillis();

        // A fresh database and DAO session is opened for every call and closed only at the end of
        // execute, after the do/while block.
        final SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        AbstractDao fileItemDao = daoSession.getFileItemDao();
        AbstractDao appInfoDao = daoSession.getAppInfoDao();
        AbstractDao viewHistoryDao = daoSession.getViewHistoryDao();

        // An empty session id becomes a random UUID, so this call's rows are stored under a
        // session that no other caller shares.
        if(TextUtils.isEmpty(sessionUuid)) {
            sessionUuid = UUID.randomUUID().toString();
        }

        // An int that matches no ordinal leaves the sort on NAME.
        FileSortType ft = FileSortType.NAME;
        for (FileSortType v : FileSortType.values()) {
            if(v.ordinal() == sortType) {
                ft = v;
                break;
            }
        }

        Bundle result = new Bundle();
        // The do/while(false) lets each break skip straight to putting the path into the result
        // and closing the database.
        do {
            if(absPath == null) {
                break;
            }

            // The requested path is first passed through FolderFragment.getExitsPath before it is
            // checked on disk.
            absPath = FolderFragment.getExitsPath(absPath);
            File absFile = null;
            try {
                absFile = new File(absPath);
            } catch(Exception e) {
                e.printStackTrace();
                absPath = null;
            }

            Resources r = context.getResources();
            float size = 100;
            float density = 1;
            if(r != null) {
                try {
                    size = r.getDimension(R.dimen.file_icon_size);
                    density = r.getDisplayMetrics().density;
                } catch (Resources.NotFoundException e) {
                    // ignore
                    e.printStackTrace();
                }
            }

            // If the path is not a readable directory there is no listing. An existing file makes
            // the result path its parent folder, and a missing path sends no path back at all.
            if(!(absFile != null && absFile.exists() && absFile.isDirectory())) {
                if(absFile != null && absFile.exists()) {
                    absPath = absFile.getParent();
                } else {
                    absPath = null;
                }
                break;
            }

            // For an unreadable folder, cd and ls are run through RootShell with the path
            // single-quoted, and the outcome is only logged; the listing below still comes from
            // FileExtensionReader.
            if(!absFile.canRead()) {
                boolean hasRoot = RootShell.isRooted();
                RootShell.CommandResult cmdRes = null;
                // quote the path so that the shell takes it as a single argument
                cmdRes = RootShell.execute(new String[] {"cd '" + absPath.replace("'", "'\\''") + "'", "ls"}, true, true);
                if (cmdRes != null) {
                    Log.e(TAG, "cmdRes: " + cmdRes.toString());
                }
                Log.e(TAG, "hasRoot: " + hasRoot);
            }

            File[] files = FileExtensionReader.listFiles(absFile, true);
            // A null listing becomes an empty array, so an empty folder still clears the session's
            // rows and is recorded in the history.
            if(files == null) {
                files = new File[0];
            }

            // The root folder, when not readable, and /storage/emulated, with or without a
            // trailing slash, get emulated-storage entries added to whatever was listed.
            if("/".equals(absPath) && !new File("/").canRead()) {
                files = FileExtensionReader.addEmulatedFiles(context, absPath, files, true);
            } else if("/storage/emulated".equals(absPath) || "/storage/emulated/".equals(absPath)) {
                files = FileExtensionReader.addEmulatedFiles(context, absPath, files, true);
            }

            if(files == null) {
                break;
            }

            final List<FileItem> fileInfoList = new ArrayList<FileItem>(files.length);
            List<String> svgAppList = new ArrayList<String>(files.length);

            final List<File> subFiles = new ArrayList<File>(files.length);
            List<File> folders = new ArrayList<File>();
            List<File> regularFiles = new ArrayList<File>();

            // Entries are split so that folders, sorted by name ignoring case, come before files,
            // which are ordered by FileUtil.sortFiles. The NAME sort keys below rely on this
            // order.
            for (File file : files) {
                if(file.isDirectory()) {
                    folders.add(file);
                } else {
                    regularFiles.add(file);
                }
            }

            if(!folders.isEmpty()) {
                Collections.sort(folders, new Comparator<File>() {
                    @Override
                    public int compare(File file, File file2) {
                        return file.getName().compareToIgnoreCase(file2.getName());
                    }

                });
                subFiles.addAll(folders);
                folders.clear();
            }

            if(!regularFiles.isEmpty()) {
                List<File> files2 = FileUtil.sortFiles(regularFiles);
                subFiles.addAll(files2);
                regularFiles.clear();
            }

            FileItem fileItem;
            int i = 0;
            long sortValue = 0;
            final boolean needDcimFixed = DeviceUtils.needsDcimFix();
            for (File file2 : subFiles) {
                // Entries that no longer exist when they are processed are skipped and do not
                // advance the counter i.
                if (file2 != null && file2.exists()) {
                    File parentFile = null;
                    String path = null;
                    String name = file2.getName();

                    parentFile = file2.getParentFile();
                    path = file2.getAbsolutePath();
                    fileItem = new FileItem();
                    fileItem.name = name;
                    fileItem.absPath = path;
                    final long lastModified = file2.lastModified();
                    final boolean hidden = file2.isHidden();
                    // getTotalSpace reports the size of the partition holding the entry, not the
                    // entry's own size.
                    final long totalSpace = file2.getTotalSpace();
                    String thumbnail = null;
                    String appName = "";
                    String mime = null;
                    int tag = R.drawable.otherfile;
                    boolean hasThumb = false;
                    long fileSize = 0;
                    FileType gfo = null;
                    String mediaType = null;
                    // Any exception during type and icon detection leaves the defaults set above:
                    // the generic icon, no MIME type and type 0.
                    try {
                        if (file2.isFile()) {
                            fileSize = file2.length();
                            // file keys start after the listing's length
                            sortValue = files.length;

                            mime = FileExtensionReader.getMimeType(file2);
                            gfo = FileTypeResolver.resolve(mime);

                            if (gfo != null) {
                                tag = gfo.iconRes;
                            }
                            FileType fType;
                            // Header sniffing runs only for files larger than one byte, and only
                            // when the folder lists fewer than 100 entries, to keep large folders
                            // fast.
                            if(READ_FILE_HEAD && fileSize > 1 && files.length < 100) {
                                fType = FileUtil.detectFileType(path);
                            } else {
                                fType = null;
                            }
                            mediaType = FileUtil.getMediaType(file2, false);
                            // Images always use their own file as the thumbnail. Other sniffed
                            // types use it only if FileUtil.canLoadThumbnail accepts them and they
                            // are under 50 MB (52,428,800 bytes), and then the sniffed type
                            // supplies the icon when the MIME type gave none.
                            if ("image".equals(mediaType)) {
                                thumbnail = ThumbnailLoader.ImageSource.FILE.toUri(path);
                            } else if(FileUtil.canLoadThumbnail(fType) && fileSize < 50*1024*1024) {
                                if(gfo == null) {
                                    gfo = fType;
                                }
                                if(gfo != null) {
                                    tag = gfo.iconRes;
                                }
                                thumbnail = ThumbnailLoader.ImageSource.FILE.toUri(path);
                            }
                            // Videos always use their own file as the thumbnail, whatever was
                            // chosen above.
                            if("video".equals(mediaType)) {
                                thumbnail = ThumbnailLoader.ImageSource.FILE.toUri(path);
                            } else if("apk".equals(mime)) {
                                // apk files keep the default icon
                            }
                        } else if (file2.isDirectory()) {
                            // Only folders set hasThumbnail; files leave it false even when they
                            // get a thumbnail URI.
                            hasThumb = true;
                            Locale ro = Locale.getDefault();
                            
                            // The folder name is mapped through MimeTypes.lookup. A non-empty
                            // result is used as a package name, and the first non-empty app name
                            // stored in AppInfo for it becomes the item's appName.
                            String style = MimeTypes.lookup(name);
                            if(!TextUtils.isEmpty(style)) {
                                QueryBuilder<AppInfo> qb1 = appInfoDao.getQueryBuilder();
                                qb1.where(AppInfoDao.Properties.PkgName.eq(style));
                                List<AppInfo> ailist = qb1.build().list();
                                if(ailist != null && !ailist.isEmpty()) {
                                    for(AppInfo ai : ailist) {
                                        appName = ai.getAppName();
                                        if(!TextUtils.isEmpty(appName)) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // Folders start their key at 0, so with the counter they get keys 1,
                            // 2, 3 and so on, in listing order.
                            sortValue = 0;
                            String root = path.toLowerCase(ro);
                            boolean pathIsRoot = false;
                            boolean pathIsDcim = false;
                            // The storage-root and DCIM flags are only computed on devices that
                            // DeviceUtils.needsDcimFix reports. DCIM means a folder named dcim, in
                            // any case, whose parent is the external storage directory.
                            if(needDcimFixed) {
                                final File externalStorage = Environment.getExternalStorageDirectory();
                                String externalStorageDir = null;
                                if(externalStorage != null) {
                                    externalStorageDir = externalStorage.getAbsolutePath();
                                    pathIsRoot = path.equals(externalStorageDir);
                                }

                                if(!(parentFile == null || !externalStorageDir.equals(parentFile.getAbsolutePath()) || !"dcim".equalsIgnoreCase(name))) {
                                    pathIsDcim = true;
                                }
                            }
                            tag = R.drawable.folder_shadow;// 文件夹和快捷方式显示为文件夹
                            // The path is passed lowercased, so the fixed-path checks in
                            // getResourceId match regardless of case.
                            tag = getResourceId(context, name, tag, ro, root, pathIsRoot, pathIsDcim);
                        }

                        if(thumbnail == null) {
                            try {
                                thumbnail = "drawable://" + tag;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The type ordinal, or 0 when no type was found, is stored as both type and
                    // category.
                    int tid = gfo == null? 0 : gfo.ordinal();
                    fileItem.type = tid;
                    fileItem.category = tid;
                    fileItem.hasThumbnail = hasThumb;
                    fileItem.count = 1;
                    fileItem.thumbnail = thumbnail;
                    fileItem.totalSpace = totalSpace;
                    fileItem.hidden = hidden;
                    fileItem.lastModified = lastModified;
                    fileItem.size = fileSize;
                    fileItem.timestamp = startTime;
                    fileItem.sessionUuid = sessionUuid;

                    i++;
                    // NAME keeps the running key built above. TYPE, SIZE and DATE replace it with
                    // the type ordinal, the byte size or the modified time, so equal values tie.
                    sortValue += i;
                    switch(ft) {
                        case NAME:
                        {
                            break;
                        }
                        case TYPE:
                        {
                            sortValue = tid;
                            break;
                        }
                        case SIZE:
                        {
                            sortValue = fileSize;
                            break;
                        }
                        case DATE:
                        {
                            sortValue = lastModified;
                            break;
                        }
                    }
                    // A descending sort negates the key, so sorting by sortKey ascending gives the
                    // reverse order.
                    if(!sortAscend) {
                        sortValue = -sortValue;
                    }

                    fileItem.sortKey = sortValue;
                    fileItem.checked = Boolean.TRUE;
                    fileItem.extra = "";
                    fileItem.mime = "";
                    // Videos carry the heart drawable URI in appName, replacing any app name found
                    // for them.
                    if("video".equals(mediaType)) {
                        appName = "drawable://" + R.drawable.ic_heart;
                    }
                    fileItem.appName = appName;
                    if(name != null) {
                        svgAppList.add(name);
                    }
                    fileInfoList.add(fileItem);
                }
            }
            subFiles.clear();

            // The entry names go back as the "result" string array, and the key is only set when
            // at least one entry was kept.
            if(svgAppList.size() > 0) {
                String[] faArray = new String[svgAppList.size()];
                svgAppList.toArray(faArray);
                result.putStringArray("result", faArray);
                svgAppList.clear();
            }

            QueryBuilder<FileItem> qb = fileItemDao.getQueryBuilder();
            // For the "main" session, the delete also removes rows whose Time is more than three
            // days (259,200,000 ms) before startTime, whatever their session.
            if("main".equals(sessionUuid)) {
                qb.where(qb.or(FileItemDao.Properties.SessionUuid.eq(sessionUuid),
                        FileItemDao.Properties.Time.lt(startTime - 3L*24L*3600L*1000L)));
            } else {
                qb.where(FileItemDao.Properties.SessionUuid.eq(sessionUuid));
            }
            // Old rows are deleted before the insert, so the session holds only this listing
            // afterwards.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();

            if(fileInfoList.size() > 0) {
                // All items are inserted in a single transaction.
                fileItemDao.insertInTx(fileInfoList);
                fileInfoList.clear();
            }

            // add path to view history table
            String lastestPath = null;
            // The latest history entry is the one with the highest id.
            QueryBuilder<ViewHistory> qbViewHistory = viewHistoryDao.getQueryBuilder();
            qbViewHistory.orderDesc(ViewHistoryDao.Properties.Id);
            qbViewHistory.limit(1);
            List<ViewHistory> historyList = qbViewHistory.list();
            if(historyList != null && historyList.size() > 0) {
                ViewHistory history = historyList.get(0);
                lastestPath = history.getPath();
            }

            // A history row is added only when the folder differs from the latest entry, so
            // refreshing the same folder does not stack duplicates; new rows are marked as
            // favorites.
            if(lastestPath == null || !lastestPath.equals(absFile.getAbsolutePath())) {
                ViewHistory vh = new ViewHistory();
                vh.path = absFile.getAbsolutePath();
                vh.name = absFile.getName();
                vh.note = "";
                vh.time = System.currentTimeMillis();
                vh.favorite = true;
                viewHistoryDao.insert(vh);
            }
        } while(false);
        // The path is returned whenever it is still set. After an early break this can be the
        // parent folder instead of the requested one.
        if(absPath != null) {
            result.putString("path", absPath);
        }
        // The database is closed on every path through the do/while block, but not when an
        // exception escapes from it.
        db.close();

        Log.e(TAG, "use:" + (System.currentTimeMillis() - startTime));
        return result;
    }
}
