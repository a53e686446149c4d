/*
 * Wraps a function in a back-press callback and registers it on a dispatcher. The callback is
 * bound to a lifecycle owner when one is given and added directly when not. The masked variant
 * substitutes default arguments and then delegates to the main method.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import base.Unit;
import functions.UnaryFunction;
import nullness.MayBeNull;
import nullness.NotNullable;
import runtime.NullChecks;

public final class Oooo00O_2 {
    @NotNullable
    public static final OnBackPressedCallback OooO00o(@NotNullable OnBackPressedDispatcher onBackPressedDispatcher, @MayBeNull LifecycleOwner owner, boolean enabled, @NotNullable UnaryFunction<? super OnBackPressedCallback, Unit> onBackPressed) {
        NullChecks.checkParameter(onBackPressedDispatcher, "<this>");
        NullChecks.checkParameter(onBackPressed, "onBackPressed");
        final OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void OooO0oO() {
                // Passes the callback itself, so the function receives the same object that is
                // being invoked.
                onBackPressed.call(this);
            }
        };
        // A null owner skips the owner-bound addCallback and registers through OooOO0 instead.
        if (owner != null) {
            onBackPressedDispatcher.addCallback(owner, callback);
        } else {
            NullChecks.checkParameter(callback, "onBackPressedCallback");
            onBackPressedDispatcher.OooOO0(callback);
        }
        return callback;
    }

    // Bit 1 of the mask drops the owner, bit 2 forces the callback to start enabled.
    public static OnBackPressedCallback OooO0O0(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner owner, boolean enabled, UnaryFunction onBackPressed, int mask, Object ignored) {
        // For example, mask 3 gives a null owner and enabled true, while mask 0 passes both
        // through unchanged; the last argument is never read.
        return OooO00o(onBackPressedDispatcher, (mask & 1) != 0 ? null : owner, (mask & 2) != 0 ? true : enabled, onBackPressed);
    }
}
