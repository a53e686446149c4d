package com.tellevo.base;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a message of the SSH session to the user and is posted through runOnUiThread. Kind 1 is
 * the passphrase prompt's message, kind 2 a message the server sends; both show the text as a
 * long toast, and neither waits for an answer.
 */
public final class PromptRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String message;

    public PromptRunnable(int kind, Activity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
