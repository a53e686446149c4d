// Stand-in for sora-editor's auto-completion window (EditorAutoCompletion, not served) as the
// editor's completion tasks use it: a popup holding a list of items (listView, filled through
// adapter), the selected row (currentIndex, also read as selection), a height cap (maxHeight) and
// a loading indicator shown while completions are computed. It is the editor's oy.PopupListHelper:
// view is the editor it completes in, and a picked row's text goes in at the editor's cursor.
package app.editor;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

public class CompletionWindow extends oy.PopupListHelper {
    public final CompletionAdapter adapter;
    public final ListView listView;
    public final ProgressBar loadingView;
    public int currentIndex = -1;
    public int selection = -1;
    public float maxHeight;

    public CompletionWindow(Context context) {
        super(context);
        this.adapter = new CompletionAdapter(context);
        this.listView = new ListView(context);
        this.loadingView = new ProgressBar(context);
        this.loadingView.setIndeterminate(true);
        this.loadingView.setVisibility(View.GONE);
        this.maxHeight = 250 * context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.addView(listView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        setContentView(root);
        adapter.window = this;
        listView.setAdapter(adapter);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Puts the picked item's text in at the editor's cursor (in place of a selection) and hides. */
    @Override
    public void onItemPicked(int index) {
        Object item = adapter.getItem(index);
        if (view instanceof EditText) {
            EditText editor = (EditText) view;
            int start = Math.max(0, Math.min(editor.getSelectionStart(), editor.getSelectionEnd()));
            int end = Math.max(0, Math.max(editor.getSelectionStart(), editor.getSelectionEnd()));
            editor.getText().replace(start, end, String.valueOf(item));
        }
        hide();
    }

    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }
}
