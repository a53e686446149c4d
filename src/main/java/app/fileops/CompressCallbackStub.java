/*
 * Receives compression progress over Binder IPC and turns it into a notification. onTransact
 * answers the descriptor query. For the first call transaction it reads a file name and two
 * counters from the parcel, in that order, then posts progress through the listener under taskId.
 */
package app.fileops;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.tellevo.file.R;
import com.tellevo.file.aidl.IP7zCompressCallback;

public final class CompressCallbackStub extends Binder implements IP7zCompressCallback {
    public final NotificationTask listener;
    public final Context context;
    public final int taskId;

    public CompressCallbackStub(NotificationTask listener, Context context, int taskId) {
        this.listener = listener;
        this.context = context;
        this.taskId = taskId;
        this.attachInterface(this, "com.tellevo.file.aidl.IP7zCompressCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.tellevo.file.aidl.IP7zCompressCallback");
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.tellevo.file.aidl.IP7zCompressCallback");
            return true;
        }
        // Every other transaction code, including later call codes, falls through to Binder's
        // default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String fileName = data.readString();
        int current = data.readInt();
        int total = data.readInt();
        Log.e("7ZipCompressOpt", "onCompress: " + current + "/" + total);
        if (fileName == null) {
            fileName = "";
        }
        // Percent comes from the two counters: current 3 of total 12 gives 25. total must be
        // non-zero.
        int progress = current * 100 / total;
        int icon = R.drawable.ic_notification_archive;
        // A null title makes notifyText show the app name, with the file name as the text.
        this.listener.notifyText(this.context, this.taskId, fileName, progress, icon, null);
        reply.writeNoException();
        return true;
    }
}
