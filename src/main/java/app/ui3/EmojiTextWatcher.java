/*
 * Adds emoji processing to an EditText as the user types. onTextChanged hands only newly inserted
 * text to the shared EmojiManager once its data is loaded; while it is not loaded, it registers a
 * lazily built helper callback instead. The static processText reprocesses the whole buffer on
 * demand and then puts the selection back.
 */
package app.ui3;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.w2_2;

import emoji.EmojiManager;

/** @noinspection unused*/
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Cleared to stop onTextChanged from processing anything; the constructor sets it true.
     */
    public boolean enabled;
    /**
     * Built on first need in onTextChanged and then reused, so every registration passes the same
     * callback object.
     */
    public w2_2 helper;
    
    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }
    
    @SuppressWarnings("DataFlowIssue")
    public static void processText(EditText editText, int preferredMode) {
        // Does anything only for mode 1 and a non-null view that is attached to a window; any
        // other input returns without touching the text.
        if (preferredMode == 1 && editText != null) {
            if (editText.isAttachedToWindow()) {
                Editable buffer = editText.getEditableText();
                int start = Selection.getSelectionStart(buffer);
                int end = Selection.getSelectionEnd(buffer);
                EmojiManager instance = EmojiManager.get();
                int count = buffer != null ? buffer.length() : 0;
                instance.process(0, count, buffer);
                // The selection was captured before the whole-buffer pass. A negative index means
                // that end is missing, so both ends, one end or neither are restored.
                if (start >= 0 && end >= 0) {
                    Selection.setSelection(buffer, start, end);
                } else if (start >= 0) {
                    Selection.setSelection(buffer, start);
                } else if (end >= 0) {
                    Selection.setSelection(buffer, end);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.isInEditMode()) {
            return;
        }
        if (!enabled || EmojiManager.instance == null) {
            return;
        }
        // Deletions are skipped, since removing text adds nothing to process. For 3 characters
        // pasted at offset 5, the range processed is 5 to 8.
        if (before > count) {
            return;
        }
        if (!(s instanceof Spannable)) {
            return;
        }
        EmojiManager instance = EmojiManager.get();
        int mode = instance.getLoadState();
        switch (mode) {
            case 1:
                Spannable spannable = (Spannable) s;
                int start2 = count + start;
                instance = EmojiManager.get();
                instance.process(start, start2, spannable);
                break;
            // Load state 3 falls through into case 0 and registers the helper; any other state
            // except 1 does nothing.
            default:
                if (mode != 3) {
                    break;
                }
            case 0:
                instance = EmojiManager.get();
                if (helper == null) {
                    helper = new w2_2(editText);
                }
                instance.registerInitCallback(helper);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
