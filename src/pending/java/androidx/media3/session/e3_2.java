/*
 * Per-controller command that sets one integer-valued option on the session's player t. The mode
 * picks the player method and the v_2 conversion that turns the stored int into the value that
 * method takes.
 */
package androidx.media3.session;

public final class e3_2 implements s3_2 {
    public final int c;
    public final int a;
    public final t3_2 b;

    public e3_2(t3_2 playerConnectionHolder, int value, int mode) {
        this.a = mode;
        this.b = playerConnectionHolder;
        this.c = value;
    }

    @Override
    public final void a(n2_2 controllerInfo) {
        int mode = this.a;
        int value = this.c;
        t3_2 playerConnectionHolder = this.b;
        switch (mode) {
            case 0:
                x2_2 mediaSessionImpl = playerConnectionHolder.i;
                mediaSessionImpl.x();
                mediaSessionImpl.t.K0(v_2.p(value));
                return;
            default:
                x2_2 mediaSessionImpl2 = playerConnectionHolder.i;
                mediaSessionImpl2.x();
                mediaSessionImpl2.t.m0(v_2.r(value));
                return;
        }
    }
}
