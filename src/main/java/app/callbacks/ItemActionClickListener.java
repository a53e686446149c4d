package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransparentAct;

import app.leftmenu.data.LeftMenuFile;

public final class ItemActionClickListener implements View.OnClickListener {
    public final SelectableAdapter holder;
    public final LeftMenuFile item;

    public ItemActionClickListener(SelectableAdapter holder, LeftMenuFile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableAdapter adapter = this.holder;
        // Does nothing until the adapter's result is set. Its store must be a TransparentAct.
        if (adapter.result != null) {
            TransparentAct activity = (TransparentAct) adapter.result.store;
            // The database work runs on a new thread, using the path-based mode 1 of
            // TransparentTaskRunnable.
            new Thread(new TransparentTaskRunnable(activity, this.item, 1)).start();
        }
    }
}
