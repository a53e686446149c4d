/*
 * The media3 session copy's player task for a list of media items: a runs it on the session's
 * player wrapper for the controller that sent the items.
 */
package androidx.media3.session;

import java.util.List;

public interface r4_2 {
    void a(d5_2 player, n2_2 controller, List items);
}
