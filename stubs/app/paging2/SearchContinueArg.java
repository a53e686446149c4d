/*
 * Stands in for the Dropbox SDK's SearchV2ContinueArg (not public in the SDK) under the name the
 * Dropbox client uses: the cursor of the search to go on with.
 */
package app.paging2;

public class SearchContinueArg {
    public final String cursor;

    public SearchContinueArg(String cursor) {
        this.cursor = cursor;
    }
}
