/*
 * Stands in for the code editor library's replace-all worker (sora-editor's thread behind
 * EditorSearcher.replaceAll, not served): runs on its own thread and closes the progress dialog
 * when done.
 */
package app.sora;

import android.app.ProgressDialog;

public class ReplaceTask extends Thread {
    private final Searcher searcher;
    private final String searchText;
    private final String replacement;
    private final ProgressDialog dialog;

    public ReplaceTask(Searcher searcher, String searchText, String replacement, ProgressDialog dialog) {
        this.searcher = searcher;
        this.searchText = searchText;
        this.replacement = replacement;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            if (searchText != null && searchText.equals(searcher.searchText)) {
                searcher.replaceCurrent(replacement);
            }
        } finally {
            searcher.editor.post(dialog::dismiss);
        }
    }
}
