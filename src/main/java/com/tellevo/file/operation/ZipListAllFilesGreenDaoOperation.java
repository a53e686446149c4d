/*
 * Lists one directory level of a zip archive as FileItem rows in the greenDAO database and returns
 * a Bundle naming the archive path and the inner path that was listed. execute reads the archive
 * path, inner path, password and charset from the Request, walks the zip headers once, and keeps
 * the direct children of the inner path. It also makes folder items for directories that only
 * deeper entries imply, then merges the two sets. The merged list replaces the cached FileItem
 * rows, and a ViewHistory row is added when the view differs from the newest one. When the inner
 * path names a file, execute returns that file's parent directory instead and leaves the cache
 * untouched.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import app.zip.model.AbstractFileHeader;
import app.zip.model.FileHeader;

import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import cn.talbetor.common.DeviceUtils;
import util.FileTypeResolver;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.ViewHistory;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import org.greenrobot.greendao.query.QueryBuilder;

import app.zip.ZipFile;

import files.FileExtensionReader;

/**
 * 压缩包浏览及缓存数据列表
 */
public class ZipListAllFilesGreenDaoOperation implements RequestService.Operation {
    private static final String TAG = "ZipListAllFilesGreenDaoOperation";

    /**
     * Keys read from the Request: the archive location, an optional password used only when the
     * archive is encrypted, an optional charset name for entry names, and the directory inside the
     * archive to list, where null or empty means the root.
     */
    public static final String PARAM_ZIP_PATH = "zipPath";
    public static final String PARAM_ZIP_PASSWORD = "password";
    public static final String PARAM_CHARSET = "charset";
    public static final String PARAM_INNER_PATH = "innerPath";
    /**
     * Key for the session id stamped on every FileItem written by one call; a fresh random UUID is
     * used when the request carries none.
     */
    public static final String NAME_SESSION_UUID = "session_uuid";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        String path = request.getString(PARAM_ZIP_PATH);
        String innerPath = request.getString(PARAM_INNER_PATH);
        String password = request.getString(PARAM_ZIP_PASSWORD);
        String charsetStr = request.getString(PARAM_CHARSET);

        String uuid = request.getString(NAME_SESSION_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }

        // The database is opened on each call and closed before each normal return, including the
        // early return for a file inner path.
        SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        DaoSession session = new DaoMaster(db).newSession();
        AbstractDao fileDao = session.getFileItemDao();
        AbstractDao historyDao = session.getViewHistoryDao();

        Bundle data = new Bundle();
        List<FileItem> dataList = new ArrayList<>();
        File zipFile = null;
        try {
            ZipFile zipF = new ZipFile(path);
            zipFile = zipF.file;
            // An unknown or invalid charset name falls back to UTF-8 rather than failing the
            // request; with no charset given, the ZipFile default is left in place.
            if (!TextUtils.isEmpty(charsetStr)) {
                Charset charset = null;
                try{
                    charset = Charset.forName(charsetStr);
                }catch(Exception e){
                    e.printStackTrace();
                }

                zipF.setCharset(charset != null ? charset : Charset.forName("UTF-8"));
            }
            // A password is applied only to an encrypted archive and only when one was supplied;
            // otherwise reading an encrypted archive is left to fail inside the zip library.
            if (zipF.isEncrypted()) {
                if (!TextUtils.isEmpty(password)) {
                    zipF.password = password.toCharArray();
                }
            }
            List<FileHeader> fileHeaders;
            fileHeaders = zipF.getFileHeaders();

            /*zip头文件数量*/
            int hSize = fileHeaders.size();

            /*用于临时储存文件夹信息的列表*/
            HashMap<String, FileItem> folders = new HashMap<>();

            // The header index i also becomes each item's sort tag, so items keep archive order
            // within their group.
            for (int i = 0; i < hSize; i++) {
                AbstractFileHeader header = fileHeaders.get(i);

                boolean isDir = header.isDirectory;
                String entryPath = header.fileName;
                String fName = header.fileName;

                // Filtering for a non-root listing: the entry must lie strictly under innerPath,
                // its first path segment may become a folder item, and only direct children are
                // kept.
                if (innerPath != null && innerPath.length() > 0) {
                    if (!isDir) {
                        // innerPath 指向文件时，返回其所在目录
                        if (entryPath.equals(innerPath)) {
                            // Worked example: innerPath "docs/a.txt" gives parentPath "docs/", and
                            // innerPath "a.txt" gives "", which is the root.
                            String parentPath;
                            if (innerPath.contains("/")) {
                                parentPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                            } else {
                                parentPath = "";
                            }

                            if (path != null) {
                                data.putString("path", path);
                            }
                            data.putString(PARAM_INNER_PATH, parentPath);
                            // Returns before any FileItem rows are deleted or written, so the
                            // cached list from the previous listing stays in place.
                            db.close();
                            return data;
                        }
                    }

                    // Skips entries outside innerPath (a sibling "ab" for "a" too) and the
                    // innerPath entry itself, since an entry must be strictly longer than the prefix.
                    if (entryPath.length() <= innerPath.length() || !entryPath.startsWith(innerPath)
                            || (!innerPath.endsWith("/") && entryPath.charAt(innerPath.length()) != '/')) {
                        // 非同一目录
                        continue;
                    }

                    // fName is the remainder after the prefix without a leading slash. For
                    // innerPath "docs" and entry "docs/img/p.png" it is "img/p.png".
                    fName = entryPath.substring(innerPath.length(), entryPath.length());
                    if (fName.startsWith("/")) {
                        fName = fName.length() > 1 ? fName.substring(1, fName.length()) : "";
                    }

                    /*转移每层的文件夹*/
                    if (fName.contains("/")) {
                        // A remainder that still contains "/" implies a subfolder. Its first
                        // segment "img" becomes folderPath "docs/img/", with a slash inserted when
                        // innerPath lacks one, so the key matches a real directory entry's name.
                        String folderName = fName.substring(0, fName.indexOf("/"));
                        String folderPath = innerPath + folderName + "/";
                        if (!innerPath.endsWith("/")) {
                            folderPath = innerPath + "/" + folderName + "/";
                        }
                        if (!folders.containsKey(folderPath)) {
                            FileItem fileItem = new FileItem();
                            fileItem.setName(folderName);
                            fileItem.setAbsPath(folderPath);
                            fileItem.setFileType(0);
                            fileItem.setMimeType(0);
                            fileItem.setIsDirectory(Boolean.TRUE);
                            fileItem.level = 1;
                            fileItem.setCoverImgUri("drawable://2131230953");
                            fileItem.compressedSize = 0L;
                            fileItem.isChecked = false;
                            fileItem.setLastModified(0L);
                            fileItem.setLength(0L);
                            fileItem.setTime(System.currentTimeMillis());
                            fileItem.setSessionUuid(uuid);

                            fileItem.setSortTag((long) i);
                            fileItem.setIsShow(Boolean.TRUE);
                            fileItem.setAttachedFilePath(path);
                            fileItem.setInnerPath(folderPath);

                            folders.put(folderPath, fileItem);
                        }
                    }

                    // fName is recomputed because the folder branch may have reused it; trailing
                    // slashes are stripped so the directory entry "docs/img/" lists as "img".
                    fName = entryPath.substring(innerPath.length(), entryPath.length());
                    if (fName.startsWith("/")) {
                        fName = fName.substring(1, fName.length());
                    }
                    if (fName.endsWith("/")) {
                        fName = fName.substring(0, fName.length() - 1);
                    }
                    if (fName.isEmpty() || fName.contains("/")) {
                        // 更深层的条目不在当前目录中列出
                        continue;
                    }
                } else {
                    // At the root, any entry inside a folder implies a top-level folder item. For
                    // example, "a/b/c.txt" yields the folder "a/" even when the archive holds no
                    // "a/" entry.
                    if (entryPath.contains("/")) {
                        String folderName = entryPath.substring(0, entryPath.indexOf("/"));
                        String folderPath = folderName + "/";
                        if (!folders.containsKey(folderPath)) {
                            FileItem fileItem = new FileItem();
                            fileItem.setName(folderName);
                            fileItem.setAbsPath(folderPath);
                            fileItem.setFileType(0);
                            fileItem.setMimeType(0);
                            fileItem.setIsDirectory(Boolean.TRUE);
                            fileItem.level = 1;
                            fileItem.setCoverImgUri("drawable://2131230953");
                            fileItem.compressedSize = 0L;
                            fileItem.isChecked = false;
                            fileItem.setLastModified(0L);
                            fileItem.setLength(0L);
                            fileItem.setTime(System.currentTimeMillis());
                            fileItem.setSessionUuid(uuid);

                            fileItem.setSortTag((long) i);
                            fileItem.setIsShow(Boolean.TRUE);
                            fileItem.setAttachedFilePath(path);
                            fileItem.setInnerPath(folderPath);

                            folders.put(folderPath, fileItem);
                        }
                    }
                }

                // At the root, only top-level entries are kept: a directory may have at most one
                // "/", its trailing one, so "a/" is kept and "a/b/" is skipped, while a file may
                // have none.
                if (innerPath == null || innerPath.length() <= 0) {
                    if (isDir) {
                        if (DeviceUtils.countOccurrences(entryPath, "/") > 1) {
                            continue;
                        } else {
                            // A root directory is named without its trailing slash, so "a/"
                            // becomes "a".
                            fName = entryPath.endsWith("/") ? entryPath.substring(0, entryPath.length() - 1) : fName;
                        }
                    } else {
                        if (DeviceUtils.countOccurrences(entryPath, "/") > 0) {
                            continue;
                        }
                    }
                }

                long size = header.uncompressedSize;
                long compressedSize = header.compressedSize;
                long lastModified = header.lastModified;

                FileType type = null;
                // Directories keep the folder icon. Files take the icon of the type resolved from
                // the extension, or otherfile when unresolved, and the image category overrides
                // both.
                int iconRes = R.drawable.folder;
                if (!isDir) {
                    String ext = FileExtensionReader.getExtension(fName);
                    type = FileTypeResolver.resolve(ext);
                    if (type != null) {
                        iconRes = type.iconRes;
                    } else {
                        iconRes = R.drawable.otherfile;
                    }

                    String fileCategory = FileUtil.getFileCategory(fName, false);
                    if ("image".equals(fileCategory)) {
                        iconRes = R.drawable.icon_jpg;
                    }
                }

                // Sort tags put directories before files: with hSize 10, a directory at index 7
                // gets 7 and a file at index 3 gets 13. Synthesized folders also get a tag below
                // hSize.
                FileItem fileItem = new FileItem();
                fileItem.setName(fName);
                fileItem.setAbsPath(entryPath);
                // The FileType ordinal is stored as both file type and mime type, and 0 is used
                // when no type was resolved.
                fileItem.setFileType(type == null ? 0 : type.ordinal());
                fileItem.setMimeType(type == null ? 0 : type.ordinal());
                fileItem.setIsDirectory(isDir);
                fileItem.level = 1;
                fileItem.setCoverImgUri("drawable://" + iconRes);
                fileItem.compressedSize = compressedSize;
                fileItem.isChecked = false;
                fileItem.setLastModified(lastModified);
                fileItem.setLength(size);
                fileItem.setTime(System.currentTimeMillis());
                fileItem.setSessionUuid(uuid);

                // 文件夹排在文件之前
                fileItem.setSortTag(isDir ? i : (long) i + hSize);
                fileItem.setIsShow(Boolean.TRUE);
                fileItem.setAttachedFilePath(path);
                fileItem.setInnerPath(entryPath);

                dataList.add(fileItem);

                // A real directory entry supersedes a synthesized folder with the same path, since
                // a directory's entryPath ends with "/" like the folder keys.
                if (isDir) {
                    folders.remove(entryPath);
                }
            }

            /*去除重复*/
            for (FileItem fileItem : dataList) {
                // A second pass is needed because a child listed after its directory entry can
                // re-add the folder after its removal above. Directory items carry entryPath as
                // their inner path, so this removes those duplicates.
                if (fileItem.getIsDirectory()) {
                    folders.remove(fileItem.getInnerPath());
                }
            }
            // Remaining synthesized folders are appended after the real entries, and their sort
            // tags place them with the directories.
            dataList.addAll(folders.values());
            folders.clear();

        } catch (ZipException e) {
            e.printStackTrace();
            // Only ZipException is wrapped as a DataException for the request framework.
            throw new DataException(e);
        }

        // An empty result still clears the cached list.
        if (dataList.size() > 0) {
            // The whole FileItem table is replaced rather than merged, so only the latest listing
            // is cached, whatever its session id.
            fileDao.deleteAll();
            fileDao.insertInTx(dataList);

            // 与最近一条浏览记录不同时才新增记录
            if (zipFile != null) {
                // Fetches only the newest history row, ordered by descending id, to decide whether
                // this view repeats it.
                QueryBuilder builder = historyDao.queryBuilder();
                builder.orderDesc(ViewHistoryDao.Properties.Id);
                builder.limit(1);
                List<ViewHistory> histories = builder.list();

                String lastFilePath;
                String lastInnerPath;
                if (histories != null && histories.size() > 0) {
                    ViewHistory master = histories.get(0);
                    lastFilePath = master.getAbsPath();
                    lastInnerPath = master.getInnerPath();
                } else {
                    lastInnerPath = null;
                    lastFilePath = null;
                }
                // A row is added when there is no previous row, the archive path differs, or the
                // stored inner path is non-null and differs. A stored null inner path counts as
                // matching any inner path of the same archive.
                if (lastFilePath == null
                    || !lastFilePath.equals(zipFile.getAbsolutePath())
                    || (lastInnerPath != null && !lastInnerPath.equals(innerPath))) {
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setAbsPath(zipFile.getAbsolutePath());
                    viewHistory.setName(zipFile.getName());
                    viewHistory.setInnerPath(innerPath);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.active = Boolean.TRUE;

                    historyDao.insert(viewHistory);
                }
            }

            dataList.clear();
        } else {
            fileDao.deleteAll();
        }
        db.close();

        // The returned Bundle echoes the request's path and inner path, and each is omitted when
        // null.
        if (path != null) {
            data.putString("path", path);
        }
        if (innerPath != null) {
            data.putString(PARAM_INNER_PATH, innerPath);
        }
        return data;
    }
}
