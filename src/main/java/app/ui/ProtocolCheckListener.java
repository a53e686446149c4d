/*
 * Protocol radio group of the FTP connect dialog (FTP or FTPS). The server box holds host, port and
 * path without a scheme, so a change of protocol leaves its text as it is; the choice is read from
 * the group when the dialog is confirmed.
 */
package app.ui;

import android.widget.RadioGroup;

public final class ProtocolCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
