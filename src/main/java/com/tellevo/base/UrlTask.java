package com.tellevo.base;

import com.tellevo.file.Whale;

/**
 * NotificationTask under the name Whale.handleUri uses for a scanned text that matches nothing:
 * kind 1 shows the text in the QR result dialog (kind 0 asks for the notification permission).
 */
public final class UrlTask implements Runnable {
    public final Whale whale;
    public final String text;
    public final int kind;

    public UrlTask(Whale whale, String text, int kind) {
        this.whale = whale;
        this.text = text;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new NotificationTask(this.whale, this.text, this.kind).run();
    }
}
