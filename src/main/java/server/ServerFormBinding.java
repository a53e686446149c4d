/*
 * The views of a server address form that its URL watcher (TextChangeWatcher kind 13) updates:
 * the URL field's layout, whose error it clears, and the http/https choice it keeps in step with
 * the typed URL.
 */
package server;

import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;

public class ServerFormBinding {
    public TextInputLayout urlLayout;
    public RadioGroup protocolGroup;
}
