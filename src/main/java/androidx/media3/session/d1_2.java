/*
 * The folder chooser's lister under the short name d1_2 (a Function of its listing stream): the
 * folders inside a folder by name (case ignored), hidden ones (names starting with '.') only when
 * showHidden; an unreadable folder gives none. The chooser buffers them and shows them with the parent as "..".
 */
package androidx.media3.session;

import app.ui2.FolderChooserDialog;

import com.tellevo.file.vFISHv;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

public final class d1_2 implements Function {
    public final FolderChooserDialog dialog;
    public final boolean showHidden;
    public final vFISHv app;

    public d1_2(FolderChooserDialog dialog, boolean showHidden, vFISHv app) {
        this.dialog = dialog;
        this.showHidden = showHidden;
        this.app = app;
    }

    @Override
    public Object apply(Object obj) {
        File folder = (File) obj;
        ArrayList<File> folders = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children == null) {
            return folders;
        }
        for (File child : children) {
            if (child.isDirectory() && (showHidden || !child.getName().startsWith("."))) {
                folders.add(child);
            }
        }
        folders.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return folders;
    }
}
