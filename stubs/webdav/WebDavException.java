// Stand-in for Sardine's SardineException (WebDAV library, not served) under the name the WebDAV operations catch:
// a failed WebDAV request, with the HTTP status code and the server's reason phrase. The short-named copy iw.b,
// which the WebDAV file throws, is one of these.
package webdav;

import java.io.IOException;

public class WebDavException extends IOException {
    public final int code;
    public final String reason;

    public WebDavException(String message, int code, String reason) {
        super(message);
        this.code = code;
        this.reason = reason;
    }

    public int getStatusCode() {
        return code;
    }

    public String getPhrase() {
        return reason;
    }
}
