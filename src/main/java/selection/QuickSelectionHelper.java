/*
 * The selection mode of the folder list: whether items are being selected, and the menu of the
 * selection bar, whose items the folder screens show or hide for what is selected.
 */
package selection;

import android.view.Menu;

public class QuickSelectionHelper {
    public boolean selecting;
    public Menu menu;
}
