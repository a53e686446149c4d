/*
 * Small file helpers of the archive screens: a path's extension, and the native file info.
 */
package app.core;

import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.folderv.aidl.IFileItem;

public final class FileHelper {
    private FileHelper() {
    }

    /**
     * The text after the last dot of the file name, without the dot; "" when there is none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    public static IFileItem getNativeInfo(byte[] path) {
        return FoldervLollipop.getInstance().info(path);
    }
}
