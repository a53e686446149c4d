/*
 * Builds a Basic authorization header value by joining username and password with a colon, turning
 * that into bytes in the given charset, encoding the bytes through JsonString and putting "Basic "
 * in front.
 */
package app.util3;

import app.codec.JsonString;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public abstract class BasicAuthHeaders {
    public static final String basicAuthHeader(String username, String password, Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        JsonString jsonString = JsonString.Companion;
        String str = username + ':' + password;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The charset decides the bytes, so the same credentials give different headers under
        // different charsets.
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return "Basic ".concat(new JsonString(bytes).encode());
    }
}
