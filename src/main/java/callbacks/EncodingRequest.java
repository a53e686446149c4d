/*
 * Kind 12: the scan listener of a DeleteNotifier request. Each document the scan reports moves the
 * notifier's throttled "deleting" notification on to that document; the folder tree and the final
 * lists need nothing more, since the notifier schedules its own cancel.
 */
package callbacks;

import android.content.Context;

import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FileListCallback;
import app.filebrowser2.FolderTree;
import app.notification.DeleteNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EncodingRequest implements FileListCallback {
    public final int kind;
    public final DeleteNotifier notifier;
    public final Context context;

    public EncodingRequest(int kind, DeleteNotifier notifier, Context context) {
        this.kind = kind;
        this.notifier = notifier;
        this.context = context;
    }

    @Override
    public void onFileChanged(DocFileInfo docFileInfo, int dirCount, int fileCount, long totalSize) {
        if (docFileInfo != null && docFileInfo.uri != null) {
            notifier.notifyDeleting(context, docFileInfo.uri);
        }
    }

    @Override
    public void onFileUpdated(FolderTree folderTree) {
    }

    @Override
    public void onFilesLoaded(List files, ArrayList dirList, ArrayList dirs, ArrayList folderList, List folderInThread, List dirEmpty, FolderTree folderTree, Map folderMap, Map countMap) {
    }
}
