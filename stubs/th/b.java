// Stand-in for Play services' Api.ApiOptions under its short name: ts is the shared no-options value.
package th;

public final class b {
    public static final a_2 ts = new a_2();
}
