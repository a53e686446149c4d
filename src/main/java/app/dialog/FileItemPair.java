/*
 * Holds a local file record alongside its matching remote file item.
 */
package app.dialog;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.aidl.IFileItem;

public final class FileItemPair {
    public FileItem localItem;
    public IFileItem remoteItem;
}
