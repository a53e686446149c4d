/*
 * The remote server dialog's progress view, kept statically like helpers.FtpDialogViews keeps the
 * FTP dialog's views: ConnectionSaveAction hides it once a connection has been saved.
 */
package remote;

import android.view.View;

public final class FtpPanel {
    public static View progressView;

    private FtpPanel() {
    }
}
