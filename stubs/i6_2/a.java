// Stand-in for a measurement SDK flag under its short name (analytics is not served): get() gives its value, off.
package i6_2;

public final class a {
    private a() {
    }

    public static Object get() {
        return Boolean.FALSE;
    }
}
