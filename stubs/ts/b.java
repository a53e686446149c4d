// Stand-in for SMBJ's Session (SMBJ is not served) under its short name b: what a connection's authenticate gives;
// a connects the named share. SMBJ's protocol is not served, so it answers with SMBJ's API exception (wr.a0_2,
// status STATUS_NOT_SUPPORTED), which the callers catch.
package ts;

public class b {
    private static final long STATUS_NOT_SUPPORTED = 0xC00000BBL;

    public Object a(String shareName) {
        throw new wr.a0_2(STATUS_NOT_SUPPORTED, null, "SMBJ is not served: cannot connect share " + shareName, null);
    }
}
