// Stand-in for NanoHTTPD's ResponseException (not served): a request that can't be answered normally, with the
// status to answer.
package httpd;

public class ResponseException extends Exception {
    public final fe.f_2 status;

    public ResponseException(fe.f_2 status, String message) {
        super(message);
        this.status = status;
    }
}
