/*
 * Stand-in for OkHttp's AndroidSocketAdapter under its short name: the socket adapter for one
 * OpenSSLSocketImpl class; it is the served adapter.
 */
package q30;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public class g_2 extends AndroidSocketAdapter implements p_2 {
    public g_2(Class<? super SSLSocket> socketClass) {
        super(socketClass);
    }
}
