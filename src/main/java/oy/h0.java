/*
 * Click of one button of the editor's symbol bar (sora-editor's SymbolInputView button listener,
 * under its short name): inserts the button's text (symbols[index]) into the editor the bar is
 * bound to — the CodeEditor held by the app.ui2.MultiAdapter in the bar's a — with the cursor one
 * character into it, so "{}" leaves the cursor between the braces. A read-only editor is left alone.
 */
package oy;

import android.view.View;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.SymbolInputView;

import app.ui2.MultiAdapter;

public final class h0 implements View.OnClickListener {
    public final SymbolInputView view;
    public final String[] symbols;
    public final int index;

    public h0(SymbolInputView view, String[] symbols, int index) {
        this.view = view;
        this.symbols = symbols;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Object holder = view.a;
        Object target = holder instanceof MultiAdapter ? ((MultiAdapter) holder).target : holder;
        if (target instanceof CodeEditor) {
            CodeEditor editor = (CodeEditor) target;
            if (editor.isEditable()) {
                editor.insertText(symbols[index], 1);
            }
        }
    }
}
