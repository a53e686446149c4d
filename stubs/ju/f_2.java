// Stands in for the FileDownloader library's helper class under a short name; the connection
// query reads a only to make sure the class is initialised.
package ju;

public final class f_2 {
    public static final int a = 0;

    private f_2() {}
}
