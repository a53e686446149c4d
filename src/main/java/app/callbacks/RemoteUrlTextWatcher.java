/*
 * Watches the remote manager's URL or path input and clears the error on pathLayout once the text
 * becomes non-empty. In the default case it also selects the HTTP or HTTPS protocol button from
 * the URL's scheme. Only afterTextChanged does any work; the other two callbacks return at once
 * for every case.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class RemoteUrlTextWatcher implements TextWatcher {
    // Only the last case also switches the protocol from the typed URL.
    public final int caseIndex;
    public final RemoteManagerActivity activity;

    public RemoteUrlTextWatcher(RemoteManagerActivity remoteManagerActivity, int i) {
        this.caseIndex = i;
        this.activity = remoteManagerActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String url;
        // Cases 0, 1 and 2 behave alike: null or empty text leaves any shown error in place, and a
        // null pathLayout is skipped without error.
        switch (this.caseIndex) {
            case 0:
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        TextInputLayout textInputLayout = this.activity.pathLayout;
                        if (textInputLayout != null) {
                            textInputLayout.setErrorEnabled(false);
                            break;
                        }
                    }
                } else {
                    return;
                }
                break;
            case 1:
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        TextInputLayout textInputLayout2 = this.activity.pathLayout;
                        if (textInputLayout2 != null) {
                            textInputLayout2.setErrorEnabled(false);
                            break;
                        }
                    }
                } else {
                    return;
                }
                break;
            case 2:
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        TextInputLayout textInputLayout3 = this.activity.pathLayout;
                        if (textInputLayout3 != null) {
                            textInputLayout3.setErrorEnabled(false);
                            break;
                        }
                    }
                } else {
                    return;
                }
                break;
            default:
                RemoteManagerActivity remoteManagerActivity = this.activity;
                // Here too, null or empty text changes nothing, neither the error state nor the
                // protocol selection.
                if (s != null && (!TextUtils.isEmpty(url = s.toString()))) {
                    TextInputLayout textInputLayout4 = remoteManagerActivity.pathLayout;
                    if (textInputLayout4 != null) {
                        textInputLayout4.setErrorEnabled(false);
                    }
                    if (TextUtils.isEmpty(url) || !url.startsWith("https://")) {
                        if (TextUtils.isEmpty(url) || !url.startsWith("http://")) {
                            return;
                        } else {
                            remoteManagerActivity.protocolGroup.check(R.id.http);
                        }
                    } else {
                        remoteManagerActivity.protocolGroup.check(R.id.https);
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No case reacts before or during an edit; only the finished text is examined in
        // afterTextChanged.
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }
}
