/*
 * The delete dialog as the trash and image viewer screens open it: it is
 * app.ui2.DeleteFileDialogFragment, plus what its button handler (DialogClickHandler kind 5) and
 * row binder read: the list id, whether request 98 (delete from trash) is used, the running task,
 * the listener told of the outcome and whether rows show selection boxes.
 */
package app.ui;

import android.os.Bundle;
import android.os.ParcelUuid;

import app.ui2.DeleteFileDialogFragment;

import archive.DeleteFilesTask;

public class RequestFragment extends DeleteFileDialogFragment {
    /** Id of the FilesList to delete. */
    public ParcelUuid filePathListId;
    /** Delete from trash (request 98) rather than request 100. */
    public boolean useRequest98;
    public DeleteFilesTask downloadTask;
    /** Told when the files are gone. */
    public Object listener;
    public boolean selectionMode;

    /** Same arguments as DeleteFileDialogFragment.newInstance. */
    public static RequestFragment newInstance(ParcelUuid listUuid, boolean deleteFromTrash) {
        Bundle args = new Bundle();
        args.putParcelable("uuid", listUuid);
        args.putBoolean("deleteFromTrash", deleteFromTrash);
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(args);
        fragment.filePathListId = listUuid;
        fragment.useRequest98 = deleteFromTrash;
        return fragment;
    }

    /** For one file: the list is stored as DeleteFileDialogFragment.newInstanceForFile stores it. */
    public static RequestFragment newInstance(String filename) {
        Bundle stored = DeleteFileDialogFragment.newInstanceForFile(filename).getArguments();
        return newInstance((ParcelUuid) stored.getParcelable("uuid"), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.filePathListId = args.getParcelable("uuid");
            this.useRequest98 = args.getBoolean("deleteFromTrash");
        }
    }
}
