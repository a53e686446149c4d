/*
 * Stand-in for smbj's DiskShare as a route handler uses it (smbj is not served): the share of one
 * endpoint, reached through a session (ts.b). reroute gives the share of another endpoint through
 * the same session; open opens a path on the share, which smbj's protocol would do and which is
 * not served, so it answers with smbj's API exception (status STATUS_NOT_SUPPORTED) as the session
 * stand-in does. LOG is the share's logger: debug(argument, format) fills the format's {}.
 */
package connect;

import android.util.Log;

import routing.Endpoint;

public class ConnectionRouter {
    public static final Logger LOG = new Logger("ConnectionRouter");

    private static final long STATUS_NOT_SUPPORTED = 0xC00000BBL;

    public final Endpoint endpoint;
    public final ts.b session;

    public ConnectionRouter(Endpoint endpoint, ts.b session) {
        this.endpoint = endpoint;
        this.session = session;
    }

    /** The share serving endpoint, reached through this share's session. */
    public ConnectionRouter reroute(Endpoint endpoint) {
        return new ConnectionRouter(endpoint, session);
    }

    public Object open(String path) {
        throw new wr.a0_2(STATUS_NOT_SUPPORTED, null, "SMBJ is not served: cannot open " + path + " on " + endpoint.host, null);
    }

    /** The share's logger, with the argument before the format. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(Object argument, String format) {
            Log.d(tag, format.replace("{}", String.valueOf(argument)));
        }
    }
}
