/*
 * A g_2 task whose run() returns the shared DoneFuture.COMPLETED instance every time and builds
 * nothing.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.DoneFuture;

public final class m4_2 implements g_2 {
    @Override // androidx.media3.session.g_2
    public final ListenableFuture run() {
        return DoneFuture.COMPLETED;
    }
}
