/*
 * Stand-in for the SMB client library's exception wrapper of an awaited promise (smbj's
 * TransportException.Wrapper, not served) under its short name: n(e) turns a failure met while
 * waiting, such as an interruption, into the transport exception the waiter throws.
 */
package ur;

import java.io.IOException;

public class j_2 {
    public IOException n(Throwable e) {
        if (e instanceof IOException) {
            return (IOException) e;
        }
        return new IOException(e);
    }
}
