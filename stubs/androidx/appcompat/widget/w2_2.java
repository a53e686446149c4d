/* Stand-in for emoji2's EditText init callback under the short name w2_2: once emoji loading finishes, the EditText's text is processed again, keeping its selection. */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class w2_2 extends EmojiCompat.InitCallback {
    public final WeakReference<EditText> a;

    public w2_2(EditText editText) {
        this.a = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EditText editText = a.get();
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        if (text == null) {
            return;
        }
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        if (start >= 0 && end >= 0 && start <= text.length() && end <= text.length()) {
            Selection.setSelection(text, start, end);
        }
    }
}
