/*
 * Service-side Binder base for IFoldervService. Subclasses implement the file and server
 * operations. onTransact decodes each incoming call by transaction code, reads the arguments in
 * the order the caller wrote them, invokes the method, and writes a no-exception header followed
 * by the result. asInterface is the client entry point: it returns the local object when caller
 * and service share a process, and a FoldervServiceProxy around the binder otherwise. Booleans
 * travel as ints, nonzero meaning true, and lists of file items are written with
 * ParcelHelper.writeTypedList.
 */
package com.tellevo.file.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import parcels.ParcelHelper;

public abstract class FoldervServiceStub extends Binder implements IFoldervService {
    /**
     * The destroy code sits apart from the others, just below Binder's last user code 16777215,
     * and is handled outside the switch. All of these numbers must match what the client side
     * sends.
     */
    static final int TRANSACTION_destroy = 16777115;
    static final int TRANSACTION_registerCallback = 3;
    static final int TRANSACTION_exit = 2;
    static final int TRANSACTION_list = 4;
    static final int TRANSACTION_delete = 5;
    static final int TRANSACTION_visitO = 6;
    static final int TRANSACTION_elapsedRealtime = 7;
    static final int TRANSACTION_getPid = 8;
    static final int TRANSACTION_copy = 9;
    static final int TRANSACTION_move = 10;
    static final int TRANSACTION_testTimeMillisUsed = 11;
    static final int TRANSACTION_startJsonServer = 12;
    static final int TRANSACTION_stopJsonServer = 13;
    static final int TRANSACTION_isJsonServerAlive = 14;
    static final int TRANSACTION_startDavServer = 15;
    static final int TRANSACTION_stopDavServer = 16;
    static final int TRANSACTION_isDavServerAlive = 17;
    static final int TRANSACTION_getUid = 18;
    static final int TRANSACTION_createNewFile = 19;
    static final int TRANSACTION_mkdirs = 20;

    public FoldervServiceStub() {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object within the same process.
        this.attachInterface(this, "com.tellevo.file.aidl.IFoldervService");
    }

    /**
     * A null binder gives null. A service bound in the same process yields this stub itself, so
     * calls are direct method calls; a remote binder gives a proxy whose calls go through
     * transact.
     */
    public static IFoldervService asInterface(IBinder lBinder) {
        if (lBinder == null) {
            return null;
        } else {
            IInterface lIInterface = lBinder.queryLocalInterface("com.tellevo.file.aidl.IFoldervService");
            if (lIInterface != null && lIInterface instanceof IFoldervService) {
                IFoldervService lIFolderv = (IFoldervService) lIInterface;
                return lIFolderv;
            } else {
                FoldervServiceProxy lProxy = new FoldervServiceProxy();
                lProxy.remote = lBinder;
                IFoldervService lIFolderv = lProxy;
                return lIFolderv;
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every code in the user range must carry the matching interface token; enforceInterface
        // throws SecurityException on a mismatch, before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.tellevo.file.aidl.IFoldervService");
        }

        // Binder's standard interface-descriptor query, answered with the descriptor alone and no
        // exception header.
        if (code == 1598968902) {
            reply.writeString("com.tellevo.file.aidl.IFoldervService");
            return true;
        } else if (code != 16777115) {
            // flag holds the boolean argument of list and visitO; it starts false and turns true
            // for any nonzero int.
            boolean flag = false;
            List items;
            long longResult;
            int intResult;
            switch (code) {
                case 2:
                    this.exit();
                    reply.writeNoException();
                    return true;
                case 3:
                    IFoldervCallback callback;
                    resolveCallback:
                    {
                        // A null binder registers a null callback, a binder from this process is
                        // used directly, and any other binder is wrapped in FoldervCallbackProxy.
                        IBinder binder = data.readStrongBinder();
                        if (binder == null) {
                            callback = null;
                        } else {
                            IInterface localInterface = binder.queryLocalInterface("com.tellevo.file.aidl.IFoldervCallback");
                            if (localInterface != null && localInterface instanceof IFoldervCallback) {
                                callback = (IFoldervCallback) localInterface;
                                break resolveCallback;
                            }

                            FoldervCallbackProxy proxy = new FoldervCallbackProxy();
                            proxy.remote = binder;
                            callback = proxy;
                        }
                    }

                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                case 4:
                    String listPath = data.readString();
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    // The list follows the no-exception header, so the client must read the header
                    // before the items.
                    items = this.list(listPath, flag);
                    reply.writeNoException();
                    ParcelHelper.writeTypedList(reply, items);
                    return true;
                case 5:
                    // The boolean result travels as 1 or 0.
                    intResult = this.delete(data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 6:
                    String visitPath = data.readString();
                    if (data.readInt() != 0) {
                        flag = true;
                    }

                    items = this.visitO(visitPath, flag);
                    reply.writeNoException();
                    ParcelHelper.writeTypedList(reply, items);
                    return true;
                case 7:
                    longResult = this.elapsedRealtime();
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 8:
                    intResult = this.getPid();
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 9:
                    // Java evaluates arguments left to right, so the first string read fills the
                    // first parameter, matching the order the caller wrote them.
                    intResult = this.copy(data.readString(), data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 10:
                    intResult = this.move(data.readString(), data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 11:
                    longResult = this.testTimeMillisUsed(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 12:
                    // One int is read first, then four strings, in parameter order; the result
                    // goes back as a long.
                    longResult = this.startJsonServer(data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 13:
                    longResult = this.stopJsonServer(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 14:
                    intResult = this.isJsonServerAlive(data.readInt(), data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 15:
                    longResult = this.startDavServer(data.readInt(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 16:
                    longResult = this.stopDavServer(data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeLong(longResult);
                    return true;
                case 17:
                    intResult = this.isDavServerAlive(data.readInt(), data.readString(), data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 18:
                    intResult = this.getUid();
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 19:
                    intResult = this.createNewFile(data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 20:
                    intResult = this.mkdirs(data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which answers the standard
                    // system transactions and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            // destroy answers like any other call, with an empty no-exception reply.
            this.destroy();
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public void exit() {
        // exit and the destroy transaction both end in destroy, so a subclass that implements only
        // destroy covers both.
        this.destroy();
    }
}
