/*
 * Turns FileInfo records, whose name and parent are UTF-8 byte arrays, into path strings and
 * display-ready FileItem objects. toPath only builds a path, while toFileItem also picks the icon,
 * cover image URI and type ordinal that a file list shows, and stamps the item with the current
 * time.
 */
package app.crypto.misc;

import android.text.TextUtils;

import dramerex.LogBuilder;
import dramerex.MessageFormat;

import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import compat.ByteWiper;

import files.FileInfo;

import checks.Intrinsics;

import java.nio.charset.Charset;

import text.StringMatching;
import text.Utf8Charsets;

public abstract class FileEntryMapper {

    /** The same as toPath. */
    public static final String getPath(FileInfo fileInfo) {
        return toPath(fileInfo);
    }

    // A directory carries its path in name; a file joins parent and name.
    public static final String toPath(FileInfo fileInfo) {
        Intrinsics.checkNotNullParameter(fileInfo, "<this>");
        byte[] name = fileInfo.name;
        // Returns null when name is null or empty, and for a file also when parent is null or
        // empty.
        if (name != null) {
            Intrinsics.checkNotNullExpressionValue(name, "name");
            if (name.length != 0) {
                if (fileInfo.isDirectory) {
                    byte[] name2 = fileInfo.name;
                    Intrinsics.checkNotNullExpressionValue(name2, "name");
                    Charset charset = Utf8Charsets.UTF_8;
                    return new String(name2, charset);
                }
                byte[] parentBytes = fileInfo.parent;
                if (parentBytes != null) {
                    Intrinsics.checkNotNullExpressionValue(parentBytes, "parent");
                    if (parentBytes.length != 0) {
                        byte[] parent = fileInfo.parent;
                        Intrinsics.checkNotNullExpressionValue(parent, "parent");
                        Charset charset2 = Utf8Charsets.UTF_8;
                        String name3 = new String(parent, charset2);
                        byte[] nameBytes = fileInfo.name;
                        Intrinsics.checkNotNullExpressionValue(nameBytes, "name");
                        return LogBuilder.concat(name3, "/", new String(nameBytes, charset2));
                    }
                }
                return null;
            }
        }
        return null;
    }

    public static final FileItem toFileItem(final FileInfo fileInfo, final int infoType) {
        Intrinsics.checkNotNullParameter(fileInfo, "<this>");
        FileItem fileItem = new FileItem();
        fileItem.setIsDirectory(fileInfo.isDirectory);
        fileItem.setLastModified(fileInfo.lastModified);
        // For types 10 and 11 there is no size: length becomes -1 and total space 0; every other
        // type takes both from fileInfo.length.
        if (infoType == 10 || infoType == 11) {
            // For these types the name holds the absolute path.
            byte[] name = fileInfo.name;
            fileItem.abs = name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            fileItem.setAbsPath(new String(name, Utf8Charsets.UTF_8));
            fileItem.setName(FileUtil.getFileName(fileItem.getAbsPath()));
            fileItem.setLength(-1L);
            fileItem.setTotalSpace(0L);
        } else {
            // Here name and parent are both required; for parent "/sdcard" and name "a.txt" the
            // absolute path is "/sdcard/a.txt".
            fileItem.parent = fileInfo.parent;
            byte[] name2 = fileInfo.name;
            Intrinsics.checkNotNullExpressionValue(name2, "name");
            fileItem.setName(new String(name2, Utf8Charsets.UTF_8));
            byte[] parent = fileInfo.parent;
            Intrinsics.checkNotNullExpressionValue(parent, "parent");
            fileItem.setAbsPath(new String(parent, Utf8Charsets.UTF_8) + "/" + fileItem.getName());
            fileItem.setLength(fileInfo.length);
            fileItem.setTotalSpace(fileInfo.length);
        }
        fileItem.setIsRemote(false);
        // The icon starts as the generic file drawable; directories get the folder icon, files the
        // icon of the FileType found by suffix, if any.
        int resId = R.drawable.otherfile;
        FileType fileType = null;
        String iconUri = null;
        if (fileInfo.isDirectory) {
            resId = R.drawable.folder;
        } else {
            String suffix = ByteWiper.getSuffix(fileItem.getName());
            Intrinsics.checkNotNullExpressionValue(suffix, "getSuffix(...)");
            fileType = FileTypeHelper.findByNameIgnoreCase(suffix);
            if (fileType != null) {
                resId = fileType.iconRes;
            }
            // An image MIME type gets a file URI of its own path as cover, so the picture itself
            // can be shown instead of an icon.
            String mimeType = ByteWiper.getMimeType(fileItem.getName(), false);
            if (mimeType != null && StringMatching.matches(mimeType, "image", false)) {
                iconUri = ImageDownloader.Scheme.FILE.wrap(fileItem.getAbsPath());
            } else {
                String[] suffixes = FileUtil.SUFFIXES;
            }
            // Video overrides any suffix-based icon with icon_mpg.
            if (mimeType != null && StringMatching.matches(mimeType, "video", false)) {
                resId = R.drawable.icon_mpg;
            }
        }
        // Suffix stores the FileType ordinal, 0 when no type matched and -1 for directories.
        int ordinal = fileType != null ? fileType.ordinal() : 0;
        if (fileInfo.isDirectory) {
            ordinal = -1;
        }
        if (TextUtils.isEmpty(iconUri)) {
            iconUri = MessageFormat.prefixed(resId, "drawable://");
        }
        fileItem.setSuffix(ordinal);
        fileItem.setCoverImgUri(iconUri);
        // Each item starts with count 1, is marked local and shown, and gets the current time
        // rather than the file's.
        fileItem.setCount(1);
        fileItem.setTime(System.currentTimeMillis());
        fileItem.setIsShow(true);
        return fileItem;
    }
}
