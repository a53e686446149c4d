/*
 * Long presses in the favorites dialog's list under the name FavoriteDialogFragment uses: the same
 * handler as app.ui2.FileActionCallback2 of kind 5 (opens the favorite's item menu).
 */
package ui;

import app.ui2.FileActionCallback2;

public class FavoriteLongClickListener extends FileActionCallback2 {
    public FavoriteLongClickListener(int kind, Object activity, Object fragment) {
        super(kind, activity, fragment);
    }
}
