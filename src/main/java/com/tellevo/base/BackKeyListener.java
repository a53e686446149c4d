/*
 * Makes dialogs ignore the back key: in every mode, onKey returns true only for key code 4
 * (KeyEvent.KEYCODE_BACK), so the back press is consumed before the dialog's own back handling can
 * cancel it.
 */
package com.tellevo.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final int mode;

    public BackKeyListener(int i) {
        this.mode = i;
    }

    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return !(n != 4);
            case 1:
                return !(n != 4);
            default:
                return !(n != 4);
        }
    }
}
