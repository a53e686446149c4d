/*
 * Stands in for media3's AudioAttributes under its short name (app.player copy): content type,
 * flags, usage, allowed capture policy, spatialization behaviour and two switches, in the order
 * the service passes them.
 */
package app.player;

public final class e_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final boolean f;
    public final boolean g;

    public e_2(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior, boolean f, boolean g) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
        this.e = spatializationBehavior;
        this.f = f;
        this.g = g;
    }
}
