package androidx.media3.session;

/*
 * Static helpers of the media3 session copy, as its callers use them: e tells whether two session
 * position infos lie in the same period (the stand-in's position infos carry only their event
 * times, so there is no period that could differ), i ends a controller's connection attempt (the
 * stand-in session holds nothing for a controller it did not connect, so nothing is left to end),
 * and n, the player step a session runs for a controller, which no caller shows more of (nothing
 * to run).
 */
public final class y4 {
    private y4() {
    }

    /** Whether the two position infos lie in the same period. */
    public static boolean e(Object positionInfo, Object otherPositionInfo) {
        return true;
    }

    /** Ends the connection attempt of the given controller. */
    public static void i(Object controller) {
    }

    /** The player step for the given controller. */
    public static void n(Object player, Object controllerInfo) {
    }
}
