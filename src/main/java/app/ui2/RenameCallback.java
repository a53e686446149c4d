/*
 * Input callback of the WebDAV rename dialog as ActionDispatcher sets it on the dialog builder:
 * FileNameInputListener under another name (same arguments: the screen, the old name, the path,
 * the WebDAV server, the entry's id, kind). The typed name is checked and sent as a WebDAV
 * rename request.
 */
package app.ui2;

import com.tellevo.file.file.WebDavFile;

public class RenameCallback extends FileNameInputListener {
    public RenameCallback(FileBrowserFragment2 fragment, String oldName, String path, WebDavFile webDavFile, String id, int kind) {
        super(fragment, oldName, path, webDavFile, id, kind);
    }
}
