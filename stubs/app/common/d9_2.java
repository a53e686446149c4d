/*
 * Stand-in for OkHttp's MediaType companion under the short name d9_2 (the app carries a renamed copy
 * of OkHttp): a(text) and b(text) parse a content type such as "text/xml" into the short-named
 * MediaType (e30.z_2) over the real okhttp3.MediaType, failing on a malformed one.
 */
package app.common;

public final class d9_2 {
    private d9_2() {
    }

    public static e30.z_2 a(String text) {
        return new e30.z_2(okhttp3.MediaType.get(text));
    }

    public static e30.z_2 b(String text) {
        return new e30.z_2(okhttp3.MediaType.get(text));
    }
}
