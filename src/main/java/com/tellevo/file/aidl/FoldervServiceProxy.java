/*
 * Client-side half of a Binder interface: each method packs its arguments into a fresh request
 * Parcel after the interface token, sends it through remote.transact with a fixed code, and
 * unpacks the reply. The codes, argument order and reply layout must match what
 * FoldervServiceStub2.onTransact reads and writes, or the service reads the wrong fields. Calls
 * pass flags 0, so each one waits for the service's reply. Methods whose signature declares no
 * RemoteException send every failure through rethrowUnchecked, so a RemoteException, or a
 * service-side exception rebuilt by readException, still reaches the caller unwrapped.
 */
package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class FoldervServiceProxy implements IFoldervService {

    /**
     * Binder of the service that every call goes to. FoldervServiceStub2.asInterface sets it right
     * after construction, and any call made while it is still null fails with a
     * NullPointerException at transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        // Returns the remote binder, not this object, so handing the proxy to another call passes
        // on the service itself.
        return remote;
    }

    @Override
    public final int getUid()
        throws RemoteException {
            // Both Parcels come from the platform pool. The finally block hands them back whether
            // the call returns or throws, so neither may be used after the method ends.
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                // The stub checks this token with enforceInterface for every code from
                // FIRST_CALL_TRANSACTION to 16777215 and rejects the call if it differs, so it
                // must be written first.
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                remote.transact(18, source, dest, 0);
                // Rethrows any exception the service wrote in place of writeNoException. The reply
                // body is read only after this check passes.
                dest.readException();
                // Reads the single int that the stub writes with writeInt after calling getUid().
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
                // port goes before account because the stub reads readInt and then readString, in
                // that order.
                source.writeString(account);
                remote.transact(14, source, dest, 0);
                dest.readException();
                // Booleans travel as ints: the stub writes 1 for true and 0 for false, and any
                // nonzero value reads as true here.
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
                // Rebuilds the list one element at a time with IFileItem.CREATOR, so the stub's
                // ParcelListWriter output has to be in the typed-list layout that
                // createTypedArrayList expects.
                List list= dest.createTypedArrayList(IFileItem.CREATOR);
                return list;
            } finally {
                dest.recycle();
                source.recycle();
            }
    }

    @Override
    public final long startJsonServer(int port, String voiceRecorderSortOrder, String chapters, String registration, String account) {
        // The outer try only catches the checked exceptions transact can throw, because this
        // signature declares none; see rethrowUnchecked.
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                // The four strings go out in this order, and the stub passes them to
                // startJsonServer by position. On the service side their meaning follows their
                // position, not these local names.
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
            // rethrowUnchecked never returns. The throw keyword only tells the compiler that the
            // method ends here, so no return value is needed after the catch.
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

    @Override
    public final void destroy() {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                // 16777115 lies inside the range where the stub enforces the token, and the stub
                // maps it to TRANSACTION_destroy.
                remote.transact(16777115, source, dest, 0);
                dest.readException();
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final void exit() {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                // Sends code 2, which the stub sends on to exit(). The base stub's exit() calls
                // destroy(), so unless a subclass overrides it, both calls end the same way.
                remote.transact(2, source, dest, 0);
                dest.readException();
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final void registerCallback(IFoldervCallback callback) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                // A null callback is sent as a null binder, and the stub turns that back into a
                // null IFoldervCallback before calling registerCallback.
                source.writeStrongBinder(callback != null ? callback.asBinder() : null);
                remote.transact(3, source, dest, 0);
                dest.readException();
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final boolean delete(String file) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(file);
                remote.transact(5, source, dest, 0);
                dest.readException();
                // True only when the service replied with a nonzero int. A failure thrown on the
                // service side arrives as an exception from readException instead.
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final List visitO(String src, boolean showHidden) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(src);
                source.writeInt(showHidden?1:0);
                // Same request and reply layout as list under another code, so the two differ only
                // in what the service does with code 6.
                remote.transact(6, source, dest, 0);
                dest.readException();
                List list= dest.createTypedArrayList(IFileItem.CREATOR);
                return list;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final long elapsedRealtime() {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                remote.transact(7, source, dest, 0);
                dest.readException();
                // The long comes from the service-side elapsedRealtime() and is only copied back
                // here.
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
    public final int getPid() {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                remote.transact(8, source, dest, 0);
                dest.readException();
                // Returns the value the service-side getPid() produced, which is the service's
                // answer and not this process's.
                return dest.readInt();
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final boolean copy(String file, String des) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(file);
                source.writeString(des);
                // Source is written before destination. The stub reads both with two readString
                // calls in argument order, so swapping these lines would swap the paths.
                remote.transact(9, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final boolean move(String file, String des) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(file);
                source.writeString(des);
                remote.transact(10, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final long testTimeMillisUsed(long size) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                // size is sent with writeLong to match the stub's readLong.
                source.writeLong(size);
                remote.transact(11, source, dest, 0);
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
    public final long startDavServer(int port, String dir, String user, String password) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(dir);
                source.writeString(user);
                // Order is port, dir, user, password, matching the stub's readInt followed by
                // three readString calls.
                source.writeString(password);
                remote.transact(15, source, dest, 0);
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
    public final long stopDavServer(int port, String path, String user) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(path);
                source.writeString(user);
                // stopDavServer and isDavServerAlive share this int-then-two-strings layout, under
                // codes 16 and 17.
                remote.transact(16, source, dest, 0);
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
    public final boolean isDavServerAlive(int port, String path, String user) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeInt(port);
                source.writeString(path);
                source.writeString(user);
                remote.transact(17, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final boolean createNewFile(String file) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(file);
                // createNewFile and mkdirs each send one path and read back a 1/0 flag, under
                // codes 19 and 20.
                remote.transact(19, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }

    @Override
    public final boolean mkdirs(String file) {
        try {
            Parcel source = Parcel.obtain();
            Parcel dest = Parcel.obtain();
            try {
                source.writeInterfaceToken("com.tellevo.file.aidl.IFoldervService");
                source.writeString(file);
                remote.transact(20, source, dest, 0);
                dest.readException();
                return dest.readInt() != 0;
            } finally {
                dest.recycle();
                source.recycle();
            }
        } catch (Throwable before) {
            throw rethrowUnchecked(before);
        }
    }
    /**
     * Throws its argument without requiring a throws clause. At each call site T is inferred as
     * RuntimeException, and the cast to T is erased at run time, so the original exception object,
     * checked or not, propagates unchanged. The RuntimeException return type is never produced; it
     * only lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable before) throws T {
        throw (T) before;
    }
}
