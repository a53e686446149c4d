/*
 * Sardine's response validation (ValidatingResponseHandler) under its short name o1_2, over the
 * app's OkHttp response copy: a WebDAV answer whose status is not 2xx fails with its status code
 * and reason phrase.
 */
package app.support4;

import d30.p0_2;

public final class o1_2 {
    private o1_2() {
    }

    public static void a(p0_2 response) throws hw.b {
        int statusCode = response.d;
        if (statusCode >= 200 && statusCode < 300) {
            return;
        }
        throw new hw.b("Unexpected response", statusCode, response.c);
    }
}
