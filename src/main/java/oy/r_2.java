/*
 * The editor's replace-all worker under its short name: off the main thread it replaces every
 * occurrence of the query in the searcher's editor text with the replacement, then on the main
 * thread puts the new text into the editor and closes the progress dialog shown meanwhile.
 */
package oy;

import android.app.Dialog;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class r_2 extends Thread {
    public final s_2 searcher;
    public final String query;
    public final String replacement;
    public final Dialog dialog;

    public r_2(s_2 searcher, String query, String replacement, Dialog dialog) {
        this.searcher = searcher;
        this.query = query;
        this.replacement = replacement;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final CodeEditor editor = searcher.a;
        final String text = editor.getText().toString();
        final String replaced = query.isEmpty() ? text : text.replace(query, replacement);
        editor.post(() -> {
            if (!replaced.equals(text)) {
                editor.setText(replaced);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
