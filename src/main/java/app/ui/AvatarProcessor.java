/*
 * The file list page as the remote folder listings reach it (SwitchCallback kinds 15 to 18): the
 * same page as AppConstants, shown with a listing that was loaded off the page. showLoadedList and
 * showFolderList show a folder source (FolderDescriptor, Descriptor, FileIndexService) with its
 * listing, bindResponse takes the SMB folder whose listing follows through showList. The action
 * bar shows the folder only while showActionBar is set.
 */
package app.ui;

import java.util.List;

import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.ResponseHandler;

public class AvatarProcessor extends AppConstants {
    /** Read only to load the class. */
    public static boolean DEBUG_FLAG;

    public boolean showActionBar = true;

    /** Shows a folder source's listing, loaded elsewhere. */
    public void showLoadedList(BaseRemoteFile source, List list) {
        bindSource(source);
        applyFileInfo(source, list);
    }

    /** The same for the other folder sources. */
    public void showFolderList(BaseRemoteFile source, List list) {
        showLoadedList(source, list);
    }

    /** Takes the SMB folder whose listing showList shows next. */
    public void bindResponse(ResponseHandler folder) {
        bindSource(folder);
        this.target = folder;
        this.adapter = folder;
    }

    /** Shows the listing of the folder bound last. */
    public void showList(List list) {
        refreshList(list);
    }

    /** Records the source as the file shown, without listing it again. */
    private void bindSource(BaseRemoteFile source) {
        this.currentFile = (com.tellevo.file.file.BaseFile) (Object) source;
        this.path = source.path;
        this.currentPath = source.path;
        this.innerPath = null;
    }
}
