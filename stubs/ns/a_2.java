// Stand-in for the SMB client library's TransportException (smbj, not served) under its short name: a is its
// exception wrapper (ur.j_2), which turns a failure met while waiting into the transport exception.
package ns;

public final class a_2 {
    public static final ur.j_2 a = new ur.j_2();

    private a_2() {
    }
}
