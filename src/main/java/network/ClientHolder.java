/*
 * The one OkHttp client the folder screens share (with its logging interceptor): built by the
 * first screen that needs it while client is null, then reused by every later request.
 */
package network;

import okhttp3.OkHttpClient;

public class ClientHolder {
    public static OkHttpClient client;
}
