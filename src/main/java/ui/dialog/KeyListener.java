/*
 * Key listener that passes each key event on its view to the DialogHost and returns the host's
 * handled result.
 */
package ui.dialog;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
	public final DialogHost host;

	public KeyListener(final DialogHost host) {
		this.host = host;
	}

	@Override
	public final boolean onKey(final View view, final int keyCode, final KeyEvent event) {
		return host.handleKey(keyCode, event);
	}
}
