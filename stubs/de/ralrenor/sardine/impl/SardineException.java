// Stand-in for sardine-android's SardineException (not served) under the package the app's WebDAV handlers name: a
// WebDAV request that got an unexpected answer, with the HTTP status code (-1 when there was no response) and the
// response phrase. The short-named copy oO00oOOo.OooO0OO_2, which the OkHttp WebDAV client stand-in throws, is one.
package de.ralrenor.sardine.impl;

import java.io.IOException;

public class SardineException extends IOException {
    private final int statusCode;
    private final String responsePhrase;

    public SardineException(String message, int statusCode, String responsePhrase) {
        super(message);
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponsePhrase() {
        return responsePhrase;
    }
}
