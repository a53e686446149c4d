/*
 * Stands in for the Paging library's error that a load throws without declaring it.
 */
package app.paging;

public class PagingError extends Exception {
    public PagingError(String message, Throwable cause) {
        super(message, cause);
    }
}
