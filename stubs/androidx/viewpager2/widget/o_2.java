/* Plain stand-in for a merged runnable under the short name o_2: the progress posts o_2(owner, percent, 6|7) of the download callbacks and the font-request failure post o_2(callback, status, 9). Kind 9 tells a served FontRequestCallback of the failure; the progress owners have no progress call to hand the value to, so for them it does nothing when run. */
package androidx.viewpager2.widget;

import androidx.core.provider.FontsContractCompat;

public final class o_2 implements Runnable {
    public final Object a;
    public final int b;
    public final int c;

    public o_2(Object owner, int value, int kind) {
        this.a = owner;
        this.b = value;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c == 9 && a instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) a).onTypefaceRequestFailed(b);
        }
    }
}
