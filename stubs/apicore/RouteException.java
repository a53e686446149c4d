// Stand-in for the Dropbox SDK's DbxWrappedException under the name the callers use: a route's typed error value,
// the request id and the user message, before the route wraps them into its own exception.
package apicore;

public class RouteException extends Exception {
    public final Object errorValue;
    public final String requestId;
    public final ErrorResponse errorResponse;

    public RouteException(Object errorValue, String requestId, ErrorResponse errorResponse) {
        this.errorValue = errorValue;
        this.requestId = requestId;
        this.errorResponse = errorResponse;
    }
}
