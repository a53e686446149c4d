/*
 * Text watcher of the input dialogs; kind selects the target: 7 the text input dialog
 * (app.ui.InputTextDialog), whose error text is hidden as soon as the input changes, as the
 * other dialogs' ClearErrorWatcher does. Other kinds do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.InputTextDialog;

public final class IndexedTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public IndexedTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.kind == 7) {
            InputTextDialog dialog = (InputTextDialog) this.owner;
            if (dialog.errorView != null) {
                dialog.errorView.setVisibility(View.GONE);
            }
        }
    }
}
