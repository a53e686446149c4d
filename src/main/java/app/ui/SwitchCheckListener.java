/*
 * The check boxes of the file pickers and the extract dialog, by kind: 1 (the watchdog screen's
 * switch) starts or stops a WatchDogLib watch of the binding's path; 2 (file chooser) and 3
 * (folder chooser) show or hide hidden entries and list the current folder again; 4 (extract
 * dialog) shows the typed password (144, visible password) or masks it again (129).
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.EditText;

import app.core2.DispatchHandler;
import app.ui2.ActionRunnable;
import app.ui2.ExtractAllDialog;
import app.ui2.FileChooserDialog;
import app.ui2.FolderChooserDialog;
import app.watchdog.WatchdogFragment;

import cn.talbetor.folderv.WatchDogLib;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public SwitchCheckListener(int kind, Object target) {
        this(kind, target, null);
    }

    public SwitchCheckListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    /** Wraps the value in single quotes for a POSIX shell, each embedded quote becoming '\''. */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                WatchdogFragment fragment = (WatchdogFragment) this.target;
                // Once the fragment has no activity, toggling does nothing.
                if (fragment.getActivity() != null) {
                    if (isChecked) {
                        String path = String.valueOf(((TextInputEditText) ((DispatchHandler) this.binding).target).getText());
                        // The listener is registered before the command thread starts.
                        WatchDogLib.INSTANCE.addListener(fragment.textWatcher);
                        new Thread(new ActionRunnable("dog -mrq " + shellQuote(path), fragment)).start();
                    } else {
                        WatchDogLib watchDogLib = WatchDogLib.INSTANCE;
                        // The running watch is cancelled before its listener is removed.
                        watchDogLib.cancel();
                        watchDogLib.removeListener(fragment.textWatcher);
                    }
                }
                return;
            }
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
