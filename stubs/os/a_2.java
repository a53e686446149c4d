/*
 * Stand-in for smbj's Connection (smbj is not served) under its short name a_2: k3 authenticates a
 * user (ms.a_2) and gives the session (ts.b). smbj's protocol is not served, so the session is the
 * stand-in ts.b, which refuses every share with smbj's API exception that the callers catch.
 */
package os;

public class a_2 {
    public ts.b k3(ms.a_2 authenticationContext) {
        return new ts.b();
    }
}
