// Stand-in for SMBJ's Session (not served) under the name the path resolver uses (MultiTypeHandler kind 15): the
// same session as ts.b. connectShare connects the named share and buildNestedSession opens a session on another host
// for a DFS path; SMBJ's protocol is not served, so both answer with SMBJ's API exception (wr.a0_2, status
// STATUS_NOT_SUPPORTED), as ts.b does. LOGGER is the session's logger.
package session;

import android.util.Log;

import share.SharePath;

public class SmbSession extends ts.b {
    private static final long STATUS_NOT_SUPPORTED = 0xC00000BBL;

    public static final SessionLogger LOGGER = new SessionLogger();

    public Object connectShare(String shareName) {
        return a(shareName);
    }

    public SmbSession buildNestedSession(SharePath path) {
        throw new wr.a0_2(STATUS_NOT_SUPPORTED, null, "SMBJ is not served: cannot open a session on " + path.host, null);
    }

    /** The session's logger: info(argument, format) writes the message with {} replaced by the argument. */
    public static final class SessionLogger {
        public void info(Object argument, String format) {
            Log.i("Session", format.replace("{}", String.valueOf(argument)));
        }
    }
}
