/*
 * Refreshes the Whale held as the helper's second value; both kinds do exactly the same. The
 * value must be a Whale, or run throws ClassCastException.
 */
package com.tellevo.file;

import app.holder.FileHelper;

public final class WhaleUpdateRunnable implements Runnable {
    public final int kind;
    public final FileHelper owner;

    public WhaleUpdateRunnable(FileHelper binding, int i) {
        this.kind = i;
        this.owner = binding;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FileHelper binding = this.owner;
        switch (i) {
            case 0:
                ((Whale) binding.second).refresh();
                break;
            default:
                ((Whale) binding.second).refresh();
                break;
        }
    }
}
