/*
 * Stand-in for OkHttp's header checks and Sardine's response validation under one short name (the app carries
 * copies of both): a fails with iw.b unless a response is present and its code (d) is in
 * 200–299; b checks a header name and c a header value, as OkHttp's Headers does.
 */
package yi;

public final class v9 {
    private v9() {
    }

    public static void a(e30.o0 response) throws iw.b {
        if (response == null) {
            // A missing response has no status to report, so -1 stands in its place.
            throw new iw.b("Unexpected response", -1, "response null");
        }
        int statusCode = response.d;
        if (statusCode < 200 || statusCode >= 300) {
            throw new iw.b("Unexpected response", statusCode, response.c);
        }
    }

    /** A header name must be non-empty and made of visible ASCII characters. */
    public static void b(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch < '!' || ch > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s",
                        (int) ch, i, name));
            }
        }
    }

    /** A header value may hold tabs and visible ASCII characters. */
    public static void c(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch != '\t' && (ch < ' ' || ch > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s",
                        (int) ch, i, name, value));
            }
        }
    }
}
