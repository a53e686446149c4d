/*
 * Taps in the favorites dialog's list under the name FavoriteDialogFragment uses: the same
 * listener as app.ui2.FavoriteClickListener2 (opens the tapped favorite and closes the dialog).
 */
package ui;

import app.ui2.FavoriteClickListener2;
import com.tellevo.file.fragment.FavoriteDialogFragment;

public class FavoriteClickListener extends FavoriteClickListener2 {
    public FavoriteClickListener(FavoriteDialogFragment fragment) {
        super(fragment);
    }
}
