// Stands in for the mobile ads SDK's HTTP response body (obfuscated, not served) under its short name: its bytes; a(body) reads a body as UTF-8 text (a body
// of another kind reads as empty).
package dramerex;

import java.nio.charset.StandardCharsets;

public class sa3 {
    public final byte[] bytes;

    public sa3(byte[] bytes) {
        this.bytes = bytes;
    }

    public static String a(Object body) {
        return body instanceof sa3 ? new String(((sa3) body).bytes, StandardCharsets.UTF_8) : "";
    }
}
