package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

import java.util.List;

import app.event.ComponentWrapper;
import cn.talbetor.greendao.RemoteItem;
import io.reactivex.functions.Consumer;

/**
 * The remote server list's callbacks, by kind. Kind 0 is the delete dialog's positive button: the
 * deletion itself is the dialog's submit action, so this only closes the dialog. Kind 3 is a tap on
 * a saved server: it is posted to the app's event bus, where the file browser opens it, and this
 * screen closes. Kind 4 receives the saved servers loaded in the background and shows them.
 */
public final class RemoteItemClickListener implements DialogInterface.OnClickListener, BaseQuickAdapter.OnItemClickListener, Consumer<Object> {
    public final RemoteManagerActivity activity;
    public final int kind;

    public RemoteItemClickListener(RemoteManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof RemoteItem) {
            ComponentWrapper.getInstance().post(item);
            activity.finish();
        }
    }

    @Override
    public void accept(Object items) {
        if (activity.adapter != null) {
            activity.adapter.setNewData((List<RemoteItem>) items);
        }
    }
}
