/*
 * A popup window with a showing flag: a touch outside it dismisses it while showing is not set
 * (com.tellevo.file.DispatchingTouchListener's default kind).
 */
package popup;

import android.content.Context;
import android.widget.PopupWindow;

public class PopupMenu extends PopupWindow {
    public boolean showing;

    public PopupMenu(Context context) {
        super(context);
    }
}
