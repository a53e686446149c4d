/*
 * The FileType of a file extension (typeName, ignoring case), as the archive and folder listings
 * store it. A string with a '/' that is no known extension is looked up as a MIME type (value).
 * Null when nothing matches.
 */
package util;

import cn.talbetor.common.FileTypeHelper;

import com.tellevo.file.file.FileType;

public final class FileTypeResolver {

    private FileTypeResolver() {
    }

    public static FileType resolve(String extension) {
        FileType type = FileTypeHelper.findByNameIgnoreCase(extension);
        if (type == null && extension != null && extension.indexOf('/') > 0) {
            type = FileTypeHelper.findByValue(extension);
        }
        return type;
    }

    /** Same as {@link #resolve}. */
    public static FileType getFileType(String extension) {
        return resolve(extension);
    }
}
