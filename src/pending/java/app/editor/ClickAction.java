/*
 * Routes one dialog button press, depending on which constructor built the instance: either back
 * to the editor screen, or into the code editor's searcher to search or replace.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.ActionMode;
import android.widget.EditText;

import io.github.rosemoe.sora.widget.CodeEditor;

import app.sora.Searcher;
import ny.d_2;
import ny.q_2;

/**
 * 两个对话框点击回调共用的实现，按 kind 分支。
 *
 * <ul>
 *   <li>kind 0：把两个字符串与 flag 交给编辑器界面的 {@link BaseEditorActivity#setContent}。</li>
 *   <li>kind 1：查找/替换对话框的"确定"——flag 为真时在后台线程中全部替换（显示进度对话框），
 *       否则把输入文本交给 searcher；随后结束 ActionMode 并关闭对话框。</li>
 * </ul>
 */
public final class ClickAction implements DialogInterface.OnClickListener {

    /** kind 0：编辑器界面；kind 1：持有 CodeEditor 的查找动作。 */
    public final Object owner;

    /** kind 0：第一个字符串；kind 1：输入框。 */
    public final Object input;

    /** kind 0：第二个字符串；kind 1：ActionMode。 */
    public final Object extra;

    public final int kind; // 0 = 编辑器回调；1 = 查找替换对话框的"确定"

    /**
     * For kind 0 this is passed through to setContent; for kind 1, true replaces all matches and
     * false runs a search.
     */
    public final boolean flag;

    public ClickAction(BaseEditorActivity owner, String input, String extra, boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
        this.flag = flag;
    }

    public ClickAction(d_2 owner, boolean flag, EditText searcher, ActionMode wordText) {
        this.kind = 1;
        this.owner = owner;
        this.flag = flag;
        this.input = searcher;
        this.extra = wordText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For kind 1, the editor is taken from owner's field b, and the searcher is taken from
        // that editor.
        if (this.kind != 0) {
            d_2 owner = (d_2) this.owner;
            EditText searcher = (EditText) this.input;
            ActionMode wordText = (ActionMode) this.extra;
            CodeEditor editor = (CodeEditor) owner.b;
            Searcher s = editor.getSearcher();
            if (this.flag) {
                String replaceText = searcher.getText().toString();
                // Replacing needs an earlier search to have set s.b; without one, this throws
                // before any dialog is shown.
                if (s.b == null) {
                    throw new IllegalStateException("search text has not been set");
                }
                // The dialog is indeterminate and cannot be cancelled, so the user waits until it
                // is dismissed. pd is passed to q_2 together with both texts.
                ProgressDialog pd = ProgressDialog.show(s.a.getContext(), "Replacing", "Editor is now replacing texts, please wait", true, false);
                // The search text is read once here and handed to q_2.
                String searchText = s.b;
                new q_2(s, searchText, replaceText, pd).start();
            } else {
                s.search(searcher.getText().toString());
            }
            // Runs in both branches, right after q_2 is started or the search is issued.
            wordText.finish();
            dialog.dismiss();
            return;
        }
        ((BaseEditorActivity) this.owner).setContent((String) this.input, (String) this.extra, this.flag);
    }
}
