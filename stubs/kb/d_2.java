// Stand-in for the HTTP requestor registry of a sample HTTP client under its short name: d is the requestor in use,
// null until one is set.
package kb;

public final class d_2 {
    public static Object d;

    private d_2() {
    }
}
