/*
 * The file type of a file extension (suffix), ignoring case; null when the extension is unknown.
 */
package cn.talbetor.common;

import com.tellevo.file.file.FileType;

public final class FileTypes {

    private FileTypes() {
    }

    public static FileType fromExtension(String extension) {
        return FileTypeHelper.findByNameIgnoreCase(extension);
    }

    public static FileType fromSuffix(String suffix) {
        return FileTypeHelper.findByNameIgnoreCase(suffix);
    }
}
