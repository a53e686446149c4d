/*
 * One listener class serves two radio groups of an FtpServerFragment, with mode picking which. In
 * mode 0 the FTP/FTPS choice is written to fileCount as 0 or 1, and the radioGroup1 row of the
 * binding is shown only for 1. In any other mode the explicit/implicit choice is written to
 * passwordEnabled. Each change is logged with the new value.
 */
package app.ui2;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import app.screen.OptionsDialogBinding;

import com.tellevo.file.R;

// -------------------------------------------------------------------------
// OnCheckedChangeListener for the FTP / FTPS type selection
// -------------------------------------------------------------------------
public final class FtpRadioListener implements RadioGroup.OnCheckedChangeListener {

    // 0 = FTP/FTPS selection, else explicit/implicit FTPS selection
    public final int mode;

    public final FtpServerFragment ftpFragment;

    public FtpRadioListener(FtpServerFragment ftpFragment, int mode) {
        this.mode = mode;
        this.ftpFragment = ftpFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (mode == 0) {
            // rbFtp → 0, rbFtps → 1
            FtpServerFragment t = ftpFragment;
            // An id matching neither button keeps the previous value, but the log and visibility
            // update still run.
            if (R.id.rbFtp == checkedId) {
                t.fileCount = 0;
            } else if (R.id.rbFtps == checkedId) {
                t.fileCount = 1;
            }
            Log.e("FtpServerFragment", "useFtpType: " + t.fileCount);

            // the FTPS options are only shown for FTPS
            OptionsDialogBinding options = t.binding;
            // With no binding only the field is updated.
            if (options != null) {
                View row = options.radioGroup1;
                row.setVisibility(t.fileCount == 1 ? View.VISIBLE : View.GONE);
            }

        } else {
            // FTPS explicit/implicit: rbFtpsExplicit → false, rbFtpsImplicit → true
            FtpServerFragment t = ftpFragment;
            // An unmatched id leaves passwordEnabled as it was.
            if (R.id.rbFtpsExplicit == checkedId) {
                t.passwordEnabled = false;
            } else if (R.id.rbFtpsImplicit == checkedId) {
                t.passwordEnabled = true;
            }
            Log.e("FtpServerFragment", "useFtpsImplicit: " + t.passwordEnabled);
        }
    }
}
