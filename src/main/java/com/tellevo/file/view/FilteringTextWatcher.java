/*
 * Filters or forwards EditText input, with the behaviour chosen by the constructor used. The
 * EditText constructor sets kind 0: each text change keeps only the ASCII digits and writes the
 * result back to the field. The activity constructor sets kind 1: each non-empty text is stored on
 * the activity and passed to DownloadSelectActivity.loadFileInfo. The kind chosen fixes what view
 * and data hold, and the casts in the callbacks depend on that pairing.
 */
package com.tellevo.file.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.tellevo.file.activity.DownloadSelectActivity;

import checks.NullChecks;

public final class FilteringTextWatcher implements TextWatcher {
    /**
     * Kind 0 goes with an EditText view and char[] data. Kind 1 goes with a DownloadSelectActivity
     * as data. Any nonzero kind takes the default branches.
     */
    public final int kind;
    public final TextView view;
    /**
     * Holds either the allowed-character array or the owning activity, so its runtime type must
     * match kind or the casts below throw ClassCastException.
     */
    public final Object data;

    private final void handleAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleEditable(Editable editable) {
    }

    private final void handleOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                DownloadSelectActivity downloadSelectActivity = (DownloadSelectActivity) this.data;
                // For null or empty text nothing is stored or loaded, so uriString keeps its
                // previous value.
                if (!TextUtils.isEmpty(editable)) {
                    String obj = editable.toString();
                    downloadSelectActivity.uriString = obj;
                    TextView textView = this.view;
                    // The watched view is passed along with the new text, so the loader can write
                    // into that view.
                    DownloadSelectActivity.loadFileInfo(textView, obj);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Keep only the allowed digit characters
                EditText editText = (EditText) this.view;
                StringBuilder sb = new StringBuilder();
                if (charSequence != null) {
                    int index = 0;
                    while (index < charSequence.length()) {
                        char charAt = charSequence.charAt(index);
                        char[] digits = (char[]) this.data;
                        NullChecks.checkParameter(digits, "<this>");
                        int length = digits.length;
                        // This is a linear search of the allowed characters. digitIndex stops at
                        // the first match, or is set to -1 when nothing matches, so each input
                        // character costs up to data.length comparisons.
                        int digitIndex = 0;
                        while (true) {
                            if (digitIndex < length) {
                                if (charAt == digits[digitIndex]) {
                                    break;
                                }
                                digitIndex++;
                            } else {
                                digitIndex = -1;
                                break;
                            }
                        }
                        if ((digitIndex >= 0 ? 1 : 0) != 0) {
                            sb.append(charAt);
                        }
                        index++;
                    }
                }
                // For example, typing "12a3" gives "123", because 'a' has no match and is dropped.
                String filtered = sb.toString();
                NullChecks.checkExpression(filtered, "toString(...)");
                // setText fires this watcher again. On that second pass the filtered text equals
                // the input, so this guard ends the cycle instead of recursing forever. A null
                // sequence also leaves the field alone.
                if (charSequence != null && !filtered.contentEquals(charSequence)) {
                    editText.setText(filtered);
                    // Places the cursor after the last kept character, for example at index 3 for
                    // "123".
                    editText.setSelection(filtered.length());
                    return;
                }
                return;
            default:
                return;
        }
    }

    public FilteringTextWatcher(EditText editText) {
        this.kind = 0;
        NullChecks.checkParameter(editText, "et");
        this.view = editText;
        // Only '0' to '9' are allowed, so signs, decimal points and other digit scripts are
        // removed.
        char[] charArray = "0123456789".toCharArray();
        NullChecks.checkExpression(charArray, "toCharArray(...)");
        this.data = charArray;
    }

    public FilteringTextWatcher(DownloadSelectActivity activity, TextView textView) {
        this.kind = 1;
        this.data = activity;
        this.view = textView;
    }
}
