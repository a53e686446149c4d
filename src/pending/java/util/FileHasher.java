/*
 * Dropbox's content hash of a local file, compared after an upload with the hash the server
 * reports (see cn.talbetor.common.DeviceUtils.hashFile); null when the file can't be read.
 */
package util;

import java.io.File;

import cn.talbetor.common.DeviceUtils;

public final class FileHasher {
    private FileHasher() {
    }

    public static String hashOf(File file) {
        return DeviceUtils.hashFile(file);
    }
}
