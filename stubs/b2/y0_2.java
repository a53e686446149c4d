/*
 * Stand-in for media3's Player.Listener under the short name y0_2, with the one callback the app's
 * copy of the session code sends: Q, media3's onPositionDiscontinuity(old position, new position,
 * reason), here (reason, old, new). Like media3's listener methods it does nothing by default.
 */
package b2;

public interface y0_2 {
    default void Q(int reason, z0_2 oldPosition, z0_2 newPosition) {
    }
}
