// Stand-in for media3's Util.binarySearchCeil under the name the callers use (a subtitle's next-event lookup):
// the index of the first time after timeUs (at timeUs too when inclusive), or the array length when there is none.
package common;

import androidx.media3.common.util.Util;

public final class Constants {
    private Constants() {
    }

    public static int binarySearch(long[] times, long timeUs, boolean inclusive) {
        return Util.binarySearchCeil(times, timeUs, inclusive, false);
    }
}
