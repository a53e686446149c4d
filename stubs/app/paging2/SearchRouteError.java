/*
 * Stands in for the Dropbox SDK's route exception (DbxApiException) under the name the Dropbox
 * client throws: a failed call, with its route, the server's error response and the route's
 * error, or only a message.
 */
package app.paging2;

public class SearchRouteError extends Exception {
    public final String route;
    public final Object errorResponse;
    public final Object errorValue;
    public final int kind;

    public SearchRouteError(String route, Object errorResponse, Object errorValue) {
        super("Exception in " + route + (errorValue == null ? "" : ": " + errorValue));
        this.route = route;
        this.errorResponse = errorResponse;
        this.errorValue = errorValue;
        this.kind = 0;
    }

    public SearchRouteError(String message, int kind) {
        super(message);
        this.route = null;
        this.errorResponse = null;
        this.errorValue = null;
        this.kind = kind;
    }
}
