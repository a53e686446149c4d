/*
 * Stand-in for OkHttp's DeferredSocketAdapter.Factory under its short name: a tells whether a
 * socket matches (matchesSocket), d creates the adapter for it (create). It is the served type.
 */
package q30;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public interface n_2 extends DeferredSocketAdapter.Factory {
    boolean a(SSLSocket sslSocket);

    p_2 d(SSLSocket sslSocket) throws NoSuchMethodException;

    @Override
    default boolean matchesSocket(SSLSocket sslSocket) {
        return a(sslSocket);
    }

    @Override
    default SocketAdapter create(SSLSocket sslSocket) {
        try {
            return d(sslSocket);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
