/*
 * Dialog button listener that dismisses the dialog when its action code is 0, 1 or 2 and ignores
 * the click for any other code.
 */
package cn.talbetor.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int n) {
        super();
        this.action = n;
        return;
    }

    private final void dismissDialog(DialogInterface dialogInterface, int n) {
        return;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The action code fixed at construction decides the outcome; the clicked button index n
        // plays no part.
        switch (action) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                dialogInterface.dismiss();
                return;
            }
        }
        return;
    }
}
