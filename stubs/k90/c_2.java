// Stands in for a class of Chromium's network library under a short name; the proxy receiver reads
// a only to make sure the class is initialised.
package k90;

public final class c_2 {
    public static final int a = 0;

    private c_2() {}
}
