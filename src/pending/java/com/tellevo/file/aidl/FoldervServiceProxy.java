package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class FoldervServiceProxy implements IFoldervService {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int getUid()
        throws RemoteException {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                remote.transact(18, source, dest, 0);
                dest.readException();
                return dest.readInt();
            } finally {
                dest.recycle();
                source.recycle();
            }
    }

    @Override
    public final boolean isJsonServerAlive(int port, String account)
        throws RemoteException {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(account);
                remote.transact(14, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
    }

    @Override
    public final List list(String path, boolean showHidden)
        throws RemoteException {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(path);
                source.writeInt(showHidden?1:0);
                remote.transact(4, source, dest, 0);
                dest.readException();
                List list= dest.createTypedArrayList(IFileItem.CREATOR);
                return list;
            } finally {
                dest.recycle();
                source.recycle();
            }
    }

    @Override
    public final long startJsonServer(int port, String voiceRecorderSortOrder, String chapters, String registration, String account) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(voiceRecorderSortOrder);
                source.writeString(chapters);
                source.writeString(registration);
                source.writeString(account);
                remote.transact(12, source, dest, 0);
                dest.readException();
                return dest.readLong();
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final long stopJsonServer(int port, String account)
        throws RemoteException {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(account);
                remote.transact(13, source, dest, 0);
                dest.readException();
                return dest.readLong();
            } finally {
                dest.recycle();
                source.recycle();
            }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable before) throws T {
        throw (T) before;
    }
}
