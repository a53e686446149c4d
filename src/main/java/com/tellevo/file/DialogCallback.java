/*
 * A dialog button's handler as the home page names it: the same kinds as ClickActionListener
 * (kind 8 asks for the camera through the fragment), which it hands the click to.
 */
package com.tellevo.file;

import android.content.DialogInterface;

public final class DialogCallback implements DialogInterface.OnClickListener {
    private final ClickActionListener listener;

    public DialogCallback(int kind, Object target) {
        this.listener = new ClickActionListener(kind, target);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
