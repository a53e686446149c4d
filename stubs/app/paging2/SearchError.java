/*
 * Stands in for the Dropbox SDK's SearchError as the route error of a failed call; callers only pass it
 * on.
 */
package app.paging2;

public class SearchError {
}
