/*
 * Clears the error state of the activity's inputLayout once a text field becomes non-empty. Modes
 * 0, 1 and 2 do only that. Any other mode also picks a button in protocolGroup from the typed
 * prefix. Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for
 * every edit. Only afterTextChanged does any work here; the other two return at once in every
 * mode.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class RemoteUrlWatcher implements TextWatcher {
    public final RemoteManagerActivity activity;
    /**
     * Modes 0, 1 and 2 behave the same; every other value, negative ones included, takes the
     * protocol-detection branch.
     */
    public final int mode;

    private final void onTextPreview(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextCleared(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextInserted(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextDeleted(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextComposed(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextCommitted(int start, int before, int count, CharSequence afterSeq) {
    }

    private final void onTextRejected(int start, int before, int count, CharSequence afterSeq) {
    }

    public RemoteUrlWatcher(RemoteManagerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        switch (this.mode) {
            case 0:
                // Null or empty text returns early, so clearing the field never resets the error;
                // an error set elsewhere stays visible until the user types something.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                final TextInputLayout textInputLayout = this.activity.pathLayout;
                // pathLayout may be null; the check lets the watcher run before that field is
                // set.
                if (textInputLayout != null) {
                    textInputLayout.setErrorEnabled(false);
                }
                return;
            case 1:
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                final TextInputLayout textInputLayout2 = this.activity.pathLayout;
                if (textInputLayout2 != null) {
                    textInputLayout2.setErrorEnabled(false);
                }
                return;
            case 2:
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                final TextInputLayout textInputLayout3 = this.activity.pathLayout;
                if (textInputLayout3 != null) {
                    textInputLayout3.setErrorEnabled(false);
                }
                return;
            default:
                // A null editable does nothing in this mode.
                if (editable != null) {
                    String text = editable.toString();
                    // The error is cleared only for non-empty text; the prefix check below runs on
                    // its own.
                    if (!TextUtils.isEmpty(text)) {
                        final TextInputLayout textInputLayout4 = this.activity.pathLayout;
                        if (textInputLayout4 != null) {
                            textInputLayout4.setErrorEnabled(false);
                        }
                    }
                    if (!TextUtils.isEmpty(text) && text.startsWith("https://")) {
                        // RadioGroup.check also fires any checked-change listener registered on
                        // protocolGroup.
                        this.activity.protocolGroup.check(R.id.https);
                        return;
                    } else if (!TextUtils.isEmpty(text) && text.startsWith("http://")) {
                        this.activity.protocolGroup.check(R.id.http);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No mode does any work before a change.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // No mode reacts during a change; all handling happens in afterTextChanged.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
