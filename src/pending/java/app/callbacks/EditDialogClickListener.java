package app.callbacks;

import com.tellevo.file.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tellevo.file.activity.TransparentAct;

import app.filebrowser2.DialogActionCallback;
import app.leftmenu.data.LeftMenuFile;

import m8.AlertDialogBuilder;

public final class EditDialogClickListener implements View.OnClickListener {
    public final SelectableAdapter holder;
    public final LeftMenuFile item;

    public EditDialogClickListener(SelectableAdapter holder, LeftMenuFile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableAdapter adapter = this.holder;
        // Does nothing until the adapter's result is set. Its store is used as the dialog's
        // context.
        if (adapter.result == null) {
            return;
        }
        Context activity = (TransparentAct) adapter.result.store;
        int code = TransparentAct.requestCode;
        LeftMenuFile item = this.item;
        String title = item.path;
        String path = item.path2;
        // Only a non-empty path2 changes the message. Otherwise the dialog shows path alone.
        if (!TextUtils.isEmpty(path)) {
            title = dramerex.g_2.m(path, "\n\n", title);
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setTitle(R.string.edit);
        builder.setMessage(title);
        builder.mode = 1;
        builder.setPositiveButton(R.string.confirm);
        builder.setNegativeButton(R.string.cancel);
        builder.cancelListener = new MultiCallback(20);
        // Confirm passes the item and activity to DialogActionCallback action 7. The extra button
        // is labelled "edit" and carries the item's title.
        builder.positiveListener = new DialogActionCallback(7, item, activity);
        builder.addButton(activity.getString(R.string.edit), item.title, new MultiCallback(21));
        builder.build().show();
    }
}
