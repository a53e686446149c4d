package androidx.media3.session;

/*
 * A controller task that its callers run against the controller implementation.
 */
public interface z1_2 {
    void b(o1_2 controller);
}
