// Stand-in for sardine-android's SardineException (not served) under its short name: a WebDAV request that got an
// unexpected answer, with the HTTP status code (-1 when there was no response) and the response phrase. It is a
// de.ralrenor.sardine.impl.SardineException, which the WebDAV operations catch.
package oO00oOOo;

import de.ralrenor.sardine.impl.SardineException;

public class OooO0OO_2 extends SardineException {
    public final int statusCode;
    public final String responsePhrase;

    public OooO0OO_2(String message, int statusCode, String responsePhrase) {
        super(message + " (" + statusCode + (responsePhrase == null || responsePhrase.isEmpty() ? "" : " " + responsePhrase) + ")",
                statusCode, responsePhrase);
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }
}
