package bb;

/** Basic authentication credentials of a proxy: b the user name, c the password. */
public final class b {
    public final String b;
    public final String c;

    public b(String userName, String password) {
        this.b = userName;
        this.c = password;
    }
}
