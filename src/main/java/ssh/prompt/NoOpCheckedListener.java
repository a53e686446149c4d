/*
 * Ignores every checkbox change, for a dialog whose checkbox state is read only when a button is
 * clicked.
 */
package ssh.prompt;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
