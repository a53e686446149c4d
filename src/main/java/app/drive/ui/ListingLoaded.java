/*
 * A page of a Dropbox listing or search arrived: the entries gathered so far (the same list grows
 * with each page).
 */
package app.drive.ui;

import java.util.List;

public final class ListingLoaded {
    public final List<?> list;

    public ListingLoaded(List<?> list) {
        this.list = list;
    }
}
