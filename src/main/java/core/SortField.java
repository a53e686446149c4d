/*
 * The media store column the recent-files query sorts by, under the name that query uses: the
 * same column constant as app.ui3.MediaColumn's.
 */
package core;

import app.ui3.MediaColumn;

public final class SortField {
    public static final MediaColumn DATE_MODIFIED = MediaColumn.DATE_MODIFIED;

    private SortField() {
    }
}
