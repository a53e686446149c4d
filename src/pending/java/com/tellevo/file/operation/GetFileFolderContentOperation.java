/*
 * Lists the entries of one folder for a request-service operation and builds a FileItem record for
 * each entry. execute reads the path, sort field index, ascending flag and session id from the
 * Request. When the resolved path is an existing directory, it groups the children into folders,
 * sorted by name ignoring case, followed by files in FileUtil.sortFiles order. Each child gets
 * metadata, an icon resource, a thumbnail URI and a numeric sortOrder, and every item carries the
 * same request time and session id. The returned Bundle holds the child names under "result" and
 * the folder path under "path"; for an existing non-directory path, "path" is its parent instead.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.fragment.FolderFragment;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.UUID;

import files.FileExtensionReader;

import com.tellevo.file.file.SortField;
import com.tellevo.file.file.FileType;

import util.FileTypeResolver;
import cn.talbetor.common.DeviceUtils;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import download.ThumbnailLoader;

/**
 * Operation that retrieves the content of a folder.
 */
public class GetFileFolderContentOperation implements RequestService.Operation {
    /**
     * Keys under which execute reads the request: absPath is the folder to list, sortType is the
     * ordinal of a SortField and sortAscend is the sort direction.
     */
    public static final String NAME_ABS_PATH = "absPath";
    public static final String NAME_SORT_TYPE = "sortType";
    public static final String NAME_SORT_ASCEND = "sortAscend";
    public static final String NAME_SESSION_UUID = "session_uuid";
    public static final String SESSION_UUID_MAIN = "main";
    public static final String SESSION_UUID_SEARCH = "search";

    /** 计算目录属性及数量 */
    public static final boolean COUNT_FILE = true;
    public static final boolean SHOW_FILE_INDICATOR = true;

    private static final String TAG = "GetFileFolderContentOperation";
    /**
     * When true, each file's header is passed to FileUtil.detectTypeByHead; while false,
     * detectedType is always null, so the size-limited thumbnail branch below depends on what
     * isThumbnailable does with null.
     */
    private boolean READ_FILE_HEAD = false;

    @Override
    public Bundle execute(Context context, Request request)
            throws RequestException, DataException, CustomRequestException {
        // Retrieve data from the request
        String absPath = request.getString(NAME_ABS_PATH);
        int sortTypeIndex = request.getInt(NAME_SORT_TYPE);
        boolean sortAscend = request.getBoolean(NAME_SORT_ASCEND);

        String session_uuid = request.getString(NAME_SESSION_UUID);

        long startCalc = System.currentTimeMillis();

        // A single timestamp taken before the scan goes into every item's cacheTime, so all items
        // from one listing share it.
        final long request_time = startCalc;

        // A missing or empty session id is replaced by one fresh random UUID, which is then
        // stamped on every item of this listing.
        session_uuid = TextUtils.isEmpty(session_uuid) ? UUID.randomUUID().toString() : session_uuid;

        // The requested index is matched against SortField ordinals; an index with no matching
        // ordinal keeps NAME.
        SortField sortType = SortField.NAME;
        for (SortField n: SortField.values()) {
            if (n.ordinal() == sortTypeIndex) {
                sortType = n;
                break;
            }
        }

        // Prepare the data needed to perform the operation
        Bundle result = new Bundle();
        // A null path skips all work below, so the returned Bundle then has neither "result" nor
        // "path".
        absPath = absPath != null ? FolderFragment.getExitsPath(absPath) : absPath;
        String parentFolderPath = null;

        if (absPath != null) {
            File parentFolder = null;
            try {
                parentFolder = new File(absPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Resources resources = context.getResources();
            // These defaults of 0 and 1 stay in place when resources are null or the dimension is
            // not found.
            int iconSize = 0;
            float dpiScale = 1;

            if (resources != null) {
                try {
                    iconSize = (int) resources.getDimension(R.dimen.file_icon_size);
                    dpiScale = resources.getDisplayMetrics().density;
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Only an existing directory is listed; a path that does not exist leaves
            // parentFolderPath null.
            if(parentFolder != null && parentFolder.exists() && parentFolder.isDirectory()) {
                parentFolderPath = absPath;
                Folder parentFolderInfo = new Folder();

                parentFolderInfo.setAbsolutePath(parentFolder.getAbsolutePath());
                parentFolderInfo.setLastModified(parentFolder.lastModified());

                String folderName = parentFolder.getName();
                parentFolderInfo.setName(folderName);

                // Retrieve the children of this folder
                File[] files = parentFolder.listFiles();

                // listFiles gives null when the directory cannot be read; then no items or names
                // are produced, but "path" is still set below.
                if (files != null) {
                    // Count the total number of files
                    int filesCount = files.length;

                    // Loop through the children to add the files info to a list
                    String[] fileNames;
                    ArrayList<FileItem> fileItemList = new ArrayList<>(filesCount);
                    ArrayList<String> names = new ArrayList<>(filesCount);
                    ArrayList<File> fileArrayList = new ArrayList<>(filesCount);
                    {
                        // Directories go ahead of files: folders are sorted by name ignoring case,
                        // then the files are appended in the order FileUtil.sortFiles returns.
                        ArrayList<File> folders = new ArrayList<>();
                        ArrayList<File> filess = new ArrayList<>();
                        for (File child : files) {
                            if (child.isDirectory()) {// 分组 目录 文件
                                folders.add(child);
                            } else {
                                filess.add(child);
                            }
                        }
                        if (!folders.isEmpty()) {
                            Collections.sort(folders, new Comparator<File>() {
                                @Override
                                public int compare(File p1, File p2) {
                                    return p1.getName().compareToIgnoreCase(p2.getName());
                                }
                            });
                            fileArrayList.addAll(folders);
                            folders.clear();
                        }
                        if (!filess.isEmpty()) {
                            fileArrayList.addAll(FileUtil.sortFiles(filess));
                            filess.clear();
                        }
                    }
                    // Read once per listing, because it only decides the folder-icon flags inside
                    // the loop.
                    final boolean isLegacyStorage = DeviceUtils.isLegacyStorage();
                    // Carried across items; folders start from 0, files from the entry count
                    long sortOrder = 0;
                    // Counts only the entries actually processed, so skipped entries do not
                    // advance it.
                    int index = 0;
                    for (File child: fileArrayList) {
                        // Skips null entries and entries that were removed between the listing and
                        // this pass.
                        if (child == null || !child.exists()) {
                            continue;
                        }

                        String fileName = child.getName();
                        String filepath = null;

                        File parentFile = child.getParentFile();

                        filepath = child.getAbsolutePath();

                        long lastModified, size = 0;
                        boolean isHidden;
                        long totalSpace = 0;
                        String thumbnailUri = null;
                        String mimeCategory = null;
                        int resId = R.drawable.otherfile;
                        boolean isDirectory = false;
                        // Stays 1 for files and for directories whose own listing fails.
                        int childCount = 1;
                        FileType fileType = null;
                        String ext = "";
                        FileItem item = new FileItem();

                        item.name = fileName;
                        item.path = filepath;
                        lastModified = child.lastModified();
                        isHidden = child.isHidden();
                        totalSpace = child.getTotalSpace();

                        // An exception here leaves the remaining defaults in place and the item is
                        // still added; if it is thrown before the fallback below, thumbnailUri
                        // stays null.
                        try {
                            if (child.isFile()) {
                                size = child.length();
                                // Files start from the total entry count, so they sort above every
                                // folder. Example: with one folder and two files, the folder gets
                                // 0+1=1 and the files get 3+2=5 and 3+3=6.
                                sortOrder = filesCount;

                                ext = FileExtensionReader.readExtension(child);
                                if (!TextUtils.isEmpty(ext)) {
                                    fileType = FileTypeResolver.resolve(ext);
                                }
                                if (fileType != null) {
                                    resId = fileType.iconRes;
                                }

                                {
                                    FileType detectedType = READ_FILE_HEAD ? FileUtil.detectTypeByHead(filepath) : null;
                                    mimeCategory = FileUtil.getMimeCategory(child, false);
                                    // Images always get a file thumbnail URI regardless of size;
                                    // other types need a thumbnailable detected type and a size
                                    // under the limit.
                                    if ("image".equals(mimeCategory)) {
                                        thumbnailUri = ThumbnailLoader.ImageSource.FILE.toUri(filepath);
                                    } else if (FileUtil.isThumbnailable(detectedType) && size < 52428800L) { // 50 MB
                                        fileType = fileType == null ? detectedType : fileType;
                                        if (fileType != null) {
                                            resId = fileType.iconRes;
                                        }
                                        thumbnailUri = ThumbnailLoader.ImageSource.FILE.toUri(filepath);
                                    }
                                    // Videos also get a file thumbnail URI; their video drawable
                                    // is set separately in iconUri below.
                                    if("video".equals(mimeCategory)) {
                                        thumbnailUri = ThumbnailLoader.ImageSource.FILE.toUri(filepath);
                                    } else if ("apk".equals(ext)) {
                                    }
                                }
                            } else if (child.isDirectory()) {
                                File[] children = child.listFiles();
                                // Uses the number of direct children, counting both files and
                                // subfolders.
                                childCount = children != null ? children.length : childCount;
                                Locale locale = Locale.getDefault();
                                sortOrder = 0;
                                isDirectory = true;
                                String pathOfLowerCase = filepath.toLowerCase(locale);
                                // Both flags stay false unless the device uses legacy storage.
                                // isSystem marks the external storage root itself, and isCustom
                                // marks a "dcim" folder (matched ignoring case) directly under
                                // that root.
                                boolean isSystem = false;
                                boolean isCustom = false;
                                // 文件夹自定义图标
                                if(isLegacyStorage){
                                    File externalStorage = Environment.getExternalStorageDirectory();
                                    String path = externalStorage != null ? externalStorage.getAbsolutePath() : null;
                                    isSystem = externalStorage != null && filepath.equals(path);
                                    isCustom = parentFile != null && path.equals(parentFile.getAbsolutePath()) && "dcim".equalsIgnoreCase(item.name);
                                }
                                // The folder icon is chosen by
                                // GetFileFolderGreenDaoOperation.getResourceId from the name,
                                // lower-cased path and flags, with R.drawable.folder as the
                                // default.
                                resId = GetFileFolderGreenDaoOperation.getResourceId(context, item.name, R.drawable.folder, locale, pathOfLowerCase, isSystem, isCustom);
                            }

                            // Any entry without a file thumbnail falls back to a drawable URI
                            // built from its icon resource id.
                            if (thumbnailUri == null) {
                                thumbnailUri = "drawable://" + resId;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Both fields hold the same ordinal; an entry with no resolved type gets
                        // 0, which is the same value as the first FileType constant.
                        item.fileType = fileType == null ? 0 : fileType.ordinal();
                        item.fileTypeCode = fileType == null ? 0 : fileType.ordinal();
                        item.isDirectory = isDirectory;
                        item.childCount = childCount;
                        item.thumbnailUri = thumbnailUri;
                        item.totalSpace = totalSpace;
                        item.hidden = isHidden;
                        item.lastModified = lastModified;
                        item.size = size;
                        item.cacheTime = request_time;
                        item.sessionUuid = session_uuid;

                        index++;
                        // Adds the running position to the base set above. This value is kept only
                        // for NAME and any other field not handled below.
                        sortOrder += index;
                        // LASTMODIFYTIME, SIZE and TYPE replace the positional value completely.
                        // Folders have size 0, so under SIZE they tie with empty files.
                        switch (sortType) {
                            case LASTMODIFYTIME:
                                sortOrder = lastModified;
                                break;
                            case SIZE:
                                sortOrder = size;
                                break;
                            case TYPE:
                                sortOrder = fileType == null ? 0 : fileType.ordinal();
                                break;
                            default:
                                break;
                        }

                        // Descending order is produced by negation. For example, 1, 5 and 6 become
                        // -1, -5 and -6, so an ascending sort on sortOrder reverses the list.
                        sortOrder = sortAscend ? sortOrder : -sortOrder;

                        item.sortOrder = sortOrder;

                        item.selected = true;
                        item.extra1 = "";
                        item.extra2 = "";
                        // Video entries get the video drawable as their icon; all other entries
                        // get an empty string.
                        item.iconUri = "video".equals(mimeCategory) ? "drawable://" + R.drawable.videofile : "";

                        // Names are collected in the same order as fileItemList, so the "result"
                        // array follows the folder-first order.
                        if (fileName != null) {
                            names.add(fileName);
                        }

                        fileItemList.add(item);
                    }



                    // Release the list of files
                    fileArrayList.clear();

                    // Convert the list of filenames to an array of String
                    if (names.size() > 0) {
                        // The "result" key is only written when at least one name was collected,
                        // so an empty folder yields a Bundle without it.
                        fileNames = new String[names.size()];
                        names.toArray(fileNames);

                        // Add the array to the result bundle
                        result.putStringArray("result", fileNames);

                        // Release useless objects
                        names.clear();
                    }

                    // Set the list of files to the model of the folder
                    parentFolderInfo.items = fileItemList;
                }

            } else if(parentFolder != null && parentFolder.exists()) {
                // An existing path that is not a directory is answered with its parent's path and
                // no names.
                parentFolderPath = parentFolder.getParent();
            }
        }

        if (parentFolderPath != null) {
            result.putString("path", parentFolderPath);
        }
        // Logs the elapsed time in milliseconds at error level, measured from the start of
        // execute.
        Log.e(TAG, "use:" + (System.currentTimeMillis() - startCalc));

        // Return the result
        return result;
    }

}
