/*
 * The HTTP server settings page as its switch listeners see it (HttpServerSwitchListener,
 * ResetCheckedSuspendLambda, the certificate password prompt of DelegatingCallback): the first
 * commit's SettingsFragment (same SettingsBinding, canUpload, useHttps, defaultPort, ipAddress,
 * startServer, setControlsEnabled, loadQrCode, updateAddressDisplay, updateSelectAllCheckBox)
 * under another name, with the few names those listeners add.
 */
package app.ui2;

import android.widget.CheckBox;

public class MainFragment extends SettingsFragment {
    // The port typed into the page when the server is switched on (sent to the service).
    public int port;
    // The address the running server is reached at; the address row is refreshed only once known.
    public String serverAddress;
    // The permission check boxes (rm, upload, mkfile, mkdir, rename, edit, copy, cut).
    public CheckBox[] permissionCheckBoxes;

    @Override
    public void onStart() {
        super.onStart();
        this.permissionCheckBoxes = this.checkboxes;
        if (this.port == 0) {
            this.port = this.lastPort != 0 ? this.lastPort : this.defaultPort;
        }
        this.serverAddress = this.ipAddress;
    }
}
