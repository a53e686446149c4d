package androidx.media3.session;

import android.os.RemoteException;

/*
 * A controller task that its callers run against one controller's callback with a sequence number.
 */
public interface w2_2 {
    void f(m2_2 callback, int seq) throws RemoteException;
}
