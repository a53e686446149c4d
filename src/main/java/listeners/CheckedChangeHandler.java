package listeners;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.tellevo.file.R;

import forms.WebDavForm;

/**
 * Protocol radio of the add-WebDAV-server form (kind 4): the scheme typed at the start of the
 * server address follows the chosen protocol, so "http://host" becomes "https://host" when https is
 * checked and back. An address without a scheme is left as it is; the radio alone then decides.
 */
public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final WebDavForm form;

    public CheckedChangeHandler(int kind, WebDavForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        EditText input = (EditText) form.serverInput;
        if (input == null) {
            return;
        }
        String text = input.getText().toString();
        String replaced = null;
        if (checkedId == R.id.https && text.startsWith("http://")) {
            replaced = "https://" + text.substring(7);
        } else if (checkedId == R.id.http && text.startsWith("https://")) {
            replaced = "http://" + text.substring(8);
        }
        if (replaced != null) {
            input.setText(replaced);
            input.setSelection(replaced.length());
        }
    }
}
