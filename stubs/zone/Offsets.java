/*
 * Stand-in for threetenbp's ZoneOffset factory under the name the app's copy of the date code
 * uses: the offset of the given total seconds, handed on to the served ZoneOffset.
 */
package zone;

import org.threeten.bp.ZoneOffset;

public final class Offsets {
    private Offsets() {
    }

    public static ZoneOffset of(int totalSeconds) {
        return ZoneOffset.ofTotalSeconds(totalSeconds);
    }
}
