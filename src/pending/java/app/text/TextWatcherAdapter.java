/*
 * Text watcher for the text editor screen; kind 5 searches the code editor for the typed text.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import app.tasks.SoraTextEditorActivity;

import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * One watcher class serves several screens: kind picks the behavior and target is the object it
 * acts on. target's runtime type must match the cast in that kind's branch.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only afterTextChanged does anything, so the whole current text is passed on once per
        // edit. Kinds other than 5 ignore changes.
        switch (this.kind) {
            case 5:
                ((CodeEditor) ((SoraTextEditorActivity) this.target).getBinding().codeEditor).getSearcher().d(editable.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
