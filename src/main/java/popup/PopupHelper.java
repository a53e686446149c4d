/*
 * A popup window and whether it should still be showing; a posted show puts it in the middle of
 * the anchor's window only while showing is set.
 */
package popup;

import android.widget.PopupWindow;

public class PopupHelper {
    public final PopupWindow popupWindow;
    public boolean showing;

    public PopupHelper(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
