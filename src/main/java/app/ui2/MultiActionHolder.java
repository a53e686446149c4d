package app.ui2;

import com.tellevo.file.file.WebDavFile;

/**
 * The file menu of a WebDAV file in the list (ActionDispatcher kind 0): MultiModeTask's WebDAV
 * form under the name the item listener uses (fragment, file name, server, inner path, size,
 * attached path).
 */
public final class MultiActionHolder extends MultiModeTask {
    public MultiActionHolder(FileBrowserFragment2 fragment, String name, WebDavFile webDavFile, String innerPath,
            long size, String attachedFilePath) {
        super(fragment, name, webDavFile, innerPath, size, attachedFilePath);
    }
}
