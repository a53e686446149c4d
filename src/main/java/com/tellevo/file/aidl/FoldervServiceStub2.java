/*
 * Service-side half of the same interface: a Binder whose onTransact reads each request in the
 * order the proxy wrote it, calls the matching abstract method on the subclass, and then writes
 * writeNoException followed by the result. asInterface is the entry point for callers. It returns
 * the local object when the binder lives in the same process and a FoldervServiceProxy otherwise.
 * The transaction codes below are the contract that both halves share.
 */
package com.tellevo.file.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.util3.ParcelListWriter;

public abstract class FoldervServiceStub2 extends Binder implements IFoldervService {

    /**
     * Each value must equal the literal the proxy passes to transact for the same method. A
     * mismatch sends a call to another method, or to super.onTransact.
     */
    static final int TRANSACTION_exit = 2;
    static final int TRANSACTION_registerCallback = 3;
    static final int TRANSACTION_list = 4;
    static final int TRANSACTION_startJsonServer = 12;
    static final int TRANSACTION_stopJsonServer = 13;
    static final int TRANSACTION_isJsonServerAlive = 14;
    static final int TRANSACTION_startDavServer = 15;
    static final int TRANSACTION_stopDavServer = 16;
    static final int TRANSACTION_isDavServerAlive = 17;
    static final int TRANSACTION_getUid = 18;
    static final int TRANSACTION_destroy = 16777115;
    static final int TRANSACTION_delete = 5;
    static final int TRANSACTION_visitO = 6;
    static final int TRANSACTION_move = 10;

    static final int TRANSACTION_getPid = 8;
    static final int TRANSACTION_copy = 9;
    static final int TRANSACTION_testTimeMillisUsed = 11;
    static final int TRANSACTION_elapsedRealtime = 7;
    static final int TRANSACTION_createNewFile = 19;
    static final int TRANSACTION_mkdirs = 20;

    public FoldervServiceStub2()
    {
        // Registers this object under the descriptor, which lets queryLocalInterface in
        // asInterface find it when caller and service share a process.
        attachInterface(this, "com.tellevo.file.aidl.IFoldervService");
    }

    /**
     * A null binder yields null. A same-process IFoldervService is returned as is, so its calls
     * are plain method calls with no Parcel. Any other binder is wrapped in a new
     * FoldervServiceProxy, whose remote is set before it is returned.
     */
    public static IFoldervService asInterface(IBinder remote)
    {
        if(remote == null)
        {
            return null;
        } 
        IInterface iin = remote.queryLocalInterface("com.tellevo.file.aidl.IFoldervService");
        if(((iin != null) && (iin instanceof IFoldervService)))
        {
            return (IFoldervService)iin;
        } 
        FoldervServiceProxy proxy = new FoldervServiceProxy();
        proxy.remote = remote;
        return proxy;
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public void exit() {
        // exit() delegates to destroy(), so a subclass that overrides only destroy also decides
        // what exit does.
        destroy();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // The token check covers only user codes from FIRST_CALL_TRANSACTION up to 16777215.
        // System codes such as INTERFACE_TRANSACTION fall outside that range and are answered
        // without a token. enforceInterface throws a SecurityException when the token differs.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= 16777215) {
            data.enforceInterface("com.tellevo.file.aidl.IFoldervService");
        }
        // An exception thrown by the implementation escapes this switch. The Binder framework then
        // writes it into the reply, where the proxy's readException rethrows it.
        switch(code)
        {
            case INTERFACE_TRANSACTION:
            {
                // Replies with the descriptor so a remote caller can ask which interface this
                // binder implements.
                reply.writeString("com.tellevo.file.aidl.IFoldervService");
                return true;
            }
            case TRANSACTION_registerCallback:
            {
                IFoldervCallback callback;
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    callback=null;
                } else {
                    // A callback that lives in this process is used directly. Otherwise it is
                    // wrapped in a FoldervCallbackProxy pointing at the received binder.
                    IInterface iin = binder.queryLocalInterface("com.tellevo.file.aidl.IFoldervCallback");
                    if(((iin != null) && (iin instanceof IFoldervCallback)))
                    {
                        callback = (IFoldervCallback)iin;
                    }else{
                        FoldervCallbackProxy proxy = new FoldervCallbackProxy();
                        proxy.remote = binder;
                        callback=proxy;
                    }
                }
                registerCallback(callback);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_list:
            {
                // Java evaluates arguments left to right, so readString runs before readInt,
                // matching the proxy's writeString then writeInt.
                List _result = list(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                // writeNoException must come before the result, because the proxy's readException
                // consumes that header before it reads the list.
                ParcelListWriter.write(reply, _result);
                return true;
            }
            case TRANSACTION_delete:
            {
                boolean _result = delete(data.readString());
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_visitO:
            {
                List _result = visitO(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                ParcelListWriter.write(reply, _result);
                return true;
            }
            case TRANSACTION_elapsedRealtime:
            {
                long _result = elapsedRealtime();
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case  TRANSACTION_getPid:
            {
                int _result = getPid();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case  TRANSACTION_copy:
            {
                // The first readString is the source and the second the destination, in the order
                // the proxy wrote them.
                boolean _result = copy(data.readString(),data.readString());
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case  TRANSACTION_move:
            {
                boolean _result = move(data.readString(),data.readString());
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_testTimeMillisUsed:
            {
                long _result = testTimeMillisUsed(data.readLong());
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case TRANSACTION_startJsonServer:
            {
                // One int and then four strings, passed to startJsonServer by position.
                long _result = startJsonServer(data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case TRANSACTION_stopJsonServer:
            {
                long _result = stopJsonServer(data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case TRANSACTION_isJsonServerAlive:
            {
                boolean _result = isJsonServerAlive(data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_startDavServer:
            {
                long _result = startDavServer(data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case TRANSACTION_stopDavServer:
            {
                long _result = stopDavServer(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeLong(_result);
                return true;
            }
            case TRANSACTION_isDavServerAlive:
            {
                boolean _result = isDavServerAlive(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(_result?1:0);
                return true;
            }
            case TRANSACTION_getUid:
            {
                int _result = getUid();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_destroy:
            {
                // Nothing is written after the no-exception header, and the proxy reads nothing
                // further for destroy.
                destroy();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_createNewFile:
            {
                boolean result = createNewFile(data.readString());
                reply.writeNoException();
                reply.writeInt(result?1:0);
                return true;
            }
            case TRANSACTION_mkdirs:
            {
                boolean result = mkdirs(data.readString());
                reply.writeNoException();
                reply.writeInt(result?1:0);
                return true;
            }
            case TRANSACTION_exit:
            {
                exit();
                reply.writeNoException();
                return true;
            }


        }
        // Codes not matched above go to Binder.onTransact, which handles system codes and returns
        // false for the rest.
        return super.onTransact(code, data, reply, flags);
    }

}
