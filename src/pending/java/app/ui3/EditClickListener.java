/*
 * Opens an edit dialog for one note when its row is clicked. The message is the note's text, or
 * the title, a blank line and the text when a title exists. Confirming hands the note and the
 * activity to NoteSaveListener. Nothing happens when the adapter has no host.
 */
package app.ui3;

import android.text.TextUtils;
import android.view.View;

import dramerex.LogBuilder;
import app.cache.scan.NoteSaveListener;
import click.NoteClickHandler;
import com.tellevo.file.R;
import com.tellevo.file.activity.TransparentAct;
import data.NoteItem;
import dialog.ListDialogBuilder;

public final class EditClickListener implements View.OnClickListener{

 public final NoteAdapter holder;
 public final NoteItem item;

    public EditClickListener(NoteAdapter holder, NoteItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NoteClickHandler clickHandler = holder.host;
        if (clickHandler != null) {
            // The host's delegate must be a TransparentAct or this cast fails.
            TransparentAct activity = (TransparentAct) clickHandler.delegate;
            int i = TransparentAct.defaultFlags;
            NoteItem noteItem = item;
            String text = noteItem.text;
            String title = noteItem.title;
            // For example, title "A" and text "b" give "A\n\nb", while an empty or null title
            // gives just the text.
            String str = !TextUtils.isEmpty(title) ? LogBuilder.join(title, "\n\n", text) : text;
            ListDialogBuilder builder = new ListDialogBuilder(activity);
            builder.setTitle(R.string.edit);
            builder.setMessage(str);
            builder.mode = 1;
            builder.setPositiveButton(R.string.confirm);
            builder.setNegativeButton(R.string.cancel);
            builder.onCancelListener = new ActionHandler(27);
            builder.onConfirmListener = new NoteSaveListener(7, noteItem, activity);
            builder.addItem(activity.getString(R.string.edit), noteItem.noteId, new ActionHandler(28));
            builder.create().show();
        }
    }
}
