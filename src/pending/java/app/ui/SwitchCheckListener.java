/*
 * The check boxes of the file pickers and the extract dialog, by kind: 2 (file chooser) and 3
 * (folder chooser) show or hide hidden entries and list the current folder again; 4 (extract
 * dialog) shows the typed password (144, visible password) or masks it again (129).
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.EditText;

import app.ui2.ExtractAllDialog;
import app.ui2.FileChooserDialog;
import app.ui2.FolderChooserDialog;

import java.io.File;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 2: {
                FileChooserDialog dialog = (FileChooserDialog) this.target;
                dialog.showHidden = isChecked;
                dialog.loadFiles(new File(dialog.path), isChecked);
                return;
            }
            case 3: {
                FolderChooserDialog dialog = (FolderChooserDialog) this.target;
                dialog.showHidden = isChecked;
                dialog.loadFolder(new File(dialog.currentPath), isChecked);
                return;
            }
            default: {
                EditText password = ((ExtractAllDialog) this.target).passwordEdit;
                if (password != null) {
                    password.setInputType(isChecked ? 144 : 129);
                    password.setSelection(password.getText().length());
                }
            }
        }
    }
}
