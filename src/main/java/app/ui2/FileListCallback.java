/*
 * Receives a loaded list of file items and passes it to FileBrowserFragment2.loadEntries, together
 * with the SftpFile folder fixed at construction. Both modes reach that same call. Mode 0 first
 * passes the list through a check labelled "fileItems".
 */
package app.ui2;

import com.tellevo.file.file.SftpFile;

import java.util.List;

public final class FileListCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final FileBrowserFragment2 fragment;
    public final SftpFile folder;

    public FileListCallback(FileBrowserFragment2 fileBrowserFragment2, SftpFile sftpFile, int mode) {
        this.mode = mode;
        this.fragment = fileBrowserFragment2;
        this.folder = sftpFile;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        SftpFile sftpFile = this.folder;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        // The incoming value is cast to List, so a value of any other type fails here with a
        // ClassCastException.
        List fileItems = (List) value;
        switch (currentMode) {
            case 0:
                boolean pending = FileBrowserFragment2.copyPending;
                g00.k_2.f(fileItems, "fileItems");
                fileBrowserFragment2.loadEntries(sftpFile, fileItems);
                break;
            default:
                boolean pendingState = FileBrowserFragment2.copyPending;
                fileBrowserFragment2.loadEntries(sftpFile, fileItems);
                break;
        }
        return rz.u_2.a;
    }
}
