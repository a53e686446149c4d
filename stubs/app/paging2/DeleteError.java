/*
 * Stands in for the Dropbox SDK's DeleteError as the route error of a failed call; callers only pass it
 * on.
 */
package app.paging2;

public class DeleteError {
}
