/*
 * The media3 session copy's session task whose result reaches the controller later: a runs it for
 * the controller and the sequence number of the controller's call.
 */
package androidx.media3.session;

public interface s4 {
    void a(n2_2 controller, int seq);
}
