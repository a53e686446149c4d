/*
 * Stand-in for emoji2's EmojiTextWatcher (not public in the served emoji2) under the name the
 * callers use: as text is typed into the EditText, the new characters are handed to EmojiCompat to
 * be processed once it has loaded.
 */
package emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public class EmojiWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        if (editText.isInEditMode() || !EmojiCompat.isConfigured() || before > after || !(s instanceof Spannable)) {
            return;
        }
        if (EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
