// Stands in for Sardine's SardineException (WebDAV library) under a short name: a failed WebDAV
// request, with the HTTP status code and the server's reason phrase; it is the webdav.WebDavException that the
// WebDAV operations catch.
package iw;

public class b extends webdav.WebDavException {
    public final int statusCode;
    public final String responsePhrase;

    public b(String message, int statusCode, String responsePhrase) {
        super(message, statusCode, responsePhrase);
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }

    @Override
    public String getMessage() {
        return super.getMessage() + " (" + this.statusCode + " " + this.responsePhrase + ")";
    }
}
