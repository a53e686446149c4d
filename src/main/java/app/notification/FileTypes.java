package app.notification;

import cn.talbetor.common.FileUtil;

/**
 * File types by path.
 */
public final class FileTypes {
    private FileTypes() {
    }

    /**
     * The MIME type that the path's extension stands for, or null when it has none known.
     */
    public static String getType(String path) {
        if (path == null) {
            return null;
        }
        return FileUtil.getMimeTypeFromPath(path);
    }
}
