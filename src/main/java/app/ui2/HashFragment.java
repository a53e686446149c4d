package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.EditText;

import com.tellevo.file.view.RotatingDotsDrawable;

/**
 * The property dialog (sizes, dates, MD5/SHA-1 hashes of one or more files) as its listeners and
 * hash callbacks see it: the dialog it built, its root view, the progress drawable, the hash
 * fields and whether it is paused, and the setters of its arguments. PropertyDialogFragment is the
 * dialog and extends this, so the fields live here and the setters are its own.
 */
public abstract class HashFragment extends ui.HashFragment {
    /** The dialog made by onCreateDialog, kept when the fragment sets it up. */
    public Dialog dialog;
    public View rootView;
    public final RotatingDotsDrawable progressDrawable = new RotatingDotsDrawable();
    public EditText md5Edit, sha1Edit;
    public boolean paused = false;

    /** The property dialog, as PropertyDialogFragment.newInstance makes it. */
    public static HashFragment newInstance(String property, String filepath, ParcelUuid parcelUuid) {
        return PropertyDialogFragment.newInstance(property, filepath, parcelUuid);
    }

    public abstract void setSingle(boolean single);

    public abstract void setCanRead(boolean canRead);

    public abstract void setCanWrite(boolean canWrite);

    public abstract void setCanExecute(boolean canExecute);

    public abstract void setHidden(boolean hidden);

    public abstract void setFileType(String fileType);

    public abstract Bundle putFileInfo(String locationPath, String locationInnerPath, String length, String modifiedTime, String md5, String sha1);

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        this.dialog = dialog;
    }
}
