/*
 * Converts a CacheRecord into a path string or a display-ready FileItem, decoding its byte-array
 * fields with Charsets.DEFAULT. toFullPath and the first branch of toFileItem both read data as
 * the parent and signature as the name, and done as the directory flag. toFileItem then picks an
 * icon, a suffix index and a cover URI from the name's suffix and MIME type, and stamps the item
 * with the current time.
 */
package app.support5;

import android.text.TextUtils;

import dramerex.ErrorMessages;
import dramerex.StringUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import app.cache.info.CacheRecord;
import app.core.FileUtil2;
import runtime.Intrinsics;
import text.Charsets;
import text.StringMatcher;

public abstract class FileEntryKt {

    /**
     * Returns null when signature is null or empty, or when the record is not done and data is
     * null or empty.
     */
    public static final String toFullPath(CacheRecord $this$toFullPath) {
        Intrinsics.checkNotNullParameter($this$toFullPath, "<this>");
        String fullPath;
        if ($this$toFullPath.signature != null) {
            byte[] name = $this$toFullPath.signature;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            if (name.length != 0) {
                // When done, signature alone is the path; otherwise data and signature are joined,
                // so data "dir" and signature "a.txt" give "dir/a.txt".
                if ($this$toFullPath.done) {
                    fullPath = new String($this$toFullPath.signature, Charsets.DEFAULT);
                } else {
                    if ($this$toFullPath.data == null) {
                        return null;
                    }

                    byte[] parent = $this$toFullPath.data;
                    Intrinsics.checkNotNullExpressionValue(parent, "parent");
                    if (parent.length == 0) {
                        return null;
                    }

                    fullPath = StringUtils.concat(new String($this$toFullPath.data, Charsets.DEFAULT), "/", new String($this$toFullPath.signature, Charsets.DEFAULT));
                }

                return fullPath;
            }
        }

        fullPath = null;
        return fullPath;
    }

    /**
     * done becomes the directory flag and length the last-modified value; ftpFileType only chooses
     * how the path and sizes are read.
     */
    public static final FileItem toFileItem(CacheRecord $this$toFileItem, int ftpFileType) {
        Intrinsics.checkNotNullParameter($this$toFileItem, "<this>");
        FileItem fileItem = new FileItem();
        fileItem.setIsDirectory(Boolean.valueOf($this$toFileItem.done));
        fileItem.setLastModified($this$toFileItem.length);
        // Here data is the parent and signature the name, and position fills both length and total
        // space.
        if (ftpFileType != 10 && ftpFileType != 11) {
            fileItem.parent = $this$toFileItem.data;
            byte[] name = $this$toFileItem.signature;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            fileItem.setName(new String(name, Charsets.DEFAULT));
            String parentPath = new String($this$toFileItem.data, Charsets.DEFAULT);
            fileItem.setAbsPath(parentPath + "/" + fileItem.getName());
            fileItem.setLength($this$toFileItem.position);
            fileItem.setTotalSpace($this$toFileItem.position);
        } else {
            byte[] name = $this$toFileItem.signature;
            fileItem.abs = name;
            fileItem.setAbsPath(new String(name, Charsets.DEFAULT));
            fileItem.setName(FileUtil.getFileName(fileItem.getAbsPath()));
            fileItem.setLength(-1L);
            fileItem.setTotalSpace(0L);
        }

        fileItem.setIsRemote(false);
        int iconRes = R.drawable.otherfile;
        String coverUri = null;
        FileType fileType = null;
        if ($this$toFileItem.done) {
            iconRes = R.drawable.folder;
        } else {
            String suffix = FileUtil2.getSuffix(fileItem.getName());
            Intrinsics.checkNotNullExpressionValue(suffix, "getSuffix(...)");
            fileType = FileTypeLookup.findIgnoreCase(suffix);
            if (fileType != null) {
                iconRes = fileType.iconRes;
            }

            String mimeType = FileUtil2.getMimeType(fileItem.getName(), false);
            // Only image MIME types get a file-scheme URI wrapping the absolute path as their
            // cover.
            if (mimeType != null && StringMatcher.startsWith(mimeType, "image", false)) {
                coverUri = ImageDownloader.Scheme.FILE.wrap(fileItem.getAbsPath());
            } else {
                String[] suffixes = FileUtil.SUFFIXES;
            }

            if (mimeType != null && StringMatcher.startsWith(mimeType, "video", false)) {
                iconRes = R.drawable.icon_mpg;
            }
        }

        // Gives the matched FileType's ordinal, 0 when no type matched, and -1 for directories.
        int suffixIndex = fileType != null ? fileType.ordinal() : 0;
        if ($this$toFileItem.done) {
            suffixIndex = -1;
        }

        String coverImgUri = TextUtils.isEmpty(coverUri) ? ErrorMessages.prefixNumber(iconRes, "drawable://") : coverUri;

        fileItem.setSuffix(suffixIndex);
        fileItem.setCoverImgUri(coverImgUri);
        fileItem.setCount(1);
        fileItem.setTime(System.currentTimeMillis());
        fileItem.setIsShow(true);
        return fileItem;
    }
}
