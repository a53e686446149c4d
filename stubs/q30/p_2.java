/*
 * Stand-in for OkHttp's SocketAdapter (okhttp3.internal.platform.android) under its short name:
 * what a deferred socket adapter factory creates for a matching socket. It is the served type.
 */
package q30;

import okhttp3.internal.platform.android.SocketAdapter;

public interface p_2 extends SocketAdapter {
}
