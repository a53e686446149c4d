/*
 * Stand-in for a posted view task under the short name a_2 (R8 gathered several small runnables
 * under it; kind picks one). The only kind the callers make is 2, core's soft keyboard
 * controller task: it asks the input method to show the keyboard for the view.
 */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class a_2 implements Runnable {

    private final View view;
    private final int kind;

    public a_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
