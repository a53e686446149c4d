/*
 * Roles of the file and folder choosers under the short name d4_2, by kind. Kind 3 is the file
 * chooser's lister (a Function of its listing stream): the entries inside a folder, hidden ones
 * (names starting with '.') only when showHidden; an unreadable folder gives none. Kind 5 is the
 * folder chooser's app picker callback for Android/data or obb (flag: data): the picked app's
 * folder under the folder shown is opened in the system folder picker, whose grant the chooser
 * takes in onActivityResult (202030 for data, 202036 for obb), and the app list is closed.
 * Kind 6 is the property dialog's consumer of its single path's Linux permission (as MultiHandler 5
 * maps the path; flag: the root setting): a permission that was read fills the dialog's permission
 * row, which shows only with root on, as com.tellevo.file.fragment.PropertyDialogFragment does it.
 * Kind 4 (the file chooser's list consumer) is not written: nothing in the tree makes it.
 */
package androidx.media3.session;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.filebrowser2.AppItem;
import app.support5.DocumentUtils;
import app.ui2.FileChooserDialog;
import app.ui2.FolderChooserDialog;
import app.ui2.PropertyDialogFragment;
import app.ui2.ResultCallback2;

import com.tellevo.file.R;
import com.tellevo.file.fragment.AppSelectDialogFragment;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

public final class d4_2 implements Function, ResultCallback2, io.reactivex.functions.Consumer {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public d4_2(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    /** Kind 3: the entries of the folder, for the file chooser. */
    @Override
    public Object apply(Object obj) {
        FileChooserDialog dialog = (FileChooserDialog) this.target;
        boolean showHidden = this.flag;
        File folder = (File) obj;
        ArrayList<File> entries = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children == null) {
            return entries;
        }
        for (File child : children) {
            if (showHidden || !child.getName().startsWith(".")) {
                entries.add(child);
            }
        }
        return entries;
    }

    /** Kind 6: the permission row of the property dialog (see above); kind 4 is not written. */
    @Override
    public void accept(Object value) {
        if (this.kind != 6) {
            throw new UnsupportedOperationException("d4_2 kind " + this.kind + " is not written yet");
        }
        String permission = (String) value;
        View root = ((PropertyDialogFragment) this.target).rootView;
        if (!TextUtils.isEmpty(permission) && root != null) {
            root.findViewById(R.id.tableRowLinuxPermission).setVisibility(this.flag ? View.VISIBLE : View.GONE);
            ((TextView) root.findViewById(R.id.linuxPermission)).setText(permission);
        }
    }

    /** Kind 5: an app was picked in the folder chooser's Android/data or obb list. */
    @Override
    public void onResult(AppItem item) {
        FolderChooserDialog dialog = (FolderChooserDialog) this.target;
        boolean androidData = this.flag;
        if (item != null) {
            DocumentUtils.openTreePicker(androidData ? 202030 : 202036, dialog, dialog.currentPath + "/" + item.packageName);
        }
        Fragment appList = dialog.getChildFragmentManager().findFragmentByTag("FolderChooserList");
        if (appList instanceof AppSelectDialogFragment) {
            ((AppSelectDialogFragment) appList).z(false, false);
        }
    }
}
