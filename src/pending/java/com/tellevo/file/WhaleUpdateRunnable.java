/*
 * Refreshes the Whale held as the binding's host; both kinds do exactly the same. The host must be
 * a Whale, or run throws ClassCastException.
 */
package com.tellevo.file;

import binding.Binding;

public final class WhaleUpdateRunnable implements Runnable {
    public final int kind;
    public final Binding owner;

    public WhaleUpdateRunnable(Binding binding, int i) {
        this.kind = i;
        this.owner = binding;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Binding binding = this.owner;
        switch (i) {
            case 0:
                ((Whale) binding.host).refresh();
                break;
            default:
                ((Whale) binding.host).refresh();
                break;
        }
    }
}
