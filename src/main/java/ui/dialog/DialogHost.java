/*
 * The dialog screen that DelayedAction and KeyListener act on: finish closes it, handleKey decides
 * whether a key pressed on its view is consumed.
 */
package ui.dialog;

import android.view.KeyEvent;

public interface DialogHost {
    void finish();

    boolean handleKey(int keyCode, KeyEvent event);
}
