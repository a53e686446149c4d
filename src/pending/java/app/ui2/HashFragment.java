package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.ParcelUuid;

/**
 * The property dialog (sizes, dates, MD5/SHA-1 hashes of one or more files) as the audio list and
 * its hash callbacks see it: PropertyDialogFragment with the dialog it built kept in dialog.
 */
public class HashFragment extends PropertyDialogFragment {
    /** The dialog made by onCreateDialog. */
    public Dialog dialog;

    /** Same arguments as PropertyDialogFragment.newInstance. */
    public static HashFragment newInstance(String property, String filepath, ParcelUuid parcelUuid) {
        HashFragment fragment = new HashFragment();
        Bundle b = new Bundle();
        b.putString("property", property);
        if (filepath != null) {
            b.putString("filePath", filepath);
        }
        if (parcelUuid != null) {
            b.putParcelable("filePathList", parcelUuid);
        }
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        this.dialog = created;
        return created;
    }
}
