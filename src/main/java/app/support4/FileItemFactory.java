/*
 * Turns a local file into a FileItem list model, or refreshes an existing one, by choosing its
 * icon resource, cover image URI, type value and, for folders, an app preview path. buildFileItem
 * reads every attribute from the File on disk. updateFileItem instead relies on the directory flag
 * and length already stored in the item and only recomputes the visual fields. Both follow the
 * same branches: a file gets its icon from its extension, optionally refined by a type detected
 * from its path, and image, video or small editable files use themselves as cover. A folder may be
 * matched to an app package in the database and always gets a folder icon.
 */
package app.support4;

import android.os.Environment;
import android.text.TextUtils;

import dramerex.c3_2;

import app.core.FileUtil2;
import app.filebrowser3.FileBrowserTask;
import app.callbacks.DatabaseHelper;

import cn.talbetor.common.AppDirResolver;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.tellevo.file.vFISHv;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 构建文件列表项的辅助工具类
 */
public abstract class FileItemFactory {
    /**
     * 根据文件对象生成 FileItem 数据模型
     *
     * @param file                 源文件对象
     * @param mimeType             外部指定的 MIME 类型
     * @param isRootDir            是否作为根目录特殊处理
     * @param isDetermineFileType  是否判定精确文件类型
     * @param isFindMetaDataToShow  是否查找元数据并展示
     * @param locale             区域设置
     * @return 构建好的 FileItem
     */
    public static FileItem buildFileItem(File file, String mimeType, boolean isRootDir, boolean isDetermineFileType, boolean isFindMetaDataToShow, Locale locale) {
        // Each attribute is read once up front; for a path that does not exist, File returns false
        // and zero values here rather than throwing.
        boolean isDir = file.isDirectory();
        String path = file.getAbsolutePath();
        String name = file.getName();
        long lastModify = file.lastModified();
        boolean isHidden = file.isHidden();
        long totalSpace = file.getTotalSpace();
        File parentDir = file.getParentFile();
        long length = file.length();

        int resId = R.drawable.otherfile;
        int fileType = 0;

        FileItem fileItem = new FileItem();
        fileItem.setAbsPath(path);
        fileItem.setName(name);
        fileItem.setIsDirectory(isDir);
        fileItem.setIsHidden(isHidden);
        // Directories store -1 so they cannot be confused with an empty file of length 0.
        fileItem.setLength(isDir ? -1 : length);
        fileItem.setTotalSpace(totalSpace);
        fileItem.setLastModified(lastModify);
        fileItem.setIsRemote(false);
        String iconUri = null;
        String indicatorPath = null;

        if (!isDir) {
            String ext = FileUtil2.getFileExtensionFromPath(name);
            FileType fileType1 = FileTypeLookup.findIgnoreCase(ext);
            if (fileType1 != null) {
                resId = fileType1.iconRes;
            }
            FileType fdType = null;
            // Detection runs only when asked for and the file has more than one byte, so fdType
            // stays null for 0- or 1-byte files.
            if (isDetermineFileType && length > 1L) {
                fdType = FileUtil.detectFileType(path);
            }
            String mime = FileUtil2.getMimeType(name, false);
            // A non-empty MIME type from the caller replaces the one guessed from the name, so
            // passing "image/png" for "a.bin" makes the file its own cover.
            if (!TextUtils.isEmpty(mimeType)) {
                mime = mimeType;
            }
            if (mime != null && mime.startsWith("image")) {
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            } else if (FileUtil.isEditableType(fdType) && length < 50 * 1024 * 1024) {
                // 扩展名未识别时采用探测到的类型
                if (fileType1 == null) {
                    fileType1 = fdType;
                }
                if (fileType1 != null) {
                    resId = fileType1.iconRes;
                }
                // Only files under 50 MiB (52,428,800 bytes) reach this branch, so a 60 MiB
                // editable file keeps its drawable icon.
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            }

            // This check sits outside the chain above, so a video MIME type sets the file URI
            // whichever branch ran before.
            if (mime != null && mime.startsWith("video")) {
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            }

            // The stored type is the FileType ordinal, so it depends on the enum's declaration
            // order; 0 is used when neither extension nor detection found a type.
            fileType = (fileType1 == null) ? 0 : fileType1.ordinal();
        } else {
            String key = path;
            boolean isExternalStorage = false;
            if (isFindMetaDataToShow) {
                vFISHv.getInstance();

                // The package name comes from the full path first and falls back to the folder
                // name.
                String packageName = AppDirResolver.packageFromPath(path);
                if (TextUtils.isEmpty(packageName))
                    packageName = AppDirResolver.packageFromName(name);
                if (!TextUtils.isEmpty(packageName)) {
                    cn.talbetor.room.AppDatabase db = DatabaseHelper.getDatabase("dolphin-greendao-db");
                    List<AppInfo> apps = db.getAppInfoDao().findByPackageName(packageName);
                    if (apps != null && !apps.isEmpty()) {
                        // The first app with a non-empty preview path wins; if none has one,
                        // indicatorPath keeps the last app's empty value.
                        for (AppInfo ai : apps) {
                            indicatorPath = ai.getLocalPreviewPath();
                            if (!TextUtils.isEmpty(indicatorPath)) {
                                break;
                            }
                        }
                    }
                }
            }
            int icResId = R.drawable.ic_folder;
            String mimeType_low = key.toLowerCase(locale);
            boolean isFindFoldIcon = false;
            // For a root listing, the external storage folder itself is flagged, and so is a
            // folder named dcim in any case sitting directly inside it, such as a DCIM folder
            // under the storage root.
            if (isRootDir) {
                File ese = Environment.getExternalStorageDirectory();
                String rootdir = null;
                if (ese != null) {
                    rootdir = ese.getAbsolutePath();
                    isExternalStorage = key.equals(rootdir);
                }
                if (parentDir != null && TextUtils.equals(rootdir, parentDir.getAbsolutePath()) && "dcim".equalsIgnoreCase(name)) {
                    isFindFoldIcon = true;
                }
            }
            // A symlinked folder always gets the link icon and never reaches getFolderIcon.
            resId = FileUtil2.isSymlink(file) ? R.drawable.folder_link : FileBrowserTask.getFolderIcon(null, name, icResId, locale, mimeType_low, isExternalStorage, isFindFoldIcon);
        }

        // When no file URI was chosen, the cover comes from resId, so resId must hold the final
        // icon by this point.
        if (iconUri == null) {
            iconUri = c3_2.j(resId, "drawable://");
        }
        fileItem.setCoverImgUri(iconUri);
        // Directories override the type to -1, and the same value goes into both the suffix and
        // the MIME type fields.
        fileType = isDir ? -1 : fileType;
        fileItem.setCount(1);
        fileItem.setSuffix(fileType);
        fileItem.setMimeType(fileType);
        fileItem.setIndicatorPath(indicatorPath);

        return fileItem;
    }

    public static void updateFileItem(FileItem fileItem, boolean isRootDir, boolean isDetermineFileType, boolean isFindMetaDataToShow, Locale locale) {
        // A null item is ignored with no error.
        if (fileItem == null) return;
        File file = new File(fileItem.getAbsPath());
        File parentDir = file.getParentFile();
        // The directory flag and length come from the stored item, not from disk, so results
        // follow the item's values even if the file has since changed.
        boolean isDir = fileItem.isDir();
        String name = file.getName();
        String path = fileItem.getAbsPath();

        int resId = isDir ? R.drawable.ic_folder : R.drawable.otherfile;
        int fileType = 0;
        long length = fileItem.getLength() == null ? 0 : fileItem.getLength();

        String iconUri = null;
        // Starts from the stored preview path, so a folder keeps its old indicator unless the
        // lookup below finds apps for its package.
        String indicatorPath = fileItem.getIndicatorPath();

        if (!isDir) {
            // A file whose stored length is zero, negative or missing returns at once, leaving all
            // of its fields unchanged.
            if (length <= 0L) return;
            String ext = FileUtil2.getFileExtensionFromPath(name);
            FileType fileType1 = FileTypeLookup.findIgnoreCase(ext);
            if (fileType1 != null) {
                resId = fileType1.iconRes;
            }
            FileType fdType = null;
            if (isDetermineFileType && length > 1L) {
                fdType = FileUtil.detectFileType(path);
            }
            String mime = FileUtil2.getMimeType(name, false);
            String mimeType = null;
            if (!TextUtils.isEmpty(mimeType)) {
                mime = mimeType;
            }
            if (mime != null && mime.startsWith("image")) {
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            } else if (FileUtil.isEditableType(fdType) && length < 50 * 1024 * 1024) {
                // 扩展名未识别时采用探测到的类型
                if (fileType1 == null) {
                    fileType1 = fdType;
                }
                if (fileType1 != null) {
                    resId = fileType1.iconRes;
                }
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            }

            if (mime != null && mime.startsWith("video")) {
                iconUri = ImageDownloader.Scheme.FILE.wrap(path);
            }

            fileType = (fileType1 == null) ? 0 : fileType1.ordinal();
        } else {
            String key = path;
            boolean isExternalStorage = false;
            if (isFindMetaDataToShow) {
                vFISHv.getInstance();

                String packageName = AppDirResolver.packageFromPath(path);
                if (TextUtils.isEmpty(packageName))
                    packageName = AppDirResolver.packageFromName(name);
                if (!TextUtils.isEmpty(packageName)) {
                    cn.talbetor.room.AppDatabase db = DatabaseHelper.getDatabase("dolphin-greendao-db");
                    List<AppInfo> apps = db.getAppInfoDao().findByPackageName(packageName);
                    if (apps != null && !apps.isEmpty()) {
                        for (AppInfo ai : apps) {
                            indicatorPath = ai.getLocalPreviewPath();
                            if (!TextUtils.isEmpty(indicatorPath)) {
                                break;
                            }
                        }
                    }
                }
            }
            int icResId = R.drawable.ic_folder;
            String mimeType_low = key.toLowerCase(locale);
            boolean isFindFoldIcon = false;
            if (isRootDir) {
                File ese = Environment.getExternalStorageDirectory();
                String rootdir = null;
                if (ese != null) {
                    rootdir = ese.getAbsolutePath();
                    isExternalStorage = key.equals(rootdir);
                }
                if (parentDir != null && TextUtils.equals(rootdir, parentDir.getAbsolutePath()) && "dcim".equalsIgnoreCase(name)) {
                    isFindFoldIcon = true;
                }
            }
            // Unlike buildFileItem, a symlinked folder at exactly "/sdcard" (any case) gets the
            // sdcard icon instead of the link icon.
            if (FileUtil2.isSymlink(file)) {
                resId = R.drawable.folder_link;
                if ("/sdcard".equalsIgnoreCase(path)) {
                    resId = R.drawable.sdcard;
                }
            } else {
                resId = FileBrowserTask.getFolderIcon(null, name, icResId, locale, mimeType_low, isExternalStorage, isFindFoldIcon);
            }
        }

        if (iconUri == null) {
            iconUri = c3_2.j(resId, "drawable://");
        }
        fileItem.setCoverImgUri(iconUri);
        fileType = isDir ? -1 : fileType;
        fileItem.setCount(1);
        fileItem.setSuffix(fileType);
        fileItem.setMimeType(fileType);
        fileItem.setIndicatorPath(indicatorPath);

    }
}
