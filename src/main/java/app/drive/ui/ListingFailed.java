/*
 * A Dropbox listing or search failed with the copy's DbxException; no more pages follow.
 */
package app.drive.ui;

public final class ListingFailed {
    public final hb.o_2 exception;

    public ListingFailed(hb.o_2 exception) {
        this.exception = exception;
    }
}
