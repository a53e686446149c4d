/*
 * Handles a dialog click in one of two modes, fixed by which constructor was used. Mode 0 forwards
 * two strings and a flag to the activity's onDialogConfirmed. Mode 1 reads an EditText and either
 * starts an r_2 behind a "Replacing" progress dialog or passes the text to the searcher's c. It
 * then finishes the ActionMode and dismisses the dialog.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.ActionMode;
import android.widget.EditText;

import app.editor.BaseEditorActivity;
import io.github.rosemoe.sora.widget.CodeEditor;

import oy.e_2;
import oy.r_2;
import oy.s_2;

public final class SearchReplaceClickListener implements DialogInterface.OnClickListener {

        /**
         * Set to 0 or 1 by the constructor, and the three Object fields hold different types in
         * each mode.
         */
        public final int mode;

        public final Object target;

        public final Object findEditText;

        public final Object actionMode;

        public final boolean doReplaceAll;


        /**
         * In this form findEditText and actionMode hold plain Strings, passed in that order as the
         * first two arguments of onDialogConfirmed.
         */
        public SearchReplaceClickListener(final BaseEditorActivity target, final String first, final String second, final boolean flag) {
            super();
            this.mode = 0;
            this.target = target;
            this.findEditText = first;
            this.actionMode = second;
            this.doReplaceAll = flag;
        }

        public SearchReplaceClickListener(final e_2 target, final boolean doReplaceAll, final EditText findEditText, final ActionMode actionMode) {
            super();
            this.mode = 1;
            this.target = target;
            this.doReplaceAll = doReplaceAll;
            this.findEditText = findEditText;
            this.actionMode = actionMode;
        }

        @Override
        public final void onClick(final DialogInterface _dialog, final int which) {

            if (mode == 0) {
                ((BaseEditorActivity)target).onDialogConfirmed((String)this.findEditText, (String)this.actionMode, this.doReplaceAll);
                return;
            }

            final e_2         editorOwner       = (e_2)target;
            final boolean     doReplaceAll      = this.doReplaceAll;
            final EditText    findEditText      = (EditText)this.findEditText;
            final ActionMode  actionMode        = (ActionMode)this.actionMode;

            final CodeEditor codeEditor = editorOwner.b;

            if (doReplaceAll) {

                final s_2 editorSearcher = codeEditor.getSearcher();
                final String pattern = findEditText.getText().toString();

                // Replace-all needs the searcher's b to be set already; otherwise this throws
                // before any dialog is shown.
                if (editorSearcher.b == null) {
                    throw new IllegalStateException("search text has not been set");
                }

                // The dialog is indeterminate and not cancelable, since the last two arguments are
                // true and false. It is passed to r_2 and is not dismissed here.
                final ProgressDialog progressDialog = ProgressDialog.show(editorSearcher.a.getContext(), "Replacing", "Editor is now replacing texts, please wait", true, false);

                final String searchText = editorSearcher.b;
                new r_2(editorSearcher, searchText, pattern, progressDialog).start();

            } else {
                final s_2 editorSearcher = codeEditor.getSearcher();
                final String pattern = findEditText.getText().toString();

                editorSearcher.c(pattern);
            }

            actionMode.finish();

            _dialog.dismiss();

        }

}
