/*
 * Click listener of one button on the symbol bar: inserts the text at its index into the editor
 * that the symbol bar holds.
 */
package app.sora;

import android.view.View;

import app.dispatch3.ResultHolder;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.SymbolInputView;

public class SymbolClickListener implements View.OnClickListener {
    public final SymbolInputView view;
    public final String[] inserts;
    public final int index;

    public SymbolClickListener(SymbolInputView view, String[] inserts, int index) {
        this.view = view;
        this.inserts = inserts;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ResultHolder holder = (ResultHolder) view.a;
        if (holder == null) {
            return;
        }
        CodeEditor editor = (CodeEditor) holder.value;
        if (editor != null && editor.isEditable()) {
            // 1 puts the cursor one character into the inserted text, e.g. between the braces of "{}".
            editor.insertText(inserts[index], 1);
        }
    }
}
