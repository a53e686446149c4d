// Stand-in for sardine's SardineException under its short name (sardine is not served): a WebDAV answer that can't be
// used, with the HTTP status code and reason phrase.
package hw;

import java.io.IOException;

public class b extends IOException {
    public final int statusCode;
    public final String responsePhrase;

    public b(String message, int statusCode, String responsePhrase) {
        super(message + " (" + statusCode + " " + responsePhrase + ")");
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }
}
