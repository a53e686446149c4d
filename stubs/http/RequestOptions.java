// Stand-in for the Dropbox SDK's DbxHost under the name the callers use: DEFAULT holds the served default hosts.
package http;

import com.dropbox.core.DbxHost;

public class RequestOptions {
    public static final RequestOptions DEFAULT = new RequestOptions(DbxHost.DEFAULT);

    public final DbxHost host;

    public RequestOptions(DbxHost host) {
        this.host = host;
    }
}
