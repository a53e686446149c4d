/*
 * The browser page of the main pager (session "nav" with the nav and switchVM flags), as the
 * main pager and its callbacks name it: it is the folder browser fragment
 * app.filebrowser2.VFolderFragment, which the other pager shows in the same place.
 */
package folder;

import app.filebrowser2.VFolderFragment;
import app.transfer.ChatServer;

public class FolderFragment extends VFolderFragment {
    /** The chat server that paths reported to this page (MultiDelegate.onMessage) are offered to; null while none is bound. */
    public ChatServer queryHandler;
}
