package actions;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;

/**
 * Confirmed delete, chosen by kind. Kind 4 is the submit action of RemoteManagerActivity's delete
 * dialog: it removes the connection row the dialog was opened for and reloads the list.
 */
public final class DeleteAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DeleteAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        RemoteManagerActivity.deleteRemote((RemoteManagerActivity) owner, (RemoteItem) item);
    }
}
